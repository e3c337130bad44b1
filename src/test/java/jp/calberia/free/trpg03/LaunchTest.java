/*
 * Launches trpg03 in portrait and landscape and checks how the view and the button pad are laid
 * out, that losing and regaining focus keeps that layout and the same view, and that 終了 at the
 * title finishes the activity.
 */
package jp.calberia.free.trpg03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import java.util.Random;

import jp.calberia.free.TUView;
import jp.calberia.free.TUViewBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Launch and focus, and quitting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
	@Test
	public void portraitPadKeptAcrossFocus() {
		trpg03 a = Host.launch();
		LinearLayout ll = a.m_tul.m_ll;
		TUView v = (TUView) ll.getChildAt(0);
		assertEquals(LinearLayout.VERTICAL, ll.getOrientation());
		assertEquals(2, ll.getChildCount());
		assertSame(v, TUViewBase.s_o);
		// The game view keeps a 240 by 268 aspect ratio, within 0.01.
		assertEquals(240f / 268, (float) v.getWidth() / v.getHeight(), 0.01f);
		assertEquals(UI.S_STATE_TITLE, UI.s_iState);
		assertEquals("順位 終了", Host.softKeys());
		// A fixed seed makes the new game's map the same on every run.
		Core.s_rand = new Random(0);
		Host.press("決定");
		// Losing and regaining focus must not add children or replace the view, and the game must
		// still respond to keys.
		Host.focus(false);
		Host.focus(true);
		assertEquals(2, ll.getChildCount());
		assertSame(v, TUViewBase.s_o);
		Host.press("→");
		// From the start at x 0, → moves the hero to x 1.
		assertEquals(1, Player.s_iX);
		assertEquals(UI.S_STATE_MAIN, UI.s_iState);
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapePadBesideView() {
		trpg03 a = Host.launch();
		LinearLayout ll = a.m_tul.m_ll;
		// In landscape the pad is split around the view, which sits at index 1 of three.
		assertEquals(3, ll.getChildCount());
		assertSame(TUViewBase.s_o, ll.getChildAt(1));
		Host.focus(false);
		Host.focus(true);
		assertEquals(3, ll.getChildCount());
	}

	@Test
	public void quitAtTitle() {
		trpg03 a = Host.launch();
		Host.press("終了");
		// 終了 at the title finishes the activity.
		assertTrue(a.isFinishing());
	}
}
