/*
 * Provides a drawing surface that keeps a growing array of TUWindow children and paints them in
 * the order they were added, over an optional background. paint runs start once, calls wmSize
 * whenever the size differs from the last recorded one, fills the background and then draws each
 * window from origin 0,0. Subclasses override start, wmSize, wmKeyDown and wmTimer.
 */
package jp.calberia.free;

import android.content.Context;

/**
 * TUView
 * 
 */
public class TUView extends TUViewBase implements TUInputListener,
	TUTimerListener {
	/**
	 * @param context
	 */
	public TUView(Context context) {
		super(context);
	}

	TUWindow m_tuwa[];
	TUColor m_tucBackground;
	boolean m_bStart;
	public float m_fHeight;

	public float m_fWidth;
	/**
	 * Ratio Width
	 */
	public float m_fRWidth;
	/**
	 * Ratio Height
	 */
	public float m_fRHeight;

	public TUView() {
		super(TUMain.getContext());
		m_fRWidth = 1;
		m_fRHeight = 1;
	}

	/**
	 * @param rw
	 * @param rh
	 */
	public TUView(float rw, float rh) {
		super(TUMain.getContext());
		m_fRWidth = rw;
		m_fRHeight = rh;
	}

	/**
	 * @param tuw
	 * @return Array Index
	 */
	public int addWindow(TUWindow tuw) {
		int r = 0;
		// Grows the array by one slot per call, so the returned index is the window's place in
		// drawing order; the first window gets 0.
		if (m_tuwa == null) {
			m_tuwa = new TUWindow [1];
		} else {
			r = m_tuwa.length;
			TUWindow a [] = new TUWindow [r + 1];
			TUStd.arraycopy(m_tuwa, a);
			m_tuwa = a; 
		}
		m_tuwa[r] = tuw;
		return r;
	}

	/**
	 * draw
	 */
	public void draw() {
		if (m_tuwa != null) {
			for (int i = 0; i < m_tuwa.length; i++) {
				m_tuwa[i].draw(0, 0);
			}
		}
	}

	/**
	 * TUViewBase
	 */
	public void paint() {
		if (!m_bStart) {
			m_bStart = true;
			start();
		}
		// The recorded size starts at 0, so the first paint with a nonzero size also triggers
		// wmSize.
		if (m_fWidth != getWidth() || m_fHeight != getHeight()) {
			m_fWidth = getWidth();
			m_fHeight = getHeight();
			wmSize(m_fWidth, m_fHeight);
		}
		// With a null background, fillRect skips drawing and leaves the canvas as it was.
		TUGraphics.fillRect(0, 0, getWidth(), getHeight(), m_tucBackground);
		draw();
	}

	/**
	 * setBackground
	 */
	public void setBackground(TUColor tuc) {
		m_tucBackground = tuc;
	}

	/**
	 * setFrameRate
	 */
	public void setFrameRate(float fr) {
		TUTimer.setFrameRate(this, fr);
	}

	/**
	 * start
	 */
	public void start() {}

	/**
	 * wmSize
	 */
	public void wmSize(float width, float height) {}

	/**
	 * TUInputListener
	 */
	public void setInput() {
		TUInput.setListener(this);
	}

	/**
	 * TUInputListener
	 * 
	 * @see TUInput
	 */
	public void wmKeyDown(int key) {}

	/**
	 * TUTimerListener
	 * 
	 * setFrameRate
	 */
	public void wmTimer(int frame, int delay) {}
}
