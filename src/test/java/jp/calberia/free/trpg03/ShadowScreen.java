package jp.calberia.free.trpg03;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the device's display: the SurfaceView's holder hands out a Canvas
 * over a Bitmap the size of the view, and each posted frame goes to target/screen.png.
 */
@Implements(SurfaceView.class)
public class ShadowScreen extends ShadowSurfaceView {
	/** the last frame drawn */
	public static Bitmap s_bm;

	/**
	 * One holder per shadow, so the callbacks that Host reads from getHolder are the ones the view
	 * registered here.
	 */
	final FakeSurfaceHolder m_holder = new FakeSurfaceHolder() {
		@Override
		public Canvas lockCanvas() {
			// A new bitmap on each lock starts each frame blank and keeps s_bm as the last frame.
			// createBitmap throws on a width or height of 0, so locking before layout fails.
			s_bm = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888);
			return new Canvas(s_bm);
		}

		@Override
		public void unlockCanvasAndPost(Canvas ca) {
			// Needs the target folder to exist. An IOException is rethrown unchecked because this
			// override cannot throw it.
			try (FileOutputStream os = new FileOutputStream("target/screen.png")) {
				s_bm.compress(Bitmap.CompressFormat.PNG, 100, os);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	};

	@Implementation
	protected SurfaceHolder getHolder() {
		return m_holder;
	}
}
