/*
 * Drives the whole game from key presses through a state machine in s_iState: title, map, fight,
 * win, and clear. s_iCmd is the cursor in whichever menu is open. It is 0, 1 or 2 for fight, flee
 * and herb in battle, and 0 or 1 for yes and no at the inn. The three windows share their m_sa
 * lines, and a non-null first line in s_wndMsg marks a message that still waits for FIRE.
 * onKeyDown changes the state and windows and calls Core, Player and Enemy. init must run before
 * any key arrives, because it creates the windows.
 */
package jp.calberia.free.trpg03;

public class UI {
	// モード
	protected static int s_iCmd = 0;
	// 状態遷移
	protected static int s_iState = 0;
	// 機種依存するボタン類
	public static final int S_UP = 1;
	public static final int S_LEFT = 2;
	public static final int S_RIGHT = 5;
	public static final int S_DOWN = 6;
	public static final int S_FIRE = 8;
	public static final int S_MENU = 9;
	public static final int S_BACK = 10;
	public static final int S_SCREEN_MESH = 9; 
	// 状態
	public static final int S_STATE_TITLE = 0;
	public static final int S_STATE_MAIN = 1;
	public static final int S_STATE_FIGHT = 2;
	public static final int S_STATE_WIN = 3;
	public static final int S_STATE_EXP = 4;
	public static final int S_STATE_CLEAR = 5;
	// 自作ウインドウ
	public static Window s_wndCmd;
	public static Window s_wndMsg;
	public static Window s_wndYN;
	// 文字列たち
	public static final int S_MSG_TITLE = 0;
	public static final int S_MSG_PRESS_START = 1;
	public static final int S_MSG_COPYRIGHT = 2;
	public static final int S_MSG_TEKIGA_ARAW = 3;
	public static final int S_MSG_OKURI = 4;
	public static final int S_MSG_TATAKAU = 5;
	public static final int S_MSG_NIGERU = 6;
	public static final int S_MSG_CURSOR = 7;
	public static final int S_MSG_ANATANOKOUG = 8;
	public static final int S_MSG_TEKINO_KOUG = 9;
	public static final int S_MSG_NO_DAMAGE = 10;
	public static final int S_MSG_TEKIWO_YATT = 11;
	public static final int S_MSG_GAME_OVER = 12;
	public static final int S_MSG_NIGEDASHITA = 13;
	public static final int S_MSG_NO_KEIKEICH = 14;
	public static final int S_MSG_LEVEL_GA_JY = 15;
	public static final int S_MSG_GAME_CLEAR = 16;
	public static final int S_MSG_YAKUSOU = 17;
	public static final int S_MSG_WOTSUKATTA = 18;
	public static final int S_MSG_MOTTEINAI = 19;
	public static final int S_MSG_GOLD_TENIIR = 20;
	public static final int S_MSG_HITOBAN = 21;
	public static final int S_MSG_GOLD_NI_NAR = 22;
	public static final int S_MSG_OTOMARINI_N = 23;
	public static final int S_MSG_YES = 24;
	public static final int S_MSG_NO = 25;
	public static final int S_MSG_SHIKASHI_MA = 26;
	/**
	 * Each entry sits at the index given by its S_MSG constant, so the order here must match those
	 * numbers.
	 */
	static final String[] s_str = {
		"単純ＲＰＧ",
		 "ＰＲＥＳＳ　ＳＴＡＲＴ", //1:プレスボタン
		 "(c)2013 N.Sample",
		"敵が現れた", //3
		"▼", // 送り
		"戦う",
		"逃げる",
		"⇒", // カーソル
		"あなたの攻撃", //8
		"敵の攻撃", //9
		 " のダメージ", //10
		"敵をやっつけた", //11
		"GAME OVER",
		"逃げ出した", //13
		 " の経験値獲得", // 14
		"レベルが上昇", //15
		"GAME CLEAR",
		"薬草", // 17
		"を使った", // 18
		"持っていない", //19
		 " ゴールド手に入れた", //20
		"一晩", // 21
		"ゴールドになります", // 22
		"お泊りになりますか", // 23
		"はい", // 24
		"いいえ", // 25
		"しかし、回り込まれた！" // 26
	};

	public static void init() {
		toTitle();
		// ウインドウ
		s_wndCmd = new Window(1 / 4f, 5.5f, 3, 3.5f, 3);
		s_wndMsg = new Window(1 / 2f, 5.5f, 8, 3.5f, 3);
		s_wndYN = new Window(5.5f, 1.625f, 3, 2.5f, 2);
		// The yes/no labels are set once, and the inn prompt reuses them every time it opens.
		s_wndYN.m_sa[0] = s_str[S_MSG_YES];
		s_wndYN.m_sa[1] = s_str[S_MSG_NO];
	}

