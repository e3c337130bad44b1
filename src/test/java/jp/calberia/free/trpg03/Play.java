/*
 * Plays the keys given in the keys system property, one press each, and prints the soft keys after
 * every press. It also prints any activity the press opened and whether the game finished. The
 * screen after the last press stays in target/screen.png; an empty or missing property just
 * launches the game.
 */
package jp.calberia.free.trpg03;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: mvn -q test -Dtest=Play -Dkeys="決定 ↓ →" presses those keys; the screen is target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() {
		trpg03 a = Host.launch();
		System.out.println("keys: " + Host.softKeys());
		// Splitting a blank string gives one empty string, which the next line skips.
		for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
			if (key.isEmpty()) continue;
			Host.press(key);
			// getNextStartedActivity consumes the intent, so each opened page is printed once.
			Intent it = shadowOf(a).getNextStartedActivity();
			System.out.println(key + " -> keys: " + Host.softKeys()
				+ (it != null ? ", opens " + it.getData() : "")
				+ (a.isFinishing() ? ", finished" : ""));
		}
	}
}
