package jp.calberia.free;

/**
 * TUInputListener
 * 
 */
public interface TUInputListener {
	/**
	 * @param key
	 */
	abstract void wmKeyDown(int key);
}
