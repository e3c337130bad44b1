/*
 * Keeps the game state in static fields and applies the rules. startGame creates a hero, builds a
 * random 64 by 64 map, and sets the player's start and the clock. nextTurn steps through the
 * two-slot turn order of a fight and writes the result lines into UI.s_wndMsg. The map is one byte
 * array that every access reads or writes through getMap and setMap. Other methods read s_hito, so
 * startGame must run before isLevelUp, nextTurn or useYaku.
 */
package jp.calberia.free.trpg03;

import java.util.Random;

public class Core {

	public static final byte S_MAP_SOUGEN = 0;
	public static final byte S_MAP_MORI = 2;
	public static final byte S_MAP_TYUUBOSS = 3;
	public static final byte S_MAP_BOSS = 4;
	public static final byte S_MAP_YADOYA = 5;
	public static final byte S_MAP_TAKARA = 6;

	public static final int S_MAP_X = 64;
	public static final int S_MAP_Y = 64;

	public static Hito s_hito;
	public static long s_lTime;
	public static int s_iTurn;
	public static byte[] s_baMap;
	public static Random s_rand;

	public static int[] s_iaOrder;

	static {
		s_rand = new Random();
		s_baMap = new byte[S_MAP_X*S_MAP_Y];
		s_iaOrder = new int[2];
	}

	/** マップの生成
	 *
	 * */
	public static void createMap() {
		int i, j;

		// 草原の設定
		for( j=0 ; j<S_MAP_Y ; ++j ){
			for( i=0 ; i<S_MAP_X ; ++i ){
				setMap( i, j, S_MAP_SOUGEN );
			}
		}

		// Scatters type 1 cells: 1001 picks with both coordinates in 4..59, then 501 picks in
		// 8..55; repeated picks overwrite each other, so fewer distinct cells may change.
		for( i=1000 ; i>=0 ; --i ){
			setMap( s_rand.nextInt(56)+4, s_rand.nextInt(56)+4, (byte)1 );
		}
		for( i=500 ; i>=0 ; --i ){
			setMap( s_rand.nextInt(48)+8, s_rand.nextInt(48)+8, (byte)1 );
		}

		// 森の設定
		for( i=3 ; i>=0 ; --i ){
			// Each of the four patches has a corner in 16..47 and 101 cells within 16 of it, so
			// the largest coordinate is 62 and stays on the map.
			int x = s_rand.nextInt(32)+16;
			int y = s_rand.nextInt(32)+16;
			for( j=100 ; j>=0 ; --j ){
				setMap( s_rand.nextInt(16)+x, s_rand.nextInt(16)+y, S_MAP_MORI );
			}
		}

		// 宝の設定
		for( i=1 ; i>=0 ; --i ){
			setMap( s_rand.nextInt(48)+8, s_rand.nextInt(48)+8, S_MAP_TAKARA );
		}

		// 中ボスの設定
		for( i=0 ; i<3 ; ++i ){
			for( j=0 ; j<3 ; ++j ){
				// Splits the map into thirds starting at 0, 21 and 42 (64/3 in integer math);
				// adding 0..20 puts one S_MAP_TYUUBOSS in each of the nine blocks, up to
				// coordinate 62.
				int x = s_rand.nextInt(21) + (i*S_MAP_X/3);
				int y = s_rand.nextInt(21) + (j*S_MAP_Y/3);
				setMap( x, y, S_MAP_TYUUBOSS );
			}
		}

		// 宿屋の設置
		setMap( 1, 1, S_MAP_YADOYA );

		// ボスの設定
		setMap( S_MAP_X/2, S_MAP_Y/2, S_MAP_BOSS );
	}

	public static int getCostYadoya() {
		return	Player.getDanger()/16+8;
	}

	/**
	 * Integer cube over two, so level 3 needs 27 / 2 = 13 exp.
	 */
	public static int getLevelUpExp( int lv ) {
		return	lv * lv * lv / 2;
	}

