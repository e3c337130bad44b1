package jp.calberia.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * TUMainAR
 * 
 */
public class TUMainAR extends Activity {
	public TULayout m_tul;
	public static Activity s_o;

	/**
	 * @see android.app.Activity
	 */
	@Override
	public void onCreate(Bundle bs) {
		super.onCreate(bs);
		s_o = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		start();
	}

	/**
	 * @param hasFocus
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (m_tul != null) {
			wmSize(m_tul.getWidth(), m_tul.getHeight());
		}
		System.out.println("TUMainAR#onWindowFocusChanged hasFocus=" + hasFocus);
	}

	/**
	 * @param tunb
	 */
	public void addContent(TUNButton tunb) {
		m_tul.m_ll.addView(tunb);
	}

	/**
	 * @param tuv
	 * @param width
	 * @param height
	 * @see TUView
	 */
	public void addContent(TUView tuv, float width, float height) {
		m_tul.m_ll.addView(tuv, new LinearLayout.LayoutParams((int) width, (int) height));
	}

	/**
	 * @see TUMain 
	 */
	public void start() {}

	/**
	 * @param width
	 * @param height
	 */
	public void wmSize(float width, float height) {}

	/**
	 * @return Context
	 */
	public static Context getContext() {
		return s_o;
	}
	
	/**
	 * @return height
	 */
	public float getHeight() {
		return m_tul.getHeight();
	}

	/**
	 * @return width
	 */
	public float getWidth() {
		return m_tul.getWidth();
	}
	
	/**
	 * @param tul
	 */
	public void setCurrent(TULayout tul){
		m_tul = tul;
		setContentView(tul.m_ll);
	}
	
	/**
	 * @param tuv
	 */
	public void setCurrent(TUView tuv) {
		setContentView(tuv);
	}
}
