/*
 * Wraps a LinearLayout through its base class; repaint does nothing here.
 */
package jp.calberia.free;

import android.content.Context;

/**
 * TULayout
 *
 */
public class TULayout extends TULayoutBase {
	/**
	 * @param context
	 */
	public TULayout(Context context){
		super(context);
	}
	public void repaint() {
	}
}
