package jp.calberia.free;

/**
 * TUStd
 * 
 */
public class TUStd {
	public static int arraycopy(Object[] srcArray, Object[] dstArray) {
		int l = (srcArray.length < dstArray.length)
			? srcArray.length : dstArray.length;
		System.arraycopy(srcArray, 0, dstArray, 0, l);
		return l;
	}
	/**
	 * @param val
	 * @param bs
	 * @return Int8
	 */
	public static int toInt8(int val, int bs) {
		return (val >> bs) & 0xff;
	}
	/**
	 * @param val
	 * @param pos
	 * @param len
	 * @return float Rate
	 */
	public static float toFloatRate(int val, int pos, int len) {
		return toUInt(val, pos, len) / (float) ((1 << len) - 1);
	}
	/**
	 * @param val
	 * @param pos
	 * @param len
	 * @return UInt
	 */
	public static int toUInt(int val, int pos, int len) {
		return (val >> pos) & ((1 << len) - 1);
	}
}
