/*
 * Static drawing layer over one Android Canvas. Callers set the canvas with setCanvas and create
 * the two fonts with init before drawing, then choose a font with setFont. Every shape call
 * restyles the single shared Paint s_pa and reuses the single RectF s_rf, so what setPaint and
 * setRectF return is overwritten by the next call. quit and setSoftKeyLabel only pass the call on
 * to other classes.
 */
package jp.calberia.free.trpg03;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import jp.calberia.free.TUMainAR;
import jp.calberia.free.TUMainPad;

class MyGrph {
	public static Canvas s_ca;
	public static int s_iFont = 0;
	public static Paint[] s_hf;
	public static Paint s_pa;
	public static RectF s_rf;
	/**
	 * Pixels per grid unit; MyGrphEx multiplies its float coordinates by this value.
	 */
	public static int s_iMeshDot;

	static {
		s_hf = new Paint[2];
		s_pa = new Paint();
		s_rf = new RectF();
	}

	// draw
	public static void drawRect(int x, int y, int width, int height, int color) {
		s_ca.drawRect(x, y, x + width, y + height, setPaint(color, false));
	}

	public static void drawRoundRect(
		int x, int y,
		int width, int height,
		int arcWidth, int arcHeight,
		int color
	) {
		s_ca.drawRoundRect(
			setRectF(x, y, width, height),
			arcWidth, arcHeight,
			setPaint(color, false)
		);
	}

	// string
	public static void drawString(String str, int x, int y, boolean hcenter, int color) {
		// With hcenter, x is the text's center: a string 100 pixels wide at x 200 starts at 150,
		// and the compound assignment truncates the float result back to int.
		if(hcenter) x -= s_hf[s_iFont].measureText(str) / 2;
		s_hf[s_iFont].setColor(color);
		// The shift by getAscent lets callers give the top of the text instead of its baseline.
		s_ca.drawText(str, x, y - getAscent(), s_hf[s_iFont]);
	}

	public static void fillRect(int x, int y, int width, int height, int color) {
		s_ca.drawRect(x, y, x + width, y + height, setPaint(color, true));
	}

	public static void fillRoundRect(
		int x, int y,
		int width, int height,
		int arcWidth, int arcHeight,
		int color
	) {
		s_ca.drawRoundRect(
			setRectF(x, y, width, height),
			arcWidth, arcHeight,
			setPaint(color, true)
		);
	}

	// fontHeight
	public static float getAscent() {
		Paint.FontMetrics f = s_hf[s_iFont].getFontMetrics();
		float res = f.bottom - f.top;
		// Baseline offset for the current font is the ascent plus half the gap between the full
		// top-to-bottom height and the text size: top -22, bottom 6, ascent -19 and size 20 give
		// -19 + (28 - 20) / 2 = -15.
		return f.ascent + (res - s_hf[s_iFont].getTextSize()) / 2;
	}
	public static int getFontHeight(int font) {
		return (int)s_hf[font].getTextSize();
	}

	public static int getHeight() {
		return s_ca.getHeight();
	}

	public static int getWidth() {
		return s_ca.getWidth();
	}

	public static void fillArc(
		int x, int y,
		int width, int height,
		int startAngle, int arcAngle,
		int color
	) {
		s_ca.drawArc(
			setRectF(x, y, width, height),
			startAngle, arcAngle,
			true,
			setPaint(color, true)
		);
	}

	public static void init(float fScreenLength) {
		s_hf[0] = new Paint();
		s_hf[1] = new Paint();
		s_hf[0].setAntiAlias(true);
		s_hf[1].setAntiAlias(true);
		// Index 0 is the small font and index 1 the large one: a screen length of 720 gives sizes
		// 48 and 72.
		s_hf[0].setTextSize(fScreenLength / 15);
		s_hf[1].setTextSize(fScreenLength / 10);
	}
	
	public static void quit() {
		TUMainAR.s_o.finish();
	}
	
	public static void setCanvas(Canvas ca) {
		s_ca = ca;
	}

	public static void setColor(int color) {
		s_pa.setColor(color);
	}

	public static void setFont(int font) {
		// There is no range check, and s_hf has two entries, so font must be 0 or 1.
		s_iFont = font;
	}

	public static Paint setPaint(int color, boolean fill) {
		s_pa.setColor(color);
		if(fill) {
			s_pa.setStyle(Paint.Style.FILL);
		} else {
			s_pa.setStyle(Paint.Style.STROKE);
		}
		return s_pa;
	}

	public static RectF setRectF(float x, float y, float width, float height) {
		s_rf.left = x;
		s_rf.top = y;
		s_rf.right = x + width;
		s_rf.bottom = y + height;
		return s_rf;
	}

	// ソフトキー用
	public static void setSoftKeyLabel(int key, String label) {
		TUMainPad.setSoftKeyLabel(key, label);
	}

}
