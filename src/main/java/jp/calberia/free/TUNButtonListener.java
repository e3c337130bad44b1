package jp.calberia.free;

/**
 * TUNButtonListener
 * 
 */
public interface TUNButtonListener {
	/**
	 * @param o
	 */
	abstract void wmNButtonDown(Object o);
}
