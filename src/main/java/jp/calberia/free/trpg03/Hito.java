/*
 * Character stats starting at level 1 with 25 of 25 HP.
 */
package jp.calberia.free.trpg03;

public class Hito {

	public int m_iLv;
	public int m_iHP;
	public int m_iMHP;
	public int m_iExp;
	public int m_iYaku;

	Hito(){
		m_iLv = 1;
		m_iHP = m_iMHP = 25;
		m_iExp = 0;
		m_iYaku = 1;
	}

	public void addHP( int hp ) {
		m_iHP += hp;
		// Caps healing at maximum HP; negative amounts pass through with no lower bound.
		if( m_iHP > m_iMHP )m_iHP = m_iMHP;
	}

}
