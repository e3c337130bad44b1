/*
 * Plays a started game by pressing on-screen buttons through Host. The game keeps its state in
 * statics of Core, Player, UI and Enemy, so tests set those directly before pressing: map squares,
 * HP, herbs, gold, and Core.s_rand seeds that fix who acts first or whether an escape works.
 * Messages are read back from UI.s_wndMsg. The hero starts at (0, 0), so pressing ← wraps to x 63,
 * which is why the tests place squares there.
 */
package jp.calberia.free.trpg03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Walking, the inn, herbs, fights and the way back to the title, through the buttons of a started game. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	@Before
	public void startGame() {
		// After launch the game is at the title, and 決定 starts a new game in the main state that
		// newGame checks.
		Host.launch();
		Host.press("決定");
	}

	static String msg(int i) {
		// Message lines become null when the window is cleared, which several tests assert.
		return UI.s_wndMsg.m_sa[i];
	}

	static void fightAt63() {
		// Stepping left from x 0 wraps onto (63, 0), so marking that square as a mid-boss starts a
		// fight on the first press.
		Core.setMap(63, 0, Core.S_MAP_TYUUBOSS);
		Host.press("←");
	}

	@Test
	public void newGame() {
		Hito h = Core.s_hito;
		assertEquals("Lv 1 HP 25/25 Exp 0 薬x1 50G", "Lv " + h.m_iLv + " HP " + h.m_iHP + "/" + h.m_iMHP
			+ " Exp " + h.m_iExp + " 薬x" + h.m_iYaku + " " + Player.s_iGold + "G");
		assertEquals(Core.S_MAP_YADOYA, Core.getMap(1, 1));
		assertEquals(Core.S_MAP_BOSS, Core.getMap(32, 32));
		assertEquals(UI.S_STATE_MAIN, UI.s_iState);
		assertEquals("薬草 ﾀｲﾄﾙ", Host.softKeys());
	}

	@Test
	public void moveWrapsAndPicksHerb() {
		// The treasure adds one herb, 1 to 2, and the square turns to grass so it can't be taken
		// twice.
		Core.setMap(63, 0, Core.S_MAP_TAKARA);
		Host.press("←");
		assertEquals(63, Player.s_iX);
		assertEquals(2, Core.s_hito.m_iYaku);
		assertEquals(Core.S_MAP_SOUGEN, Core.getMap(63, 0));
		Host.press("↑");
		assertEquals(63, Player.s_iY);
	}

	@Test
	public void herbOnMap() {
		// Raising the maximum to 100 keeps the heal from being capped, so from HP 1 it lands
		// between 31 and 50.
		Core.s_hito.m_iMHP = 100;
		Core.s_hito.m_iHP = 1;
		Host.press("薬草");
		int hp = Core.s_hito.m_iHP;
		assertTrue(hp >= 31 && hp <= 50);
		assertEquals(0, Core.s_hito.m_iYaku);
		// With no herbs left, a second press leaves HP unchanged.
		Host.press("薬草");
		assertEquals(hp, Core.s_hito.m_iHP);
	}

	@Test
	public void inn() {
		// Filling x 61 to 63 keeps each later ← step on an inn.
		for (int x = 61; x < 64; x++) Core.setMap(x, 0, Core.S_MAP_YADOYA);
		Core.s_hito.m_iHP = 1;
		Host.press("←");
		assertEquals("一晩8ゴールドになります", msg(0));
		assertEquals("お泊りになりますか", msg(1));
		// This answer closes the question without charging, so gold stays at 50.
		Host.press("↓", "決定");
		assertFalse(UI.s_wndYN.m_bEnable);
		assertEquals(50, Player.s_iGold);
		Host.press("←");
		// With 7 gold, below the price of 8, 決定 leaves the question open.
		Player.s_iGold = 7;
		Host.press("決定");
		assertTrue(UI.s_wndYN.m_bEnable);
		Player.s_iGold = 50;
		// Paying heals to the maximum of 25, takes 8 gold (50 to 42) and clears the message.
		Host.press("↓", "↑", "決定");
		assertEquals(25, Core.s_hito.m_iHP);
		assertEquals(42, Player.s_iGold);
		assertNull(msg(0));
		// 薬草 while the question is open closes it without using the herb, so the count stays at 1.
		Host.press("←", "薬草");
		assertFalse(UI.s_wndYN.m_bEnable);
		assertEquals(1, Core.s_hito.m_iYaku);
	}

	@Test
	public void fight() {
		fightAt63();
		assertEquals(UI.S_STATE_FIGHT, UI.s_iState);
		assertEquals("敵が現れた", msg(0));
		// ↑ from command 0 wraps to 2 and ↓ wraps back to 0, so the menu has three commands.
		Host.press("決定", "↑");
		assertNull(msg(0));
		assertEquals(2, UI.s_iCmd);
		Host.press("↓");
		assertEquals(0, UI.s_iCmd);
		Core.s_rand = new Random(0); // the enemy strikes first
		Host.press("決定");
		assertEquals("敵の攻撃", msg(0));
		// The message's number must equal the HP the hero actually lost.
		assertEquals((25 - Core.s_hito.m_iHP) + " のダメージ", msg(1));
		Host.press("決定");
		assertEquals("あなたの攻撃", msg(0));
		// The enemy in this fight starts at 6 HP, so its loss must match the shown damage.
		assertEquals((6 - Enemy.s_iHP) + " のダメージ", msg(1));
	}

	@Test
	public void fightHerbAndEscape() {
		Core.s_hito.m_iYaku = 0;
		fightAt63();
		// Dismisses the opening message, moves to command 2 and chooses it with no herbs.
		Host.press("決定", "↑", "決定");
		assertEquals("持っていない", msg(0));
		Host.press("決定");
		assertNull(msg(0));
		Core.s_hito.m_iYaku = 1;
		Core.s_hito.m_iHP = 1;
		Core.s_rand = new Random(12345); // the hero first
		Host.press("決定");
		assertEquals("薬草を使った", msg(0));
		assertEquals(25, Core.s_hito.m_iHP);
		Host.press("決定", "決定", "↓");
		// Reseeding with 12345 makes the escape fail; seed 0 below makes it succeed.
		Core.s_rand = new Random(12345);
		Host.press("決定", "決定");
		assertEquals("しかし、回り込まれた！", msg(1));
		Host.press("決定");
		assertEquals("敵の攻撃", msg(0));
		Host.press("決定", "↓");
		Core.s_rand = new Random(0);
		Host.press("決定");
		assertEquals("逃げ出した", msg(0));
		Host.press("決定");
		assertEquals(UI.S_STATE_MAIN, UI.s_iState);
	}

	@Test
	public void winLevelUpAndInn() {
		// One win gives 1 exp and 1 gold, and 4 exp is the level-2 threshold, so this fight also
		// levels up.
		Core.s_hito.m_iExp = 3;
		fightAt63();
		while (UI.s_iState == UI.S_STATE_FIGHT) Host.press("決定");
		assertEquals("敵をやっつけた", msg(0));
		assertEquals(4, Core.s_hito.m_iExp);
		assertEquals(51, Player.s_iGold);
		Host.press("決定");
		assertEquals("レベルが上昇", msg(0));
		assertEquals(2, Core.s_hito.m_iLv);
		assertTrue(Core.s_hito.m_iMHP >= 32 && Core.s_hito.m_iMHP <= 35);
		Host.press("決定");
		assertEquals(UI.S_STATE_MAIN, UI.s_iState);
		// A beaten mid-boss square becomes an inn.
		assertEquals(Core.S_MAP_YADOYA, Core.getMap(63, 0));
	}

	@Test
	public void lose() {
		Core.s_hito.m_iHP = 1;
		fightAt63();
		// Presses at most nine times, so a fight that never ends fails the assert instead of
		// looping.
		for (int i = 0; i < 9 && !"GAME OVER".equals(msg(0)); i++) Host.press("決定");
		assertEquals("GAME OVER", msg(0));
		Host.press("決定");
		assertEquals(UI.S_STATE_TITLE, UI.s_iState);
	}

	@Test
	public void titleFromFightAndInn() {
		fightAt63();
		// ﾀｲﾄﾙ in a fight goes straight to the title and clears the message window.
		Host.press("ﾀｲﾄﾙ");
		assertEquals(UI.S_STATE_TITLE, UI.s_iState);
		assertEquals("順位 終了", Host.softKeys());
		assertNull(msg(0));
		Host.press("決定");
		Core.setMap(63, 0, Core.S_MAP_YADOYA);
		// Leaves for the title while the inn question is open, then starts a new game.
		Host.press("←", "ﾀｲﾄﾙ", "決定");
		Core.setMap(0, 1, Core.S_MAP_TAKARA);
		Host.press("↓"); // no inn question left over in the new game
		// Reaching y 1 shows the ↓ moved the hero and was not taken by a stale inn question.
		assertEquals(1, Player.s_iY);
	}
}
