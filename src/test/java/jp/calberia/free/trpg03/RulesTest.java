/*
 * Tests the game's rules in plain JUnit, with no activity, by calling Core and Player directly.
 * newHero resets the statics these calls share: a fresh hero, a three-line message window and the
 * main state. Each test then sets a position, a map square or a seed for Core.s_rand before
 * calling.
 */
package jp.calberia.free.trpg03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** The game's rules: the map, encounters, the inn's price, levels and the fight's turns. */
public class RulesTest {
	@Before
	public void newHero() {
		UI.s_wndMsg = new Window(0, 0, 0, 0, 3);
		Core.s_hito = new Hito();
		UI.s_iState = UI.S_STATE_MAIN;
	}

	@Test
	public void map() {
		Core.s_rand = new Random(1);
		Core.createMap();
		int[] n = new int[7];
		// n is indexed by terrain value, so all seven possible values, 0 to 6, get a counter.
		for (int i = 0; i < Core.S_MAP_X * Core.S_MAP_Y; i++) n[Core.s_baMap[i]]++;
		assertEquals(Core.S_MAP_YADOYA, Core.getMap(1, 1));
		assertEquals(Core.S_MAP_BOSS, Core.getMap(32, 32));
		assertEquals(1, n[Core.S_MAP_YADOYA]);
		assertEquals(1, n[Core.S_MAP_BOSS]);
		// The seed gives between 7 and 9 mid-bosses.
		assertTrue(n[Core.S_MAP_TYUUBOSS] >= 7 && n[Core.S_MAP_TYUUBOSS] <= 9);
		assertTrue(n[Core.S_MAP_MORI] > 0 && n[1] > 0 && n[Core.S_MAP_TAKARA] > 0);
	}

	@Test
	public void encounterChanceByTerrain() {
		// the first nextInt(16) of this seed is 5: no fight on grass (1 in 16), a fight in the forest (7 in 16)
		Player.s_iX = 10;
		Player.s_iY = 10;
		Core.setMap(11, 10, Core.S_MAP_SOUGEN);
		Core.s_rand = new Random(12345);
		Player.movePosition(1, 0);
		assertEquals(UI.S_STATE_MAIN, UI.s_iState);
		// The hero now stands at (11, 10), so this forest square is the next step right.
		Core.setMap(12, 10, Core.S_MAP_MORI);
		Core.s_rand = new Random(12345);
		Player.movePosition(1, 0);
		assertEquals(UI.S_STATE_FIGHT, UI.s_iState);
		assertEquals("敵が現れた", UI.s_wndMsg.m_sa[0]);
	}

	@Test
	public void bossTypeCappedAtFive() {
		// the first nextInt(386) of this seed is 361: (361 + 193*5) / 192 = 6 before the cap
		Core.setMap(32, 32, Core.S_MAP_BOSS);
		Player.s_iX = 31;
		Player.s_iY = 32;
		Core.s_rand = new Random(12345);
		Player.movePosition(1, 0);
		// The boss square at (32, 32) has danger 193, the value the comment above uses.
		assertEquals(193, Player.getDanger());
		assertEquals(5, Enemy.s_iType);
		// A type-5 enemy starts with 46 HP.
		assertEquals(46, Enemy.s_iHP);
	}

	@Test
	public void innCostGrowsWithDanger() {
		Core.setMap(20, 20, Core.S_MAP_YADOYA);
		Player.s_iX = 20;
		Player.s_iY = 20;
		// At (20, 20) the danger is 141, which puts one night at the inn at 16 gold.
		assertEquals(141, Player.getDanger());
		assertEquals(16, Core.getCostYadoya());
	}

	@Test
	public void levelUpThresholds() {
		assertEquals(4, Core.getLevelUpExp(2));
		assertEquals(13, Core.getLevelUpExp(3));
		Core.s_hito.m_iExp = 3;
		assertFalse(Core.isLevelUp());
		Core.s_hito.m_iExp = 12;
		// isLevelUp raises one level per call, so 12 exp reaches level 2, and the next call is
		// false because 12 is below 13.
		assertTrue(Core.isLevelUp());
		assertFalse(Core.isLevelUp());
		assertEquals(2, Core.s_hito.m_iLv);
	}

	@Test
	public void turnsDamageAndHerb() {
		Core.s_hito.m_iLv = 3;
		Enemy.s_iType = 1;
		Enemy.s_iHP = 14;
		// s_iTurn at -1 makes the first nextTurn take order[0], the enemy, and the next one the
		// hero.
		Core.s_iaOrder[0] = 1;
		Core.s_iaOrder[1] = 0;
		Core.s_iTurn = -1;
		UI.s_iCmd = 0;
		Core.nextTurn();
		int d = 25 - Core.s_hito.m_iHP;
		assertEquals("敵の攻撃", UI.s_wndMsg.m_sa[0]);
		assertTrue(d >= 4 && d <= 6);
		Core.nextTurn();
		d = 14 - Enemy.s_iHP;
		assertEquals("あなたの攻撃", UI.s_wndMsg.m_sa[0]);
		assertTrue(d >= 6 && d <= 8);
		Core.nextTurn();
		// After both have acted, the turn goes back to -1 for the next round.
		assertEquals(-1, Core.s_iTurn);
		// 薬草 on the hero's turn heals, never past the maximum
		UI.s_iCmd = 2;
		Core.nextTurn();
		assertEquals("敵の攻撃", UI.s_wndMsg.m_sa[0]);
		Core.nextTurn();
		assertEquals("薬草を使った", UI.s_wndMsg.m_sa[0]);
		// The heal is capped at the maximum of 25, and the single herb is used up.
		assertEquals(25, Core.s_hito.m_iHP);
		assertEquals(0, Core.s_hito.m_iYaku);
	}
}
