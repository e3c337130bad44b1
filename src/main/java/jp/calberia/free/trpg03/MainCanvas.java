/*
 * Paints one frame from the static state in UI, Core, Player and Enemy. It draws either the title
 * screen, or a status line followed by one of two screens: the map view with its message and
 * yes/no windows, or the fight screen with its command menu. Map cell types index MapRGB and the
 * enemy type indexes MonsterRGB. The elapsed time is drawn near the bottom-right corner.
 */
package jp.calberia.free.trpg03;

public class MainCanvas {

	public static void draw( int screenWidth, int screenHeight ) {
		final int MonsterRGB[] = {
				0xFF00FF00,
				0xFF00FFFF,
				0xFF0000FF,
				0xFFFF0000,
				0xFF999999,
				0xFFFFFF66
		};
		final int MapRGB[] = {
				0xFF00FF00, 0xFF00AA00, 0xFF007700,
				0xFF996633, 0xFF660000, 0xFF99CC66,
				0xFF00FF33
		};
		final float HEADX = 1f, HEADY = 6f;// 文字表示基準位置

		if( UI.s_iState == UI.S_STATE_TITLE ){
			drawStringf( UI.S_MSG_TITLE, 4.5f, 2f, true, 0xFFFF0000, 1,
					0xFFFF9999 );
			drawStringf( UI.S_MSG_PRESS_START, 4.5f, 5f, true, 0xFFFFFFFF, 0 );
			drawStringf( UI.S_MSG_COPYRIGHT, 4.5f, 8f, true, 0xFFFFFF00, 0 );
		}else{
			MyGrphEx.drawString( "Lv " + Core.s_hito.m_iLv
					+ " HP " + Core.s_hito.m_iHP + "/" + Core.s_hito.m_iMHP
					+ " Exp " + Core.s_hito.m_iExp + " 薬x" + Core.s_hito.m_iYaku
					+ " " + Player.s_iGold + "G", 0, 0, false, 0xFFFFFFFF, 0 );
			if( UI.s_iState == UI.S_STATE_FIGHT ){
				MyGrphEx.fillArc(
						MyGrphEx.getWidth() / 2 - MyGrphEx.s_iMeshDot,
						MyGrphEx.s_iMeshDot * 3, MyGrphEx.s_iMeshDot * 2,
						MyGrphEx.s_iMeshDot, 0, 360,
						MonsterRGB[Enemy.s_iType] );
			}
			int j;
			// Draws lines up to the first null and leaves j as their count (0..3); later branches
			// use j to choose between the message window and the command menu.
			for( j = 0; j < 3 && UI.s_wndMsg.m_sa[j] != null; ++j )
				MyGrphEx.drawStringf( UI.s_wndMsg.m_sa[j], HEADX, j + HEADY,
						false, 0xFFFFFFFF );
			if( UI.s_iState == UI.S_STATE_MAIN ){
				int fonth = MyGrphEx.getFontHeight( 0 );
				int offsetY = fonth / MyGrphEx.s_iMeshDot;
				int c = UI.S_SCREEN_MESH / 2;// 表示範囲の半分

				for( int y = 0; y < UI.S_SCREEN_MESH; ++y ){
					for( int x = 0; x < UI.S_SCREEN_MESH; ++x ){
						// Adding the map size before the modulus wraps the view around the edges:
						// with the player at x 0, screen column 0 reads map column 64 - c.
						int yy = (Player.s_iY+y-c+Core.S_MAP_Y) % Core.S_MAP_Y;
						int xx = (Player.s_iX+x-c+Core.S_MAP_X) % Core.S_MAP_X;
						final int m = MyGrphEx.s_iMeshDot;
						int sx = x * m;
						// The font-height offset starts the map below the status line; tiles are m
						// - 1 wide, leaving a one-pixel gap between them.
						int sy = y * m + fonth;
						int type = Core.getMap( xx, yy );
						MyGrphEx.fillRect( sx, sy, m - 1, m - 1, MapRGB[type] );
						// S_MAP_TYUUBOSS, S_MAP_YADOYA and S_MAP_TAKARA cells get an extra mark
						// drawn over the base tile colour.
						if( type == Core.S_MAP_TYUUBOSS ){
							MyGrphEx.fillRect( sx + 2, sy - 4, m - 5, m / 2,
								0xFF662211 );
							MyGrphEx.fillRect( sx + 4, sy - 4 + m / 2, m - 9,
								m / 2, 0xFFFF9988 );
						}
						if( type == Core.S_MAP_YADOYA ){
							MyGrphEx.fillRect( sx + 2, sy - 4, m - 5, m / 2,
								0xFF666655 );
							MyGrphEx.fillRect( sx + 4, sy - 4 + m / 2, m - 9,
								m / 2, 0xFFFFFFEE );
						}
						if( type == Core.S_MAP_TAKARA ){
							MyGrphEx.fillRect( sx+6, -10+sy+m/2, m-13, m/2,
									0xFFCCCC00 );
							MyGrphEx.drawRect( sx+6, -10+sy+m/2, m-13, m/2,
									0xFFCC0000 );
						}
					}
				}
				// 自キャラの位置
				float center = UI.S_SCREEN_MESH / 2.0f;
				// The player marker sits at the view centre in mesh units; offsetY converts the
				// font height to whole mesh cells so the marker lines up with the shifted map.
				MyGrphEx.fillRectf( center - 0.375f, -0.25f + center + offsetY,
						0.75f, 0.25f, 0xFF332211 );
				MyGrphEx.fillRectf( center - 0.375f, 0.25f + center + offsetY,
						0.75f, 0.75f, 0xFF0000FF );
				MyGrphEx.fillRectf( center - 0.250f, -0.125f + center + offsetY,
						0.55f, 0.50f, 0xFFFFCC66 );

				// The window fill covers the text drawn earlier, so the lines are drawn again on
				// top of it; the prompt row follows the count, e.g. j = 2 gives (13 + 3) / 2 = 8.
				if( j != 0 ){
					UI.s_wndMsg.fillRect();
					drawStringf( UI.S_MSG_OKURI, 4, (( 13 + j*1.5f ) / 2),
							false, 0xFFFFFFFF );
					for( j = 0; j < 3 && UI.s_wndMsg.m_sa[j] != null; ++j )
						MyGrphEx.drawStringf( UI.s_wndMsg.m_sa[j], HEADX, j
								+ HEADY, false, 0xFFFFFFFF );
					if( UI.s_wndYN.m_bEnable ){
						UI.s_wndYN.fillRect();
						MyGrphEx.drawStringf( UI.s_wndYN.m_sa[0], 6.5f, 2f,
							false, 0xFFFFFFFF );
						MyGrphEx.drawStringf( UI.s_wndYN.m_sa[1], 6.5f, 3f,
							false, 0xFFFFFFFF );
						// The cursor row is s_iCmd + 2, matching the two options drawn at rows 2
						// and 3.
						drawStringf( UI.S_MSG_CURSOR, 5.75f, UI.s_iCmd + 2,
								false, 0xFFFFFFFF );
					}
				}
				putTime( screenWidth, screenHeight );
			}else{
				// With pending messages this shows the prompt and message window; otherwise it
				// shows the three commands at rows 6 to 8, with the cursor at s_iCmd + 6.
				putTime( screenWidth, screenHeight );
				if( j != 0 ){
					drawStringf( UI.S_MSG_OKURI, 4, ( ( 13 + j*1.5f ) / 2 ),
							false, 0xFFFFFFFF );
					UI.s_wndMsg.drawRect();
				}else{
					UI.s_wndCmd.drawRect();
					drawStringf( UI.S_MSG_TATAKAU, 1f, 6f, false, 0xFFFFFFFF );
					drawStringf( UI.S_MSG_NIGERU, 1f, 7f, false, 0xFFFFFFFF );
					drawStringf( UI.S_MSG_YAKUSOU, 1f, 8f, false, 0xFFFFFFFF );
					drawStringf( UI.S_MSG_CURSOR, 0.25f, UI.s_iCmd + 6, false,
						0xFFFFFFFF );
				}
			}
		}

	}

