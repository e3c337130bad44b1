/*
 * Static stats for one enemy at a time, with rewards derived from its type.
 */
package jp.calberia.free.trpg03;

public class Enemy {

	public static int s_iHP;
	public static int s_iType;

	public static int getExp() {
		// Triangular number of type+1: type 2 gives 3*4/2 = 6 experience.
		return	(s_iType+1)*(s_iType+2)/2;
	}

	public static int getGold() {
		return	s_iType+1;
	}

}
