/*
 * Turns a grid of character cells into a text size by dividing the screen's width and height, read
 * from TUViewBase's static getters, by the cell counts and keeping the smaller quotient, which is
 * cached and applied to a Paint.
 */
package jp.calberia.free;

import android.graphics.Paint;

/**
 * TUFont
 * 
 */
public class TUFont {
	String m_name;
	float m_width;
	float m_height;
	float m_size;

	/**
	 * @param width
	 * @param height
	 */
	public TUFont(float width, float height) {
		m_width = width;
		m_height = height;
	}

	/**
	 * @param width
	 * @param height
	 * @param name
	 */
	public TUFont(float width, float height, String name) {
		m_width = width;
		m_height = height;
		m_name = name;
	}

	/**
	 * @return size
	 */
	public float getSize() {
		if (m_size == 0) {
			// Example: a 480 by 800 screen with m_width 20 and m_height 25 gives 24 and 32, so the
			// size is 24; zero means not yet computed.
			m_size = TUViewBase.s_getWidth() / m_width < TUViewBase
				.s_getHeight()
				/ m_height
				? TUViewBase.s_getWidth()
				/ m_width
				: TUViewBase.s_getHeight()
				/ m_height;
		}
		return m_size;
	}

	/**
	 * @param p
	 */
	public void setFont(Paint p) {
		p.setTextSize(getSize());
	}
}