	/** 危険度の最大値
	 * @see Player#getDanger() */
	public static int getMaxDanger() {
		return	192;
	}

	public static byte getMap( int x, int y ){
		return	s_baMap[(y*S_MAP_X)+x];
	}

	public static boolean isLevelUp() {
		boolean	r = false;
		// Compares against the next level's threshold and raises only one level per call, adding
		// the same 7..10 to both HP and max HP.
		if( s_hito.m_iExp >= getLevelUpExp( s_hito.m_iLv + 1 ) ){
			UI.s_wndMsg.m_sa[0] = UI.s_str[UI.S_MSG_LEVEL_GA_JY];
			UI.s_wndMsg.m_sa[1] = null;
			UI.s_wndMsg.m_sa[2] = null;
			int hp = s_rand.nextInt(4) + 7;
			++s_hito.m_iLv;
			s_hito.m_iHP += hp;
			s_hito.m_iMHP += hp;
			r = true;
		}
		return r;
	}

	public static void nextTurn() {
		// A negative index means no round is running; from -1 the increment starts at slot 0. Past
		// the two order slots the index resets to -1 and the chosen command is cleared.
		++s_iTurn;
		if( s_iTurn >= 0 ) {
			if( s_iTurn >= s_iaOrder.length ) {
				s_iTurn = -1;
				UI.s_iCmd = 0;
			}
			else if( s_iaOrder[s_iTurn] == 0 && UI.s_iCmd == 2 ) {
				useYaku();
				UI.s_wndMsg.m_sa[0] = UI.s_str[UI.S_MSG_YAKUSOU] + UI.s_str[UI.S_MSG_WOTSUKATTA];
				UI.s_wndMsg.m_sa[1] = null;
			}
			else {
				// ダメージの計算
				int damage = s_rand.nextInt(3);
				// 攻撃側によるメッセージとダメージの選定
				if( s_iaOrder[s_iTurn] == 0 ) {
					UI.s_wndMsg.m_sa[0] = UI.s_str[UI.S_MSG_ANATANOKOUG];
					// Player damage is 0..2 plus twice the level, e.g. 6..8 at level 3; enemy
					// damage uses (s_iType + 1) * 2 the same way.
					damage += s_hito.m_iLv*2;
				}
				else {
					UI.s_wndMsg.m_sa[0] = UI.s_str[UI.S_MSG_TEKINO_KOUG];
					damage += (Enemy.s_iType+1)*2;
				}
				UI.s_wndMsg.m_sa[1] = damage + UI.s_str[UI.S_MSG_NO_DAMAGE];
				// 攻撃
				if( s_iaOrder[s_iTurn] == 0 ) {
					Enemy.s_iHP -= damage;
				}
				else {
					s_hito.m_iHP -= damage;
				}
			}
		}
	}

	public static void setMap( int x, int y, byte type ) {
		// Row-major layout: (3, 2) is index 2 * 64 + 3 = 131; there is no bounds check, so x
		// outside 0..63 lands on another row.
		s_baMap[(y*S_MAP_X)+x] = type;
	}

	public static void startGame() {

		// クラスの生成
		s_hito = new Hito();

		// マップの生成
		createMap();

		Player.s_iX = 0;
		Player.s_iY = 0;
		Player.s_iGold = 50;

		// ステートの初期化
		UI.s_iState = UI.S_STATE_MAIN;
		MyGrph.setSoftKeyLabel( 0, "薬草" );
		MyGrph.setSoftKeyLabel( 1, "ﾀｲﾄﾙ" );

		// 経過時間の設定
		s_lTime = System.currentTimeMillis();
	}

	public static void useYaku() {
		// Restores 30..49 HP through addHP and lowers the count by one.
		s_hito.addHP( s_rand.nextInt(20)+30 );
		--s_hito.m_iYaku;
	}

	public static long getTime() {
		// Milliseconds since startGame set s_lTime.
		return System.currentTimeMillis() - s_lTime;
	}

}
