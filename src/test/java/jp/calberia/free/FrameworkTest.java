/*
 * Checks the TU framework through Small, a tiny activity that counts timer ticks and records the
 * last key; each test gets a fresh one from launch. The drawing tests add windows to a TUView,
 * force one repaint, then read pixels from the frame ShadowScreen captured in ShadowScreen.s_bm,
 * using bounds to find where a colour landed. The timer and key tests check that TUTimer and
 * TUInput reach Small's overrides. The last test pins the bit and array helpers of TUStd to worked
 * values.
 */
package jp.calberia.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import java.time.Duration;

import jp.calberia.free.trpg03.ShadowScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The framework for its callers, on a small program of the test's own. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameworkTest {
	/**
	 * start installs the layout and calls setInput; inputGoesToListener relies on keys reaching
	 * wmKeyDown once this has run.
	 */
	public static class Small extends TUMain {
		int m_iTimer;
		/**
		 * Starts at -1 so a key that never arrived can be told apart from key code 0.
		 */
		int m_iKey = -1;

		@Override
		public void start() {
			setCurrent(new TULayout(this));
			setInput();
		}

		@Override
		public void wmTimer(int frame, int delay) {
			// Counts every tick; frameTimerRepeats reads this count to see whether the timer is
			// still running.
			m_iTimer++;
		}

		@Override
		public void wmKeyDown(int key) {
			m_iKey = key;
		}
	}

	Small m_a;

	@Before
	public void launch() {
		m_a = Robolectric.buildActivity(Small.class).setup().get();
		// Runs the tasks posted during setup, so start and the first layout have finished before
		// any test body runs.
		shadowOf(getMainLooper()).idle();
	}

	/** the bounds {left, top, right, bottom} and count in rows y0 to y1 of the pixels of one colour, or of any but black for 0 */
	static int[] bounds(Bitmap bm, int argb, int y0, int y1) {
		// Minimums start at the width and height and maximums at -1, so the first match sets all
		// four; with no match the result stays {width, height, -1, -1, 0}. A single match at (5,
		// 7) gives {5, 7, 5, 7, 1}.
		int[] r = {bm.getWidth(), bm.getHeight(), -1, -1, 0};
		for (int y = y0; y < y1; y++) {
			for (int x = 0; x < bm.getWidth(); x++) {
				int p = bm.getPixel(x, y);
				// An argb of 0 means "anything but opaque black", so a search for the colour 0
				// itself is not possible.
				if (argb == 0 ? p != 0xFF000000 : p == argb) {
					r[0] = Math.min(r[0], x);
					r[1] = Math.min(r[1], y);
					r[2] = Math.max(r[2], x);
					r[3] = Math.max(r[3], y);
					r[4]++;
				}
			}
		}
		return r;
	}

	@Test
	public void windowsDrawnAtAnchorsAndCentres() {
		TUView v = new TUView();
		v.setBackground(new TUColor(0xFF000000));
		TUWLabel l0 = new TUWLabel("MM", new TUFont(10, 10), new TUColor(0xFFFFFF00)).setShadow(new TUColor(0xFFFF0000));
		l0.setCenter(0.5f, 0.5f);
		l0.setAnchor(-0.5f, -0.5f);
		// Placing l0 80 pixels higher puts it in rows 20 to 110, clear of the blue window's fill,
		// so its yellow count is a reference for the label drawn over the window.
		l0.m_y = -80; // the same label on the plain background
		v.addWindow(l0);
		// Fill is checked at (40, 30), the rounded corner at (10, 10) and the 2-pixel border at
		// (40, 12).
		v.addWindow(new TUWindow(10, 10, 60, 40, 0xFF0000FF).setArc(16, 16).setWaku(2).setWaku(new TUColor(0xFFFFFFFF)));
		TUWLabel l = new TUWLabel("MM", new TUFont(10, 10), new TUColor(0xFFFFFF00)).setShadow(new TUColor(0xFFFF0000));
		l.setCenter(0.5f, 0.5f);
		l.setAnchor(-0.5f, -0.5f);
		v.addWindow(l);
		TUWText t = new TUWText(1, 2);
		t.setFontAll(new TUFont(10, 10));
		t.setColorAll(new TUColor(0xFF00FF00));
		t.setText(0, "MM");
		t.setText(1, "MM");
		t.setCenter(0, 0.6f);
		v.addWindow(t);
		v.addWindow(new TUWindow(220, 20, 80, 60, 0xFF008080).setArc(-0.1f, -0.1f)); // arc relative to the view
		// Its fill is checked at (260, 260), inside the 20 by 20 box at (250, 250).
		TUWLabel e = new TUWLabel(250, 250, 20, 20, 0xFFFF00FF); // a coloured label given a font before its text
		e.setFont(new TUFont(10, 10));
		v.addWindow(e);
		m_a.addContentRatio(v);
		// Idling lets the view be laid out, so repaint draws at its real size.
		shadowOf(getMainLooper()).idle();
		// One repaint locks the ShadowScreen canvas, which replaces s_bm with a new bitmap the
		// size of the view.
		v.repaint();
		Bitmap bm = ShadowScreen.s_bm;
		assertEquals(0xFF0000FF, bm.getPixel(40, 30)); // fill
		assertEquals(0xFF000000, bm.getPixel(10, 10)); // round corner
		assertNotEquals(0xFF0000FF, bm.getPixel(40, 12)); // border
		assertEquals(0xFF000000, bm.getPixel(220, 20)); // round corner of the relative arc
		assertEquals(0xFFFF00FF, bm.getPixel(260, 260));
		// Rows 100 to 190 hold only the centred label and its shadow, because the windows end
		// above row 100 and the text starts at row 192. So the midpoint of everything non-black
		// there should be the view's centre, 160, within a few pixels.
		int[] b = bounds(bm, 0, 100, 190); // the label, centred
		assertEquals(160, (b[0] + b[2]) / 2, 3);
		assertEquals(160, (b[1] + b[3]) / 2, 4);
		// Equal yellow counts in the two bands show that the label over the window is not clipped
		// or overdrawn by the window's border.
		assertEquals(bounds(bm, 0xFFFFFF00, 20, 110)[4], bounds(bm, 0xFFFFFF00, 100, 190)[4]); // filled after the border as on the plain background
		assertTrue(bounds(bm, 0xFFFF0000, 100, 190)[2] > 0); // its shadow
		b = bounds(bm, 0xFF00FF00, 0, 320); // the text's two rows from 0.6 of the height
		// 0.6 of 320 is 192, so the text's top must not start higher; a span of more than 32
		// pixels shows the second row sits below the first.
		assertTrue(b[1] >= 192 && b[3] - b[1] > 32);
	}

	@Test
	public void textOfTwoColumnsCentredOnItsRows() {
		TUView v = new TUView();
		v.setBackground(new TUColor(0xFF000000));
		// Only cells 0 and 3 get text, one in each row of the two-by-two grid.
		TUWText t = new TUWText(2, 2);
		t.setFontAll(new TUFont(20, 20));
		t.setColorAll(new TUColor(0xFF00FF00));
		t.setLineSpace(20);
		t.setText(0, "MM");
		t.setText(3, "MM");
		t.setCenter(0, 0.5f);
		t.setAnchor(0, -0.5f);
		v.addWindow(t);
		m_a.addContentRatio(v);
		shadowOf(getMainLooper()).idle();
		v.repaint();
		int[] b = bounds(ShadowScreen.s_bm, 0xFF00FF00, 0, 320);
		// Both rows, with the 20-pixel line space, must be centred as one block on the middle row,
		// 160.
		assertEquals(160, (b[1] + b[3]) / 2, 4);
	}

	@Test
	public void frameTimerRepeats() {
		m_a.setFrameRate(10);
		// idleFor advances the looper's clock, so ten frames a second should give several ticks in
		// one simulated second.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		int n = m_a.m_iTimer;
		assertTrue(n > 1);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(m_a.m_iTimer > n);
		// Giving TUTimer a new listener must stop Small's ticks, so m_iTimer may not grow over the
		// next two seconds.
		TUTimer.setFrameRate((frame, delay) -> {}, 10); // set again: the first timer stops
		n = m_a.m_iTimer;
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(n, m_a.m_iTimer);
	}

	@Test
	public void inputGoesToListener() {
		// Calls the static entry directly, with no view or button involved.
		TUInput.wmKeyDown(TUInput.KEY_SELECT);
		assertEquals(TUInput.KEY_SELECT, m_a.m_iKey);
	}

	@Test
	public void stdHelpers() {
		Integer[] dst = new Integer[2];
		// Copies only as many elements as dst holds and returns that count, 2 here.
		assertEquals(2, TUStd.arraycopy(new Integer[] {1, 2, 3}, dst));
		assertArrayEquals(new Integer[] {1, 2}, dst);
		// Takes the byte starting at bit 8: 0x12345678 >> 8 is 0x123456, and its low byte is 0x56.
		assertEquals(0x56, TUStd.toInt8(0x12345678, 8));
		// Takes 3 bits from bit 2: 0b110100 >> 2 is 0b1101, masked to 0b101, which is 5.
		assertEquals(5, TUStd.toUInt(0b110100, 2, 3));
		// The 2-bit field at bit 2 of 0b0100 is 1, divided by its maximum 3, giving 1/3.
		assertEquals(1f / 3, TUStd.toFloatRate(0b0100, 2, 2), 1e-6);
	}
}
