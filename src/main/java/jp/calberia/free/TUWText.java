package jp.calberia.free;

/**
 * Grid of labels in m_clm columns by m_row rows, stored row by row, so label (col, row) is at
 * index row*m_clm+col.
 */
public class TUWText extends TUWindow{

	/** 行間
	 * @see	setLineSpace(float)
	 * @see #getLineSpace() */
	float m_fLineSpace;
	/** 列数
	 * @see	#TUWText(int, int) */
	int m_clm;
	/** 行数
	 * @see	#TUWText(int, int) */
	int m_row;
	/** 行間バランス
	 * @see	getLineHeight(int) */
	float m_fLineHeight;
	/** 表示テキストリニューアル用
	 * @see	draw(float, float)
	 * @see renew() */
	boolean m_bRenew;
	/** ラベルの配列 */
	TUWLabel m_tuwla[];

	public TUWText( int c , int r ){
		super( 0, 0, 0, 0 );
		m_clm = c;
		m_row = r;
		m_fLineHeight = 1.0859385f;
		// Start marked for renewal so the first draw lays the rows out.
		m_bRenew = true;
		m_tuwla = new TUWLabel[c*r];
		for( int i=0 ; i<m_tuwla.length ; ++i ){
			m_tuwla[i] = new TUWLabel( 0, 0, 0, 0 );
		}
	}

	public void clearText(){
		for( int i=0 ; i<m_tuwla.length ; ++i ){
			m_tuwla[i].clearText();
		}
	}

	/**
	 * Lays the rows out again only when flagged, then draws the labels offset by this window's own
	 * position.
	 */
	public void draw( float x, float y ){
		if( isEnable() ){
			if( m_bRenew ){
				m_bRenew = false;
				renew();
			}
			super.draw( x, y );
			for( int i=0 ; i<m_tuwla.length ; ++i ){
				m_tuwla[i].draw( getX()+x, getY()+y );
			}
		}
	}

	/** 高さ
	 * @return		高さ
	 * @see	#getLineHeight(int) */
	public float getHeight(){
		float r;
		// A non-zero explicit height wins. Otherwise the height is the line spaces between rows
		// plus the last label of each row; for 2 columns by 3 rows that is labels 1, 3 and 5.
		if(	m_height != 0 ){
			r = super.getHeight();
		}else{
			r = getLineSpace() * ( m_row-1 );
			for( int i=m_clm-1 ; i<m_tuwla.length ; i+=m_clm ){
				r += getLineHeight( i );
			}
			System.out.println( "TUWText#getHeight() r=" + r );
		}
		return	r;
	}

	/** 各行間の高さ
	 * @return		高さ
	 * @see	#getHeight() */
	public float getLineHeight( int i ){
		// Every label except the very last is scaled by m_fLineHeight, so the bottom row adds no
		// trailing gap.
		float r = m_tuwla[i].getHeight();
		if( i != (m_tuwla.length-1) ){
			r *= m_fLineHeight;
		}
		return	r;
	}

	/** 行間取得
	 * @return		行間サイズ（設定値が負の場合は基本サイズとの比率から算出）
	 * @see	#setLineSpace(float)
	 * @see	#m_fLineSpace */
	public float getLineSpace(){
		// A negative setting is a ratio of the base size: -0.5 with a base size of 20 gives 10.
		return ( m_fLineSpace < 0 ) ? (getBaseSize()*-m_fLineSpace) : m_fLineSpace;
	}

	public float getWidth(){
		// Without an explicit width, the first label's width is used.
		return ( m_width != 0 ) ? super.getWidth() : m_tuwla[0].getWidth();
	}

	/** リニューアル
	 * @see	m_bRenew */
	public void renew(){
		float y = 0;
		// Every label in a row shares one y. i runs on across rows, so after a row i-m_clm is that
		// row's first label, and its height sets the step to the next row.
		for( int i=0, r=0 ; r<m_row ; ++r ){
			for( int c=0 ; c<m_clm ; ++c, ++i ){
				m_tuwla[i].m_y = y;
			}
			y += getLineHeight( i-m_clm ) + getLineSpace();
		}
	}

	/** 表示位置設定
	 * @param	i	テキスト番号
	 * @param	ax	X軸アンカー
	 * @param	ay	Y軸アンカー
	 * @see	#setAnchorAll(float, float) */
	public void setAnchor( int i, float ax, float ay ){
		m_tuwla[i].setAnchor( ax, ay );
	}

	/** 表示位置一括設定
	 * @param	ax	Ｘ軸アンカー
	 * @param	ay	Ｙ軸アンカー
	 * @see	#setAnchor(int, float, float) */
	public void setAnchorAll( float ax, float ay ){
		for( int i=0 ; i<m_tuwla.length ; ++i ){
			setAnchor( i, ax, ay );
		}
	}

	/** 背景色設定
	 * @param	i	テキスト番号
	 * @param	tuc	背景色 */
	public void setBackground( int i, TUColor tuc ){
		m_tuwla[i].setBackground( tuc );
	}

	/** 表示位置設定
	 * @param	ax	Ｘ軸センター
	 * @param	ay	Ｙ軸センター */
	public void setCenter( int i, float ax, float ay ){
		m_tuwla[i].setCenter( ax, ay );
	}

	/** 表示位置一括設定
	 * @param	ax	Ｘ軸センター
	 * @param	ay	Ｙ軸センター
	 * @see	#setCenter( int, float, float ) */
	public void setCenterAll( float ax, float ay ){
		for( int i=0 ; i<m_tuwla.length ; ++i ){
			setCenter( i, ax, ay );
		}
	}

	/** 文字色設定
	 * @param	i	テキスト番号
	 * @param	tuc	文字色 */
	public void setColor( int i, TUColor tuc ){
		m_tuwla[i].setColor( tuc );
	}

	/** 文字色一括設定
	 * @param	tuc	文字色 */
	public void setColorAll( TUColor tuc ){
		for( int i=0 ; i<m_tuwla.length ; ++i ){
			setColor( i, tuc );
		}
	}

	/** インデックスの表示変更
	 * @param	n	インデックス
	 * @param	b	真であれば表示
	 * @see	#draw(float, float)
	 * @see	#isEnable() */
	public void setEnable( int n, boolean b ){
		// Indices out of range are ignored here, unlike the other per-index setters, which index
		// the array directly.
		if( n>=0 && n<m_tuwla.length ){
			m_tuwla[n].setEnable( b );
		}
	}

	/** フォント一括設定
	 * @param	tuf	フォント */
	public void setFontAll( TUFont tuf ){
		for( int i=0 ; i<m_tuwla.length ; ++i ){
			m_tuwla[i].setFont( tuf );
		}
		// A new font changes label heights, so the layout is redone on the next draw.
		m_bRenew = true;
	}

	/** 行間サイズ設定
	 * @param	s	行間サイズ（負の値は基本サイズとの比率）
	 * @return		自分自身
	 * @see	#getLineSpace()
	 * @see	#m_fLineSpace */
	public TUWText setLineSpace( float s ){
		// Returns this so calls can be chained. Renewal is not flagged here.
		m_fLineSpace = s;
		return	this;
	}

	/** 矩形領域のサイズ設定
	 * @param	i	テキスト番号
	 * @param	w	幅
	 * @param	h	高さ */
	public void setSize( int i, float w, float h ){
		m_tuwla[i].setSize( w, h );
	}

	/** テキスト設定
	 * @param	i	テキスト番号
	 * @param	ss	テキスト */
	public void setText( int i, String ss ) {
		m_tuwla[i].setText( ss );
	}

}
