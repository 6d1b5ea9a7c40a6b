/*
 * Anchor-flag and clipping helpers for drawing on an Android Canvas. testAnchor checks that a flag
 * combination is valid, getDX and getDY turn it into the offset from the anchor point to the
 * top-left corner, and getAnd with setClip build a clip rectangle.
 */
package com.dorredex.parachute.idreamsky.font;

import android.graphics.Canvas;

	/**
	 * ゲーム独自の描画処理クラス：MIDP等のメソッド名を再現
	 */
	public abstract class Drawer {
		//描画処理定数
		private static final int HCENTER = 1;
		private static final int VCENTER = 2;
		private static final int LEFT = 4;
		private static final int RIGHT = 8;
		private static final int TOP = 16;
		private static final int BOTTOM = 32;

		/**
		 * Intersects two x, y, width, height rectangles: (0,0,10,10) and (5,5,10,10) give
		 * {5,5,5,5}, and rectangles that do not overlap give a zero or negative size.
		 */
		public int[] getAnd(int X1,int Y1,int W1,int H1,int X2,int Y2,int W2,int H2){
			int[] res = new int[4];
			res[0] = (X1>X2)?X1:X2;
			res[1] = (Y1>Y2)?Y1:Y2;
			res[2] = ((X1+W1)<(X2+W2)?(X1+W1):(X2+W2))-res[0];
			res[3] = ((Y1+H1)<(Y2+H2)?(Y1+H1):(Y2+H2))-res[1];
			return res;		
		}

		public void setClip(Canvas canvas, int[] point){
			// Saves the canvas state before clipping, so each call must be paired with
			// canvas.restore().
			canvas.save();
			canvas.clipRect(point[0], point[1], (point[2]+point[0]), (point[3]+point[1]));
		}

		/**
		 * 指定された値をテストする。
		 * 
		 * @param Anchor
		 *            描画時の位置
		 * @throws IllegalArgumentException
		 *             Anchorに指定した値が不正
		 */		
		public void testAnchor(int Anchor) {//アンカーのチェックメソッド
			// Exactly one horizontal and one vertical flag must be set: LEFT|TOP (20) passes,
			// while 0 or LEFT|RIGHT throws.
			int ax = Anchor & (RIGHT| LEFT | HCENTER);
			switch (ax) {
			case LEFT:
			case RIGHT:
			case HCENTER:
				break;
			default:
				throw (new IllegalArgumentException());
			}
			ax = Anchor & (TOP | BOTTOM | VCENTER);
			switch (ax) {
			case TOP:
			case BOTTOM:
			case VCENTER:
				break;
			default:
				throw (new IllegalArgumentException());
			}
		}

		/**
		 * 描画時のX座標を取得する。
		 * 
		 * @param x2
		 *            描画時のイメージの幅
		 * @param Anchor
		 *            描画時の位置
		 */
		public int getDX(int x2, int Anchor) {
			int dx = 0;
			// RIGHT takes precedence over HCENTER; a centred width of 7 gives -3, because the
			// shift rounds down.
			if ((Anchor & RIGHT) != 0) {
				dx = -x2;
			} else if ((Anchor & HCENTER) != 0) {
				dx = -(x2 >> 1);
			}
			return dx;
		}

		/**
		 * 描画時のY座標を取得する。
		 * 
		 * @param y2
		 *            描画時のイメージの高さ
		 * @param Anchor
		 *            描画時の位置
		 */
		public int getDY(int y2, int Anchor) {
			int dy = 0;
			if ((Anchor & BOTTOM) != 0) {
				dy = -y2;
			} else if ((Anchor & VCENTER) != 0) {
				dy = -(y2 >> 1);
			}
			return dy;
		}
	}
