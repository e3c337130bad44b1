/*
 * A Button labelled with the given text that hands each click to the listener given to
 * setListener.
 */
package jp.calberia.free;

import android.view.View;
import android.widget.Button;

/**
 * TUNButton
 * 
 */
public class TUNButton extends Button implements View.OnClickListener {
	public TUNButtonListener m_tunbl;

	/**
	 * @param str
	 */
	public TUNButton(String str) {
		super(TUMainAR.getContext());
		setText(str);
	}

	/**
	 * @param tunbl
	 */
	public void setListener(TUNButtonListener tunbl) {
		m_tunbl = tunbl;
		setOnClickListener(this);
	}

	/**
	 * m_tunbl is set in the same call that registers this click hook.
	 */
	public void onClick(View v) {
		m_tunbl.wmNButtonDown(v);
	}
}
