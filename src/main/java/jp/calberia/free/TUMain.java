package jp.calberia.free;

/**
 * TUMain
 * 
 */
public class TUMain extends TUMainAR implements TUInputListener,
	TUTimerListener {
	TUView m_tuv;

	/**
	 * @param tuv
	 */
	public void addContentRatio(TUView tuv) {
		addContentRatio(tuv, tuv.m_fRWidth, tuv.m_fRHeight);
	}

	/**
	 * @param tuv
	 * @param rwidth
	 * @param rheight
	 */
	public void addContentRatio(TUView tuv, float rwidth, float rheight) {
		// Set the view first. repaint() goes through m_tuv, which stays null until a view is added
		// or made current.
		m_tuv = tuv;
		super.addContent(tuv, getRatioToWidth(rwidth, rheight), getRatioToHeight(rwidth, rheight));
	}

	/**
	 * @param rw
	 * @param rh
	 * @return height
	 */
	public float getRatioToHeight(float rw, float rh) {
		// Height of the largest rw:rh box that fits the current size. For example, 480x800 at 1:1
		// gives min(800, 480) = 480.
		return getHeight() < getWidth() * rh / rw
			? getHeight() : getWidth() * rh / rw;
	}

	/**
	 * @param rw
	 * @param rh
	 * @return width
	 */
	public float getRatioToWidth(float rw, float rh) {
		// Width of the same fitted box. For example, 480x800 at 1:1 gives min(480, 800) = 480.
		return getWidth() < getHeight() * rw / rh
			? getWidth() : getHeight() * rw / rh;
	}

	/**
	 * @return TULayout
	 */
	public TULayout getTULayout(){
		return m_tul;
	}
	
	
	/**
	 * @param fr
	 * <br>
	 * frame rate
	 */
	public void setFrameRate(float fr) {
		TUTimer.setFrameRate(this, fr);
	}

	public void repaint() {
		m_tuv.repaint();
	}

	/**
	 * @param tuv
	 */
	public void setCurrent(TUView tuv) {
		m_tuv = tuv;
		super.setCurrent(tuv);
	}

	/**
	 * @param tul
	 */
	public void setCurrent(TULayout tul) {
		m_tul = tul;
		super.setCurrent(tul);
	}
	
	/**
	 * TUInputListener
	 */
	public void setInput() {
		TUInput.setListener(this);
	}

	/**
	 * TUInputListener
	 * 
	 * @see TUInput
	 */
	public void wmKeyDown(int key) {}

	/**
	 * TUTimerListener
	 * 
	 * setFrameRate
	 */
	public void wmTimer(int frame, int delay) {}
}
