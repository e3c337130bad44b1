/*
 * Builds an on-screen pad of seven buttons around the main view, and turns button presses into key
 * codes. start installs a fresh TULayout and makes this activity the input listener. The first
 * wmSize call builds the layout from the reported size, choosing a vertical stack for portrait or
 * three side-by-side columns for landscape. createMainView, supplied by a subclass, provides the
 * view placed among the buttons. Each press arrives in wmNButtonDown and is passed on as one
 * TUInput key constant.
 */
package jp.calberia.free;

import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * TUMainPad
 * 
 */
public abstract class TUMainPad extends TUMain implements TUNButtonListener {
	public static TUView s_tuv;
	public static TUNButton s_tunba[] = new TUNButton[7];
	/**
	 * Labels by index: up, left, right, down, then three Japanese soft-key captions; the index
	 * order must match the key mapping in wmNButtonDown.
	 */
	public static String s_sName[] = {"↑", "←", "→", "↓", "決定", "順位", "終了"};

	/**
	 * setSoftKeyLabel<br>
	 * s_tunba:
	 * <ul>
	 * <li>[0]:↑<br></li>
	 * <li>[1]:←<br></li>
	 * <li>[2]:→<br></li>
	 * <li>[3]:↓<br></li>
	 * <li>[4]:決定<br></li>
	 * <li>[5]:順位<br></li>
	 * <li>[6]:終了<br></li>
	 * </ul>
	 * 
	 * @param key
	 * @param label
	 */
	public static void setSoftKeyLabel(int key, String label) {
		// A key of 0 relabels s_tunba[5] and 1 relabels s_tunba[6]; the buttons only exist after
		// wmSize has built them, so call this afterwards.
		if (s_tunba != null)
			s_tunba[key + 5].setText(label);
	}

	/**
	 * @see TUMain
	 * @see TUNButtonListener
	 */
	public void start() {
		// Clearing the static view makes the next wmSize build the pad again, even though the
		// static fields outlive this activity.
		s_tuv = null;
		setCurrent(new TULayout(this));
		setInput();
	}

	/**
	 * @param width
	 * @param height
	 */
	public void wmSize(float width, float height) {
		// The pad is built once; later wmSize calls, such as those made on focus changes, find
		// s_tuv set and leave the layout alone.
		if (s_tuv == null) {
			TableRow.LayoutParams lp = new TableRow.LayoutParams();
			// One span-2 parameter object is shared by the up and down buttons so each covers both
			// the left and right columns.
			lp.span = 2;
			TextView tv1 = new TextView(this);
			TextView tv2 = new TextView(this);
			tv1.setText(" ");
			tv2.setText(" ");
			TableRow tr1 = new TableRow(this);
			TableRow tr2 = new TableRow(this);
			TableRow tr3 = new TableRow(this);
			// Portrait puts the view on top with a button table below; landscape puts the
			// direction pad left, the view in the middle and the soft keys right.
			if (width < height) {
				m_tul.m_ll.setOrientation(LinearLayout.VERTICAL);
				addContentRatio(s_tuv = createMainView());
				for (int i = 0; i < s_sName.length; i++) {
					s_tunba[i] = new TUNButton(s_sName[i]);
					s_tunba[i].setListener(this);
				}
				// Example: a width of 480 makes left, right and the first soft key 96 pixels wide
				// and the select button 160.
				int w = (int) width;
				s_tunba[1].setWidth(w / 5);
				s_tunba[2].setWidth(w / 5);
				s_tunba[4].setWidth(w / 3);
				s_tunba[5].setWidth(w / 5);
				tr1.addView(s_tunba[0], lp);
				tr1.addView(tv1);
				tr1.addView(s_tunba[6]);
				tr2.addView(s_tunba[1]);
				tr2.addView(s_tunba[2]);
				tr2.addView(tv2);
				tr2.addView(s_tunba[5]);
				tr2.addView(s_tunba[4]);
				tr3.addView(s_tunba[3], lp);
				TableLayout tl = new TableLayout(this);
				// Column 2 holds the blank spacers, so stretching it pushes the soft-key buttons
				// to the right edge.
				tl.setColumnStretchable(2, true);
				tl.addView(tr1, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tl.addView(tr2, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tl.addView(tr3, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				
				m_tul.m_ll.addView(tl, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			} else {
				int h = (int) height;
				// Each side strip gets half the width left over after a square of the screen
				// height. Example: 800 by 480 gives tw 160, so left and right are 71 wide, select
				// is 96 square and the spacers are 192 high.
				int tw = (int) ((width - h) / 2);
				for (int i = 0; i < s_sName.length; i++) {
					s_tunba[i] = new TUNButton(s_sName[i]);
					s_tunba[i].setListener(this);
				}
				s_tunba[1].setWidth(tw * 4 / 9);
				s_tunba[2].setWidth(tw * 4 / 9);
				s_tunba[4].setWidth(tw * 3 / 5);
				s_tunba[4].setHeight(tw * 3 / 5);
				tv1.setHeight(h * 2 / 5);
				tv2.setHeight(h * 2 / 5);
				TableRow tr0 = new TableRow(this);
				tr0.addView(tv1);
				tr1.addView(s_tunba[0], lp);
				tr2.addView(s_tunba[1]);
				tr2.addView(s_tunba[2]);
				tr3.addView(s_tunba[3], lp);
				TableLayout tl0 = new TableLayout(this);
				tl0.addView(tr0, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tl0.addView(tr1, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tl0.addView(tr2, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tl0.addView(tr3, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				m_tul.m_ll.addView(tl0, new LinearLayout.LayoutParams(tw, h));
				// Added between the two strips so the horizontal layout runs left pad, view, right
				// keys; with a 1:1 ratio the view is 480 square, leaving 160 on each side.
				addContentRatio(s_tuv = createMainView());
				TableRow tr4 = new TableRow(this);
				TableRow tr5 = new TableRow(this);
				TableRow tr6 = new TableRow(this);
				tr4.addView(tv2);
				tr5.addView(s_tunba[6]);
				tr6.addView(s_tunba[5]);
				tr6.addView(s_tunba[4]);
				TableLayout tl1 = new TableLayout(this);
				// Stretching column 0 lets the single-cell rows fill the strip's width.
				tl1.setColumnStretchable(0, true);
				tl1.addView(tr4, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tl1.addView(tr5, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tl1.addView(tr6, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				m_tul.m_ll.addView(tl1, new LinearLayout.LayoutParams(tw,h));
			}
		}
	}

	/**
	 * createMainView
	 * 
	 * @return {@link TUView}
	 */
	public abstract TUView createMainView();

	/**
	 * @param o
	 */
	public void wmNButtonDown(Object o) {
		// Matches the button by identity and calls this class's wmKeyDown, which a subclass
		// overrides, rather than going through TUInput.
		if (o == s_tunba[0])
			wmKeyDown(TUInput.KEY_UP);
		if (o == s_tunba[1])
			wmKeyDown(TUInput.KEY_LEFT);
		if (o == s_tunba[2])
			wmKeyDown(TUInput.KEY_RIGHT);
		if (o == s_tunba[3])
			wmKeyDown(TUInput.KEY_DOWN);
		if (o == s_tunba[4])
			wmKeyDown(TUInput.KEY_SELECT);
		if (o == s_tunba[5])
			wmKeyDown(TUInput.KEY_SOFT1);
		if (o == s_tunba[6])
			wmKeyDown(TUInput.KEY_SOFT2);
	}
}
