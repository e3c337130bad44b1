/*
 * A panel placed in grid units that holds a fixed number of text lines. drawRect outlines it in
 * white, and fillRect fills it with 0xff000000 inside a white border.
 */
package jp.calberia.free.trpg03;

// 自作ウインドウ
public class Window {
	public boolean m_bEnable; // 無効フラグ
	public float m_fX;
	public float m_fY;
	public float m_fWidth;
	public float m_fHeight;
	public String[] m_sa;

	public Window(
		float x, float y,
		float width, float height,
		int lines
	) {
		m_fX = x;
		m_fY = y;
		m_fWidth = width;
		m_fHeight = height;
		m_sa = new String[lines];
	}

	public void drawRect() {
		MyGrphEx.drawRoundRectf(
			m_fX, m_fY,
			m_fWidth, m_fHeight,
			.25f, .25f,
			-1 // 白
		);
	}

	public void fillRect() {
		MyGrphEx.fillRoundRectf(
			m_fX, m_fY,
			m_fWidth, m_fHeight,
			.25f, .25f,
			0xff000000, -1 // 白
		);
	}
}
