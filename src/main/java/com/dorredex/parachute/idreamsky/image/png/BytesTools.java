/*
 * Converts between ints and 4-byte big-endian arrays and joins, slices and searches byte arrays.
 */
package com.dorredex.parachute.idreamsky.image.png;

public class BytesTools {
	/**
	 * Most significant byte first: 0x01020304 gives {1, 2, 3, 4}.
	 */
	public static byte [] intToBytes(int nNum) {
		return new byte [] {(byte) ((nNum>>24)&0xFF), (byte) ((nNum>>16)&0xFF), (byte) ((nNum>>8)&0xFF), (byte) ((nNum)&0xFF)};
	}
	
	public static int bytesToInt(byte[] bNum ) {
		return bytesToInt(bNum, 0 );
	}
	
	public static int bytesToInt(byte[] bNum, int nStartPos ) {
		// Masking with 0xFF stops sign extension, so byte -1 adds 255; four bytes must exist from
		// nStartPos.
		int retInt = (bNum[nStartPos++]&0xFF)<<24;
		retInt += (bNum[nStartPos++]&0xFF)<<16;
		retInt += (bNum[nStartPos++]&0xFF)<<8;
		retInt += (bNum[nStartPos++]&0xFF);
		
		return retInt;
	}
	
	public static byte [] appendBytes(byte [] bDes, int bSrc) {
		return appendBytes(bDes, new byte[]{(byte) bSrc});
	}
	
	public static byte [] appendBytes(byte [] bDes, byte [] bSrc) {
		byte [] ret = null;
		
		// If one side is null the other array itself is returned, not a copy.
		if ( bDes == null ) {
			ret = bSrc;
		}
		
		if ( bSrc == null ) {
			ret = bDes;
		}
		
		if ( bDes != null && bSrc != null ) {
			ret = new byte[bDes.length+bSrc.length];
			System.arraycopy(bDes, 0, ret, 0, bDes.length);
			System.arraycopy(bSrc, 0, ret, bDes.length, bSrc.length);
		}
		
		return ret;
	}
	
	public static byte [] subBytes(byte [] bSrc, int nStartPos, int nLen) {
		byte [] ret = null;
		
		if ( bSrc != null ) {
			ret = new byte[nLen];
			// If the range runs past the end, nothing is copied and nLen zero bytes come back.
			if ( nStartPos+nLen <= bSrc.length )
			System.arraycopy(bSrc, nStartPos, ret, 0, nLen);
		}
		
		return ret;
	}

	public static int findSubBytesPos(byte [] bSrc, byte [] bSub) {
		int ret = -1;
		int nSubLen = bSub.length;
		// A bSub longer than bSrc makes nLen negative, so the loop never runs and -1 is returned.
		int nLen = bSrc.length-nSubLen;
		
		for ( int i = 0; i <= nLen; ++i ) {
			boolean b = true;
			
			for ( int j = 0; j < nSubLen; ++j ) {
				if ( bSrc[i+j] != bSub[j] ) {
					b = false;
					break;
				}
			}
			
			if ( b ) {
				ret = i;
				break;
			}
		}
		
		return ret;
	}
}
