package jp.calberia.free;

/**
 * TUInput
 * 
 */
public class TUInput {
	/**
	 * {@value} <br>
	 * KEY_DOWN
	 */
	public static final int KEY_DOWN = 0;
	/**
	 * {@value} <br>
	 * KEY_LEFT
	 */
	public static final int KEY_LEFT = 1;
	/**
	 * {@value} <br>
	 * KEY_RIGHT
	 */
	public static final int KEY_RIGHT = 2;
	/**
	 * {@value} <br>
	 * KEY_SELECT
	 */
	public static final int KEY_SELECT = 3;
	/**
	 * {@value} <br>
	 * KEY_SOFT1
	 */
	public static final int KEY_SOFT1 = 4;
	/**
	 * {@value} <br>
	 * KEY_SOFT2
	 */
	public static final int KEY_SOFT2 = 5;
	/**
	 * {@value} <br>
	 * KEY_UP
	 */
	public static final int KEY_UP = 6;
	static boolean s_bFPCursor;
	static TUInputListener s_tuil;

	/**
	 * @param tuil
	 */
	public static void setListener(TUInputListener tuil) {
		s_tuil = tuil;
	}

	/**
	 * @param key
	 */
	public static void wmKeyDown(int key) {
		if (s_tuil != null) {
			int i = s_bFPCursor ? toFPCursor(key) : key;
			s_tuil.wmKeyDown(i);
		}
	}

	/**
	 * @param mode
	 */
	public static void setFPCursor(boolean mode) {
		s_bFPCursor = mode;
	}

	/**
	 * @param key
	 * @return key
	 */
	public static int toFPCursor(int key) {
		return key;
	}
}
