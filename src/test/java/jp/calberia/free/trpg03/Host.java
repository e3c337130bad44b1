/*
 * Launches trpg03 in Robolectric and presses its on-screen buttons by their labels. launch builds
 * the activity, gives it window focus and calls each surface callback's surfaceCreated by hand, so
 * the game starts drawing as it does on a device. The shared controller s_ac lets focus toggle
 * focus later, so launch must run first.
 */
package jp.calberia.free.trpg03;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;

import jp.calberia.free.TUMainPad;
import jp.calberia.free.TUNButton;
import jp.calberia.free.TUViewBase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

/** Starts trpg03 as the system does on a device, and presses its buttons by their labels. */
class Host {
	static ActivityController<trpg03> s_ac;

	static trpg03 launch() {
		s_ac = Robolectric.buildActivity(trpg03.class).setup();
		focus(true);
		SurfaceHolder h = TUViewBase.s_o.getHolder();
		// The cast holds because ShadowScreen hands out a FakeSurfaceHolder.
		for (SurfaceHolder.Callback cb : ((FakeSurfaceHolder) h).getCallbacks()) {
			cb.surfaceCreated(h);
		}
		return s_ac.get();
	}

	static void focus(boolean hasFocus) {
		s_ac.windowFocusChanged(hasFocus);
		// Idling runs whatever the focus change posted before the caller continues.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Presses labels in order; if two buttons share a label the last one wins, and an unknown
	 * label throws with the current soft keys shown.
	 */
	static void press(String... labels) {
		for (String label : labels) {
			TUNButton b = null;
			for (TUNButton k : TUMainPad.s_tunba) {
				if (label.contentEquals(k.getText())) b = k;
			}
			if (b == null) throw new IllegalArgumentException("no key " + label + " (" + softKeys() + ")");
			b.performClick();
		}
	}

	static String softKeys() {
		// Buttons 5 and 6 are the two soft keys whose labels change with the game state.
		return TUMainPad.s_tunba[5].getText() + " " + TUMainPad.s_tunba[6].getText();
	}
}
