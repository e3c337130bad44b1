/*
 * Runs a repeating frame callback on an Android Handler, timing each tick against the start time
 * so that lateness does not pile up. setFrameRate keeps one static timer and cancels the previous
 * timer's pending tick.
 */
package jp.calberia.free;

import android.os.Handler;

/**
 * TUTimer
 * <br>
 * Repeat Timer
 * 
 */
public class TUTimer {
	Runnable m_r;
	TUTimerListener m_tutl;
	Handler m_h;
	int m_iFrame;
	int m_iDelay;
	long m_lStart;
	public int m_iCount;
	float m_fFrameRate;
	
	public static TUTimer s_o;
	/**
	 * @param tutl
	 */
	public TUTimer(TUTimerListener tutl) {
		m_tutl = tutl;
		createTimer();
	}

	public void init() {
		m_lStart = System.currentTimeMillis();
		m_iCount = 0;
	}

	/**
	 * @param tutl
	 * @param fr
	 * <br>
	 * frame rate
	 */
	public static void setFrameRate(TUTimerListener tutl, float fr) {
		if (s_o != null) s_o.m_h.removeCallbacks(s_o.m_r);
		s_o = new TUTimer(tutl);
		s_o.m_fFrameRate = fr;
		s_o.start();
	}

	public void start() {
		init();
		startTimer(1);
	}

	void timer() {
		m_tutl.wmTimer(m_iFrame, m_iDelay);
		long t = m_lStart - System.currentTimeMillis();
		m_iFrame = 0;
		do {
			// Example: at 30 fps with 40 ms elapsed, count 1 gives -6, so it loops to count 2 and
			// a delay of 26; frame 2 reports one skipped frame.
			m_iDelay = (int) (++m_iCount * 1000 / m_fFrameRate + t);
			m_iFrame++;
		} while (m_iDelay <= 0);
		startTimer(m_iDelay);
	}

	void createTimer() {
		m_h = new Handler();
		m_r = new Runnable() {
			public void run() {
				timer();
			}
		};
	}

	void startTimer(int d) {
		m_h.postDelayed(m_r, d);
	}
}
