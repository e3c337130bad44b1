/*
 * Tracks the hero's gold and map position and handles each step. A move wraps the position around
 * the map edges and then checks the new tile. An inn tile opens the yes/no prompt, and a treasure
 * tile gives a herb and turns into grass. Other tiles may start a fight, with an enemy scaled by
 * getDanger.
 */
package jp.calberia.free.trpg03;

public class Player {
	public static int s_iGold = 0;
	public static int s_iX;
	public static int s_iY;

	public static int getDanger() {
		int xCenter = Core.S_MAP_X / 2;
		int yCenter = Core.S_MAP_Y / 2;
		// dist grows toward the map centre; with S_MAP_X 16, xCenter is 8 and x=3 adds 8-5=3.
		int dist = (xCenter - Math.abs(s_iX - xCenter))
			+ (yCenter - Math.abs(s_iY - yCenter));
		return (getMap() + 2) * dist / 2 + 1;
	}

	public static byte getMap() {
		return Core.getMap(s_iX, s_iY);
	}

	// 主人公の移動処理
	public static void movePosition(int xPlus, int yPlus) {
		s_iX += xPlus;
		s_iY += yPlus;
		// マップの端でループさせる
		s_iY += Core.S_MAP_Y;
		s_iY %= Core.S_MAP_Y;
		s_iX += Core.S_MAP_X;
		s_iX %= Core.S_MAP_X;
		// 宿屋に入ったときの処理
		if(getMap() == Core.S_MAP_YADOYA) {
			UI.s_wndMsg.m_sa[0] = UI.s_str[UI.S_MSG_HITOBAN]
				+ Core.getCostYadoya()
				+ UI.s_str[UI.S_MSG_GOLD_NI_NAR];
			UI.s_wndMsg.m_sa[1] = UI.s_str[UI.S_MSG_OTOMARINI_N];
			UI.s_wndYN.m_bEnable = true;
			UI.s_iCmd = 0;
		} else if(getMap() == Core.S_MAP_TAKARA) {
			// 薬草を拾う
			Core.setMap(s_iX, s_iY, Core.S_MAP_SOUGEN);
			Core.s_hito.m_iYaku++;
		} else {
			int danger = getMap();
			// 敵出現処理
			if(danger > 2 || Core.s_rand.nextInt(16) / (danger * 3 + 1) == 0) {
				UI.s_iState = UI.S_STATE_FIGHT;
				UI.s_wndMsg.m_sa[0] = UI.s_str[UI.S_MSG_TEKIGA_ARAW];
				UI.s_wndMsg.m_sa[1] = null;
				Enemy.s_iType = (Core.s_rand.nextInt(getDanger() * 2)
					+ getDanger() * 5) / Core.getMaxDanger();
				if(Enemy.s_iType >= 5) {
					Enemy.s_iType = 5;
				}
				// The type is capped at 5, so enemy HP is between 6 and 46.
				Enemy.s_iHP = Enemy.s_iType * 8 + 6;
				Core.s_iTurn = -2;
				UI.s_iCmd = 0;
			}
		}
	}
}