	public static void onKeyDown(int key) {
		// タイトル画面
		if(s_iState == S_STATE_TITLE) {
			if(key == S_FIRE) Core.startGame();
			if(key == S_MENU) NetLib.launch();
			// 終了
			if(key == S_BACK) MyGrph.quit();
		// タイトルに戻る
		} else if(key == S_BACK) {
			toTitle();
			s_wndMsg.m_sa[0] = null;
			s_wndYN.m_bEnable = false;
		} else if(s_iState == S_STATE_CLEAR) {
			// ランキングに送る
			NetLib.rank();
		// マップ画面
		} else if(s_iState == S_STATE_MAIN) {
			// 宿屋に入ったときの処理
			if(s_wndYN.m_bEnable) {
				// 1 - s_iCmd flips between 0 and 1, so both keys toggle yes and no.
				if(key == S_DOWN || key == S_UP) s_iCmd = 1 - s_iCmd;
				if(key == S_MENU) {s_wndYN.m_bEnable = false;s_wndMsg.m_sa[0] = null;}
				// ゴールドが足りなければ入らない
				if(key == S_FIRE) {
					// はい
					if(s_iCmd == 0) {
						// If gold is short, the method returns with the prompt still open.
						if(Player.s_iGold < Core.getCostYadoya()) return;
						Core.s_hito.m_iHP = Core.s_hito.m_iMHP;
						Player.s_iGold -= Core.getCostYadoya();
					}
					s_wndYN.m_bEnable = false;
					s_wndMsg.m_sa[0] = null;
				}
			} else {
				// 移動処理
				if(key == S_DOWN) Player.movePosition(0, +1);
				if(key == S_UP) Player.movePosition(0, -1);
				if(key == S_LEFT) Player.movePosition(-1, 0);
				if(key == S_RIGHT) Player.movePosition(+1, 0);
				// 薬草を使う
				if(key == S_MENU && Core.s_hito.m_iYaku > 0) Core.useYaku();
			}
		} else if(s_iState == S_STATE_WIN) {
			// レベルアップ処理が終わったらマップに戻る
			if(key == S_FIRE && !Core.isLevelUp()) {
				s_iState = S_STATE_MAIN;
				s_wndMsg.m_sa[0] = null;
				s_wndMsg.m_sa[1] = null;
				s_wndMsg.m_sa[2] = null;
				// A beaten mid-boss tile becomes an inn, so its encounter does not repeat.
				if(Player.getMap() == Core.S_MAP_TYUUBOSS) Core.setMap(
					Player.s_iX,
					Player.s_iY,
					Core.S_MAP_YADOYA
				);
				// ゴールならクリア
				if(Player.getMap() == Core.S_MAP_BOSS) {
					s_iState = S_STATE_CLEAR;
					s_wndMsg.m_sa[0] = s_str[S_MSG_GAME_CLEAR];
				}
			}
		// 戦闘画面
		} else {
			// メッセージ表示中
			if(s_wndMsg.m_sa[0] != null) {
				if(key == S_FIRE) {
					// 勝った？
					if(Enemy.s_iHP <= 0) {
						s_wndMsg.m_sa[0] = s_str[S_MSG_TEKIWO_YATT];
						s_wndMsg.m_sa[1] = Enemy.getExp() + s_str[S_MSG_NO_KEIKEICH];
						s_wndMsg.m_sa[2] = Enemy.getGold() + s_str[S_MSG_GOLD_TENIIR];
						Core.s_hito.m_iExp += Enemy.getExp();
						Player.s_iGold += Enemy.getGold();
						s_iState = S_STATE_WIN;
					// 負けた？
					} else if(Core.s_hito.m_iHP <= 0) {
						// The first FIRE after defeat shows GAME OVER. The second press matches
						// that same s_str element by reference and returns to the title.
						if(s_wndMsg.m_sa[0] == s_str[S_MSG_GAME_OVER]) {
							toTitle();
							s_wndMsg.m_sa[0] = null;
						} else {
							s_wndMsg.m_sa[0] = s_str[S_MSG_GAME_OVER];
							s_wndMsg.m_sa[1] = null;
						}
					} else if(s_iCmd == 2 && Core.s_iTurn == -1) {
						s_wndMsg.m_sa[0] = null;
					// 逃げ出す処理
					} else if(s_iCmd == 1) {
						// The first press after "逃げ出した" decides the escape: the hero gets away
						// only if the enemy was set to act first. Otherwise the hero is cornered,
						// the turn resets to 0, and the next press plays a turn.
						if(s_wndMsg.m_sa[1] == null) {
							if(Core.s_iaOrder[0] == 1) {
								s_wndMsg.m_sa[0] = null;
								s_iState = S_STATE_MAIN;
							} else {
								s_wndMsg.m_sa[1] = s_str[S_MSG_SHIKASHI_MA];
								Core.s_iTurn = 0;
								s_iCmd = 0;
							}
						} else Core.nextTurn();
					// 通常の画面処理
					} else {
						s_wndMsg.m_sa[0] = null;
						Core.nextTurn();
					}
				}
			// コマンド選択
			} else {
				// カーソル移動
				if(key == S_DOWN) s_iCmd = (s_iCmd + 1) % 3;
				// Adding 2 modulo 3 moves the cursor up with wraparound: 0 becomes 2.
				if(key == S_UP) s_iCmd = (s_iCmd + 2) % 3;
				if(key == S_FIRE) {
					// 敵か人のターンが先か決める
					if(Core.s_rand.nextInt(2) == 0) {
						Core.s_iaOrder[0] = 0;
						Core.s_iaOrder[1] = 1;
					} else {
						Core.s_iaOrder[0] = 1;
						Core.s_iaOrder[1] = 0;
					}
					if(s_iCmd == 2) {
						// 薬草
						if(Core.s_hito.m_iYaku == 0) {
							s_wndMsg.m_sa[0] = s_str[S_MSG_MOTTEINAI];
							s_wndMsg.m_sa[1] = null;
						} else Core.nextTurn();
					} else if(s_iCmd == 1) {
						s_wndMsg.m_sa[0] = s_str[S_MSG_NIGEDASHITA];
						s_wndMsg.m_sa[1] = null;
					} else Core.nextTurn();
				}
			}
		}
	}

	// タイトルへ
	public static void toTitle() {
		s_iState = S_STATE_TITLE;
		MyGrph.setSoftKeyLabel(0, "順位");
		MyGrph.setSoftKeyLabel(1, "終了");
	}

}
