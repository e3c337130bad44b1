package jp.calberia.free.trpg03;

import jp.calberia.free.TUMainPad;
import jp.calberia.free.TUView;

public class trpg03 extends TUMainPad {

	@Override
	public TUView createMainView() {
		return new MainView(240f, 268f);
	}

	@Override
	public void wmKeyDown(int keyCode) {
		switch (keyCode) {
		case 0:
			UI.onKeyDown(UI.S_DOWN);
			break;
		case 1:
			UI.onKeyDown(UI.S_LEFT);
			break;
		case 2:
			UI.onKeyDown(UI.S_RIGHT);
			break;
		case 3:
			UI.onKeyDown(UI.S_FIRE);
			break;
		case 4:
			UI.onKeyDown(UI.S_MENU);
			break;
		case 5:
			UI.onKeyDown(UI.S_BACK);
			break;
		case 6:
			UI.onKeyDown(UI.S_UP);
			break;
		}
		repaint();
	}
}
