/*
 * Holds one LinearLayout built from the given context and reports its size as floats.
 */
package jp.calberia.free;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * TULayoutBase
 *
 */
public class TULayoutBase {
	public LinearLayout m_ll;
	/**
	 * @param context
	 */
	public TULayoutBase(Context context){
		m_ll = new LinearLayout(context);
		
	}
	
	/**
	 * Returns zero until the layout has been measured and laid out.
	 */
	public float getHeight() {
		return m_ll.getHeight();
	}
	public float getWidth() {
		return m_ll.getWidth();
	}
}
