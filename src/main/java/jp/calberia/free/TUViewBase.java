/*
 * A SurfaceView that is its own surface callback and redraws on surface creation, on surface
 * change or on repaint; each draw locks a canvas into TUGraphics.s_ca, runs the overridable
 * paint() and posts it.
 */
package jp.calberia.free;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * TUViewBase
 * 
 * SurfaceView
 */
public class TUViewBase extends SurfaceView implements SurfaceHolder.Callback {
	public static TUViewBase s_o;

	/**
	 * @param n
	 */
	public TUViewBase(Context n) {
		super(n);
		// The static size getters read whichever instance was built last.
		s_o = this;
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
	}
	public static float s_getHeight() {
		return s_o.getHeight();
	}
	public static float s_getWidth() {
		return s_o.getWidth();
	}
	void paint(SurfaceHolder holder) {
		TUGraphics.s_ca = holder.lockCanvas();
		TUGraphics.s_pa.setAntiAlias(true);
		paint();
		holder.unlockCanvasAndPost(TUGraphics.s_ca);
	}
	/**
	 * Subclasses draw here onto TUGraphics.s_ca while it is locked.
	 */
	public void paint() {}
	public void repaint() {
		paint(getHolder());
	}
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
		int height) {
		paint(holder);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		paint(holder);
	}

	public void surfaceDestroyed(SurfaceHolder holder) {}
}
