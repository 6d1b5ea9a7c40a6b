package com.dorredex.parachute.idreamsky.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.dorredex.parachute.idreamsky.MainEngine;

import java.io.InputStream;

public final class MyImage{

	Bitmap orginImage;

	private static boolean isCreated = false;

	private static InputStream is;

	private static int lastId;

	private static int[] tmp;
	private static int count;
	/**
	 * 
	 * @param image
	 *            loaded image
	 * @return array int of the image pixels
	 */
	public static final int[] createImageFile(Bitmap image) {
		if (image == null)
			throw new NullPointerException();

		// The result is kept in the static tmp field, so each call replaces it.
		tmp = new int[image.getWidth()*image.getHeight()];
		getRGB(image, tmp, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return tmp;
	}
	
	public static void getRGB(Bitmap bb,int[] argb,int offset,int scanlength,int x,int y,int width,int height)
	{
		if (width <= 0 || height <= 0) {
			return;
		}

		// The area must lie within the bitmap.
		if (x < 0 || y < 0 || x + width > bb.getWidth() || y + height > bb.getHeight()) {
			throw new IllegalArgumentException("Specified area exceeds bounds of image");
		}
		int absScanlength = scanlength < 0? - scanlength: scanlength;

		if (absScanlength < width) {
			throw new IllegalArgumentException("abs value of scanlength is less than width");
		}
		if (argb == null) {
			throw new NullPointerException("null rgbData");
		}

		if (offset < 0 || offset + width > argb.length) {
			throw new ArrayIndexOutOfBoundsException();
		}

		// Check if scanlength gives access to data outside the pixel array
		if (scanlength < 0) {
			// With a negative scanlength the rows run backwards. For example, offset 640, height 3
			// and scanlength -320 give 0, the lowest index written.
			int minElement = offset + (height - 1) * scanlength;
			if (minElement < 0) {
				throw new ArrayIndexOutOfBoundsException();
			}
		} else {
			// This is one past the last index written. For example, offset 0, height 3, scanlength
			// 320 and width 320 give 960, so argb needs at least 960 entries.
			int maxElement = offset + (height - 1) * scanlength + width;
			if (maxElement > argb.length) {
				throw new ArrayIndexOutOfBoundsException();
			}
		}

		bb.getPixels(argb, offset, scanlength, x, y, width, height);
	}
	/**
	 * 
	 * @param id
	 *            : resource id of the image
	 * @return the decoded image, or null if loading failed
	 */
	public static final Bitmap createImageN(int id) {
		Bitmap img = null;
		lastId = id;
		try {
			// The count goes up before decoding, so failed loads are numbered too. On failure the
			// method returns null.
			count++;
			img = BitmapFactory.decodeResource(MainEngine.res, id);

		} catch (Exception e) {
			System.out.println(count + "." + id + "\t load failed");
			System.out.println("==" + e.toString());
		}
		return img;

	}

	/**
	 * 
	 * @param img
	 *            : Image it will crop
	 * @param x
	 *            : start from
	 * @param y
	 * @param width
	 *            : width of cropped image
	 * @param height
	 *            : height
	 * @param transform
	 *            ; rotate transform
	 * @return Image is cropped
	 */
	public static final Bitmap createImageN(Bitmap img, int x, int y, int width, int height, int transform) {
		Bitmap out = null;
		Matrix m = new Matrix();
		// transform is a rotation in degrees. Filtering is off, so rotated pixels are not
		// smoothed.
		m.postRotate(transform);
		count++;
		try {
			out = Bitmap.createBitmap(img, x, y, width, height, m, false);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Returning Exception null count=" + count + e.toString());
			return null;
		}

		return out;
	}

	public static int getLastId() {
		return lastId;
	}

	public static void setLastId(int lastId) {
		MyImage.lastId = lastId;
	}

}
