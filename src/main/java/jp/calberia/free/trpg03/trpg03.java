package jp.calberia.free.trpg03;

import jp.calberia.free.TUInput;
import jp.calberia.free.TUMainPad;
import jp.calberia.free.TUView;

/**
 * Maps the platform keys onto UI key codes and supplies the fixed-size MainView.
 */
public class trpg03 extends TUMainPad {

	@Override
	public TUView createMainView() {
		return new MainView(240f, 268f);
	}

	@Override
	public void wmKeyDown(int keyCode) {
		switch (keyCode) {
		case TUInput.KEY_DOWN:
			UI.onKeyDown(UI.S_DOWN);
			break;
		case TUInput.KEY_LEFT:
			UI.onKeyDown(UI.S_LEFT);
			break;
		case TUInput.KEY_RIGHT:
			UI.onKeyDown(UI.S_RIGHT);
			break;
		case TUInput.KEY_SELECT:
			UI.onKeyDown(UI.S_FIRE);
			break;
		case TUInput.KEY_SOFT1:
			UI.onKeyDown(UI.S_MENU);
			break;
		case TUInput.KEY_SOFT2:
			UI.onKeyDown(UI.S_BACK);
			break;
		case TUInput.KEY_UP:
			UI.onKeyDown(UI.S_UP);
			break;
		}
		// The screen is redrawn after every key, even keys with no match.
		repaint();
	}
}
