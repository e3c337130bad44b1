/*
 * Draws text as a window: it holds characters, a font, a text color and an optional shadow color,
 * and draws them offset by its own position when enabled. Width and height are resolved in order:
 * a positive stored value is used as given, a negative one is a multiple of getBaseSize, and zero
 * falls back to the font size for height or the measured text width for width.
 */
package jp.calberia.free;

/**
 * TUWLabel
 *
 */
public class TUWLabel extends TUWindow {
		public char[] m_text;
		public TUColor m_tuc;
		public TUColor m_tucShadow;
		public TUFont m_tuf;
		
		/**
		 * @param x
		 * @param y
		 * @param width
		 * @param height
		 */
		public TUWLabel(float x, float y, float width, float height) {
			super(x, y, width, height);
			m_text = new char[0];
		}
		/**
		 * @param x
		 * @param y
		 * @param width
		 * @param height
		 * @param argb
		 */
		public TUWLabel(float x, float y, float width, float height, int argb) {
			super(x, y, width, height, argb);
			m_text = new char[0];
		}

		/**
		 * @param text
		 * @param tuf
		 * @param tuc
		 */
		public TUWLabel(String text, TUFont tuf, TUColor tuc) {
			// A zero size makes getWidth and getHeight follow the text and the font.
			super(0, 0, 0, 0);
			setText(text);
			setFont(tuf);
			setColor(tuc);
		}
		public void clearText(){
			m_text = new char[0];
		}
		/**
		 * @param x
		 * @param y
		 */
		public void draw(float x, float y) {
			if(!m_bEnable) {
				return;
			}
			super.draw(x, y);
			// Without a font only the base window is drawn, because the text size comes from the
			// font.
			if(m_tuf != null ) {
				TUGraphics.setFont(m_tuf);
				x += getX();
				y += getY();
				if(m_tucShadow != null) {
					// The shadow is drawn first, one pixel right and down, so the main text covers
					// it.
					TUGraphics.drawChars(m_text, x + 1, y + 1, m_tucShadow);
				}
				TUGraphics.drawChars(m_text, x, y, m_tuc);
			}
			
		}
		public float getHeight() {
			float h = 0;
			if( m_height > 0 ) {
				h = m_height;
			} else 
			if( m_height < 0 ) {
				// Example: an m_height of -2 with getBaseSize returning 10 gives 20.
				h = -m_height * getBaseSize();
			} else
			if( m_tuf != null ) {
				h = m_tuf.getSize();
			}
			return h;
		}

		public float getWidth() {
			float w;
			if( m_width > 0 ) {
				w = m_width;
			} else 
			if( m_width < 0 ) {
				w = -m_width * getBaseSize();
			} else {
				// Sets the shared TUGraphics paint to this font before measuring, which also
				// changes the font used by any later drawing.
				TUGraphics.setFont(m_tuf);
				w = TUGraphics.getBBoxWidth(m_text);
			}
			return w;
		}		
		public void setColor(TUColor tuc) {
			m_tuc = tuc;
		}
		/**
		 * @param tuc
		 * @return this
		 */
		public TUWLabel setShadow(TUColor tuc) {
			m_tucShadow = tuc;
			return this;
		}

		/**
		 * @param tuf
		 */
		public void setFont(TUFont tuf) {
			m_tuf = tuf;
		}
		/**
		 * @param text
		 */
		public void setText(char[] text) {
			m_text = text;
		}
		/**
		 * @param text
		 */
		public void setText(String text) {
			// Null becomes an empty array, so this setter never leaves a null text for draw or
			// measuring.
			if(text==null) {
				m_text = new char[0];
			} else {
				m_text = text.toCharArray();
			}
		}
	}
