/*
 * Connects the view lifecycle to the game. start sizes the graphics from the shorter side and the
 * map cells from the width before calling UI.init. draw targets TUGraphics.s_ca and then delegates
 * to MainCanvas.
 */
package jp.calberia.free.trpg03;

import jp.calberia.free.TUColor;
import jp.calberia.free.TUGraphics;
import jp.calberia.free.TUView;

public class MainView extends TUView {

	public MainView( float rw, float rh ) {
		super( rw, rh );
	}

	@Override
	public void start() {

		// グラフィック設定初期化
		MyGrphEx.init( getWidth() < getHeight()?getWidth():getHeight() );

		// メッシュのドットサイズ
		MyGrphEx.s_iMeshDot = getWidth()/UI.S_SCREEN_MESH+1;

		// 各種の初期化
		UI.init();

		setBackground( new TUColor( 0xFF000000 ) );
	}

	@Override
	public void draw() {

		// キャンバスの設定
		MyGrph.setCanvas( TUGraphics.s_ca );

		// 画面の描画
		MainCanvas.draw( getWidth(), getHeight() );

	}

}
