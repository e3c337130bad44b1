package jp.calberia.free;

import android.graphics.Paint;

/**
 * TUColor
 * 
 */
public class TUColor {
	int m_val;
	int m_mode;
	/**
	 * ARGB8888
	 */
	public static final int ARGB8888 = 0;
	/**
	 * GRB332
	 */
	public static final int GRB332 = 1;
	/**
	 * @param val
	 * @param mode
	 *            <br>
	 *            ARGB8888,GRB332
	 */
	public TUColor(int val, int mode) {
		m_val = val;
		m_mode = mode;
	}

	/**
	 * @param val
	 *            ARGB8888
	 */
	public TUColor(int val) {
		m_val = val;
		m_mode = ARGB8888;
	}

	/**
	 * @param p
	 */
	public void setColor(Paint p) {
		p.setColor(m_val);
	}
}
