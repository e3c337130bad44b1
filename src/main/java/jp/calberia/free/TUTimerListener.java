package jp.calberia.free;

/**
 * TUTimerListener
 * 
 */
public interface TUTimerListener {
	/**
	 * wmTimer
	 * 
	 * @param frame num
	 * @param delay
	 *            next timer until this
	 * @see TUTimer
	 */
	abstract void wmTimer(int frame, int delay);
}
