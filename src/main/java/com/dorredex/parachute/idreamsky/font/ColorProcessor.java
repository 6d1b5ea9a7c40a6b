/*
 * Rewrites the palette of a PNG held in a byte array and recomputes that chunk's CRC so the image
 * still decodes. ChangeColor finds the PLTE chunk and compares its colors with the requested ones.
 * Only when they differ does it overwrite them in place and call getImage, which computes a CRC-32
 * over the chunk type and data and stores it big-endian after the data.
 */
package com.dorredex.parachute.idreamsky.font;

public class ColorProcessor {
	/**
	 * Table for CRC-32 with the reflected polynomial 0xEDB88320; it is shared by all calls and
	 * built on first use.
	 */
	public static int[] crc_table;
	/**
	 * カラーサポートPNGfont用クラス
	 * @param data png生imageの生byteデータ
	 * @return 加工されたByteデータ
	 */
	public static byte[] getImage(byte[] data,int offset,int len){
		// offset - 4 starts at the four chunk-type bytes, since a PNG chunk CRC covers type and
		// data but not the length field.
		int CRC = checksum(data, offset - 4,len + 4);
		data[offset+len]   = (byte)((CRC>>24)&0xff);
		data[offset+len+1] = (byte)((CRC>>16)&0xff);
		data[offset+len+2] = (byte)((CRC>> 8)&0xff);
		data[offset+len+3] = (byte)((CRC    )&0xff);
		return data;
	}
	

	private static int checksum(byte[] buf, int off, int len){
		return ~update_crc(buf, off, len);
	}

	private static int update_crc(byte[] buf, int off, int len){
		int c = 0xffffffff;
		int n;
		
		if (crc_table == null)
			make_crc_table();
		
		for (n = off; n < len + off; n++) {
			c = crc_table[(c ^ buf[n]) & 0xff] ^ (c >>> 8);
		}
		return c;
	}

	private static void make_crc_table(){
		int c;
		crc_table = new int[256];
		for (int n = 0; n < 256; n++) {
			c = n;
			for (int k = 0; k < 8; k++) {
				if ((c & 1) == 1)
					c = 0xedb88320 ^ (c >>> 1);
				else
					c = c >>> 1;
			}
			crc_table[n] = c;
		}
	}

	public static byte[] ChangeColor(byte[] ImageData, int[] color) throws IndexOutOfBoundsException {
		//バイト配列channelの位置
		int offset = 0;
		//バイト配列channelの長さ
		int len = 0;
		byte[] res = null;
		//channelの位置を検索
		for (int i = 0; i < ImageData.length; i++) {
			if ((ImageData[i] == 'P') && (ImageData[i + 1] == 'L') && (ImageData[i + 2] == 'T') && (ImageData[i + 3] == 'E')) {
				//channelの位置を代入
				offset = i + 4;
				//ループ終了
				break;
			}
		}
		//channelの長さを調べる
		for (int i = 3; i >= 0; i--) {
			// The 4-byte big-endian chunk length sits just before the type, at offset-8 to
			// offset-5. A 6-byte palette gives len 6, so exactly two colors must be passed or
			// IndexOutOfBoundsException is thrown.
			len |= ((ImageData[offset - 5 - i]) & 0xff) << (i * 8);
		}
		//channelの長さはchannelに登録されている色の数×3
		if ((len / 3) != color.length) {
			//例外発生
			throw new IndexOutOfBoundsException();
		}
		//既存チャンネルの色数分ループ
		int[] oldColor = new int[color.length];
		for (int i = 0; i < oldColor.length; i++) {
			//３バイトを１色としてchannelに格納されていた色を読み込む
			oldColor[i] = (((ImageData[offset + (i * 3)]) & 0xff) << 16) |
						  (((ImageData[offset + (i * 3) + 1]) & 0xff) << 8) |
						  (((ImageData[offset + (i * 3) + 2]) & 0xff));
		}
		boolean notChange = true;
		for (int i = 0; i < color.length; i++) {
			notChange &= (oldColor[i] == color[i]);
		}
		// Returns null when every entry already matches; otherwise it returns the same array, now
		// modified.
		if (!notChange) {
			for (int i = 0; i < color.length; i++) {
				ImageData[offset + (i * 3)] = (byte)((color[i] >> 16) & 0xff);
				ImageData[offset + (i * 3) + 1] = (byte)((color[i] >> 8) & 0xff);
				ImageData[offset + (i * 3) + 2] = (byte)((color[i]) & 0xff);
			}
			res = getImage(ImageData, offset, len);
		}
		return res;
	}
}
