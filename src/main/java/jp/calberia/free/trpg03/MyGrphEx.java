/*
 * Grid-unit front end to MyGrph. Each float position, size and arc value is multiplied by
 * s_iMeshDot and truncated to int before the matching MyGrph call, so with 32 pixels per unit an
 * arc of 0.25 becomes 8 pixels. The overloads that take a font call setFont, which stays in effect
 * for later text calls. The colorK overloads add a second color, drawn as a text shadow or as a
 * rectangle border.
 */
package jp.calberia.free.trpg03;

class MyGrphEx extends MyGrph {

	public static void drawRoundRectf(
		float x, float y,
		float width, float height,
		float arcWidth, float arcHeight,
		int color
	) {
		drawRoundRect(
			(int)(s_iMeshDot * x), (int)(s_iMeshDot * y),
			(int)(s_iMeshDot * width), (int)(s_iMeshDot * height),
			(int)(s_iMeshDot * arcWidth), (int)(s_iMeshDot * arcHeight),
			color
		);
	}

	// string
	public static void drawString(String str, int x, int y, boolean hcenter, int color, int font) {
		setFont(font);
		drawString(str, x, y, hcenter, color);
	}
	public static void drawString(
		String str, int x, int y,
		boolean hcenter,
		int color,
		int font,
		int colorK
	) {
		setFont(font);
		// The colorK copy is drawn first, one pixel down and right, so the main text drawn next
		// covers it and it shows as a shadow.
		drawString(str, x + 1, y + 1, hcenter, colorK);
		drawString(str, x, y, hcenter, color);
	}

	public static void drawStringf(String str, float x, float y, boolean hcenter, int color) {
		drawString(str, (int)(s_iMeshDot * x), (int)(s_iMeshDot * y), hcenter, color);
	}
	public static void drawStringf(
		String str,
		float x, float y,
		boolean hcenter,
		int color,
		int font
	) {
		drawString(str, (int)(s_iMeshDot * x), (int)(s_iMeshDot * y), hcenter, color, font);
	}
	public static void drawStringf(
		String str, float x, float y,
		boolean hcenter,
		int color,
		int font,
		int colorK
	) {
		drawString(str, (int)(s_iMeshDot * x), (int)(s_iMeshDot * y), hcenter, color, font, colorK);
	}

	public static void fillRectf(float x, float y, float width, float height, int color) {
		fillRect(
			(int)(s_iMeshDot * x), (int)(s_iMeshDot * y),
			(int)(s_iMeshDot * width), (int)(s_iMeshDot * height),
			color
		);
	}

	public static void fillRoundRectf(
		float x, float y,
		float width, float height,
		float arcWidth, float arcHeight,
		int color
	) {
		int ix = (int)(s_iMeshDot * x);
		int iy = (int)(s_iMeshDot * y);
		int iw = (int)(s_iMeshDot * width);
		int ih = (int)(s_iMeshDot * height);
		int aw = (int)(s_iMeshDot * arcWidth);
		int ah = (int)(s_iMeshDot * arcHeight);
		fillRoundRect(
			ix, iy,
			iw, ih,
			aw, ah,
			color
		);
	}

	public static void fillRoundRectf(
		float x, float y,
		float width, float height,
		float arcWidth, float arcHeight,
		int color,
		int colorK
	) {
		int ix = (int)(s_iMeshDot * x);
		int iy = (int)(s_iMeshDot * y);
		int iw = (int)(s_iMeshDot * width);
		int ih = (int)(s_iMeshDot * height);
		int aw = (int)(s_iMeshDot * arcWidth);
		int ah = (int)(s_iMeshDot * arcHeight);
		fillRoundRect(
			ix, iy,
			iw, ih,
			aw, ah,
			color
		);
		// The border comes after the fill so the fill does not cover it, and it is inset by one
		// pixel: with iw 40 it runs from ix + 1 to ix + 38.
		drawRoundRect(ix + 1, iy + 1, iw - 3, ih - 3, aw, ah, colorK);
	}

}