	/**
	 * These overloads look up a UI.s_str index and pass the remaining style arguments through
	 * unchanged.
	 */
	protected static void drawStringf( int strIndex, float x, float y,
		boolean hcenter, int rgb ) {
		MyGrphEx.drawStringf( UI.s_str[strIndex], x, y, hcenter, rgb );
	}

	protected static void drawStringf( int strIndex, float x, float y,
		boolean hcenter, int rgb, int size ) {
		MyGrphEx.drawStringf( UI.s_str[strIndex], x, y, hcenter, rgb, size );
	}

	protected static void drawStringf( int strIndex, float x, float y,
		boolean hcenter, int rgb, int size, int rgbKage ) {
		MyGrphEx.drawStringf( UI.s_str[strIndex], x, y, hcenter, rgb, size,
			rgbKage );
	}

	protected static void putTime( int screenWidth, int screenHeight ) {
		int fontHeight = MyGrphEx.getFontHeight( 0 );
		// Places the clock two and a half font heights from the right edge and one font height
		// from the bottom.
		int x = screenWidth - fontHeight * 5 / 2;
		int y = screenHeight - fontHeight;
		int i = (int)Core.getTime() / 1000;
		// Formats the time as m:ss: 125000 ms gives 125 s and "2:", then 5 is padded to "05".
		String s = ( i / 60 ) + ":";
		i %= 60;
		if( i < 10 ) s += "0";

		// A black box under the text keeps the previous digits from showing through.
		MyGrphEx.fillRect( x - ( fontHeight / 2 ) , y, fontHeight * 3,
				fontHeight, 0xFF000000 );
		MyGrphEx.drawString( s + i, x, y, false, 0xFFFFFFFF );
	}

}
