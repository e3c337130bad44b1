package jp.calberia.free;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * TUGraphics
 * 
 */
public class TUGraphics {
	public static Canvas s_ca;
	public static Paint s_pa = new Paint();
	public static TUFont s_tuf;
	public static RectF s_rf = new RectF();

	/**
	 * @param ca
	 * @param x
	 *            <br>
	 *            get high limit pos
	 * @param y
	 *            <br>
	 *            get low limit pos
	 */
	public static void drawChars(char[] ca, float x, float y) {
		s_pa.setStyle(Paint.Style.FILL);
		s_ca.drawText(ca, 0, ca.length, x, y - getAscent(), s_pa);
	}

	/**
	 * @param ca
	 * @param x
	 *            <br>
	 *            get high limit pos
	 * @param y
	 *            <br>
	 *            get low limit pos
	 * @param tuc
	 */
	public static void drawChars(char[] ca, float x, float y, TUColor tuc) {
		setColor(tuc);
		drawChars(ca, x, y);
	}

	/**
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param arcWidth
	 * @param arcHeight
	 */
	public static void drawRoundRect(float x, float y, float width, float height, float arcWidth, float arcHeight) {
		s_pa.setStyle(Paint.Style.STROKE);
		s_ca.drawRoundRect(setRectF(x, y, width, height), arcWidth, arcHeight, s_pa);
	}

	/**
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param arcWidth
	 * @param arcHeight
	 * @param tuc
	 */
	public static void drawRoundRect(float x, float y, float width,
		float height, float arcWidth, float arcHeight, TUColor tuc) {
		if (setColor(tuc)) {
			drawRoundRect(x, y, width, height, arcWidth, arcHeight);
		}
	}

	/**
	 * @param str
	 * @param x
	 *            <br>
	 *            get high limit pos
	 * @param y
	 *            <br>
	 *            get low limit pos
	 */
	public static void drawString(String str, float x, float y) {
		s_pa.setStyle(Paint.Style.FILL);
		s_ca.drawText(str, x, y - getAscent(), s_pa);
	}

	/**
	 * @param str
	 * @param x
	 *            <br>
	 *            get high limit pos
	 * @param y
	 *            <br>
	 *            get low limit pos
	 * @param tuc
	 */
	public static void drawString(String str, float x, float y, TUColor tuc) {
		setColor(tuc);
		drawString(str, x, y);
	}

	/**
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public static void fillRect(float x, float y, float width, float height) {
		s_pa.setStyle(Paint.Style.FILL);
		s_ca.drawRect(x, y, x + width, y + height, s_pa);
	}

	/**
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param tuc
	 */
	public static void fillRect(float x, float y, float width, float height, TUColor tuc) {
		if (setColor(tuc)) {
			fillRect(x, y, width, height);
		}
	}

	/**
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param arcWidth
	 * @param arcHeight
	 */
	public static void fillRoundRect(float x, float y, float width, float height, float arcWidth, float arcHeight) {
		s_pa.setStyle(Paint.Style.FILL);
		s_ca.drawRoundRect(setRectF(x, y, width, height), arcWidth, arcHeight, s_pa);
	}

	/**
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param arcWidth
	 * @param arcHeight
	 * @param tuc
	 */
	public static void fillRoundRect(float x, float y, float width,
		float height, float arcWidth, float arcHeight, TUColor tuc) {
		if (setColor(tuc)) {
			fillRoundRect(x, y, width, height, arcWidth, arcHeight);
		}
	}

	/**
	 * @return pos
	 */
	public static float getAscent() {
		Paint.FontMetrics fm = s_pa.getFontMetrics();
		float h = (fm.bottom - fm.top);
		return fm.ascent + (h - s_tuf.getSize()) / 2;
	}

	/**
	 * @param str
	 * @return width
	 */
	public static float getBBoxWidth(String str) {
		return s_pa.measureText(str);
	}

	/**
	 * @param ca
	 * @return width
	 */
	public static float getBBoxWidth(char[] ca) {
		return s_pa.measureText(ca, 0, ca.length);
	}

	/**
	 * @param tuc
	 * @return if tuc then true else false
	 */
	public static boolean setColor(TUColor tuc) {
		boolean r;
		if (tuc == null) {
			r = false;
		} else {
			tuc.setColor(s_pa);
			r = true;
		}
		return r;
	}

	/**
	 * @param tuf
	 */
	public static void setFont(TUFont tuf) {
		tuf.setFont(s_pa);
		s_tuf = tuf;
	}

	public static RectF setRectF(float x, float y, float width, float height) {
		s_rf.left = x;
		s_rf.top = y;
		s_rf.right = x + width;
		s_rf.bottom = y + height;
		return s_rf;
	}
}
