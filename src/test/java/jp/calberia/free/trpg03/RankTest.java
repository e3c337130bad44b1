/*
 * Checks the ranking page intent, and the clear path that sends the time to the ranking server.
 * clearSendsTimeToServer plays a whole game to GAME CLEAR, then starts the stub server on a free
 * port and points the JVM's HTTP proxy at it. It checks the entry page that opens and the return
 * to the title, then stops the server and clears the proxy settings in finally.
 */
package jp.calberia.free.trpg03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.net.ServerSocket;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The ranking page and the clear time sent to the ranking server, here stubs/RankServer.java reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankTest {
	@Test
	public void rankingPage() {
		trpg03 a = Host.launch();
		// 順位 at the title opens the ranking page with an ACTION_VIEW intent.
		Host.press("順位");
		Intent it = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("http://ranking.example/personal/rank8_put.php?ap=trpg03", it.getDataString());
	}

	@Test
	public void clearSendsTimeToServer() throws Exception {
		trpg03 a = Host.launch();
		Core.s_rand = new Random(1);
		Host.press("決定");
		// Level 60 and 100000 HP make every fight a win, so the walk can't end in a game over.
		Core.s_hito.m_iLv = 60;
		Core.s_hito.m_iHP = Core.s_hito.m_iMHP = 100000;
		// From (0, 0), 32 presses of ↓ reach y 32 and 32 presses of → reach x 32, the boss square.
		for (int i = 0; i < 64; i++) {
			Host.press(i < 32 ? "↓" : "→");
			while (UI.s_iState == UI.S_STATE_FIGHT || UI.s_iState == UI.S_STATE_WIN) Host.press("決定");
			// Inn questions met on the way are closed with 薬草, as GameTest.inn shows.
			if (UI.s_wndYN.m_bEnable) Host.press("薬草");
		}
		assertEquals("GAME CLEAR", UI.s_wndMsg.m_sa[0]);
		int port;
		// Binding to port 0 gets a free port from the system; the socket closes so the stub can
		// bind it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
		Process p = null;
		try {
			Host.press("決定");
			assertEquals(UI.S_STATE_CLEAR, UI.s_iState);
			// Before the server step no page has opened yet.
			assertNull(shadowOf(a).getNextStartedActivity());
			p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/RankServer.java", "" + port).start();
			p.getInputStream().read(); // it prints a line once it listens
			Host.press("決定");
			// The first score on a fresh server is rank 1 of one entry, and both numbers go into
			// the entry page's query.
			assertEquals("http://ranking.example/personal/rank8_entry.php?ap=trpg03&ra=1&dt=1",
				shadowOf(a).getNextStartedActivity().getDataString());
			assertEquals(UI.S_STATE_TITLE, UI.s_iState);
			assertEquals("順位 終了", Host.softKeys());
			assertNull(UI.s_wndMsg.m_sa[0]);
		} finally {
			// Clearing the proxy settings keeps later tests in the same JVM from sending HTTP to a
			// port that is closed.
			if (p != null) p.destroy();
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
