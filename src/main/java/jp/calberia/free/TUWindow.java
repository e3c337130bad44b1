package jp.calberia.free;

public class TUWindow{

	/** X軸アンカー－データ幅基準
	 * @see	#setAnchor(float, float) */
	float m_ax;
	/** Y軸アンカー－データ幅基準
	 * @see #setAnchor(float, float) */
	float m_ay;
	/** X軸センター－表示幅基準
	 * @see	#setCenter(float, float) */
	float m_cx;
	/** Y軸センター－表示高さ基準
	 * @see	#setCenter(float, float) */
	float m_cy;
	/** 丸み幅半径－データ基準
	 * @see	#setArc(float, float) */
	float m_fArcHeight;
	/** 丸み幅半径－データ基準
	 * @see	#draw(float, float) */
	float m_fArcWidth;
	/** 外殻－データ基準
	 * @see	#setWaku(float) */
	float m_fWaku;
	/** 外殻色
	 * @see	#draw(float, float)	TUGraphics#drawRoundRect() */
	TUColor m_tucWaku;
	/** 子ウィンドウ
	 * @see	#draw(float, float) */
	TUWindow m_tuwa[];
	/** 幅 */
	float m_width;
	/** 高さ */
	float m_height;
	/** 表示用 */
	boolean m_bEnable;
	/** Ｘ座標*/
	float m_x;
	/** Ｙ座標 */
	float m_y;
	/** 背景色
	 * @see	#setBackground(TUColor) */
	TUColor m_tuc;

	public TUWindow(){
		m_width = -1;
		m_height = -1;
		m_bEnable = true;
	}

	public TUWindow( float x, float y, float w, float h ){
		m_x = x;
		m_y = y;
		m_width = w;
		m_height = h;
		m_bEnable = true;
	}

		/** コンストラクタ TUColor対応版
		 * @param	x		Ｘ座標
		 * @param	y		Ｙ座標
		 * @param	width	幅
		 * @param	height	高さ
		 * @param	argb	背景色 0xAARRGGBB */
	public TUWindow( float x, float y, float width, float height, int argb ) {
		m_x = x;
		m_y = y;
		m_width = width;
		m_height = height;
		m_bEnable = true;
		m_tuc = new TUColor( argb );
	}

	/** 子ウィンドウを追加する
	 * @param	tuw		ウィンドウ
	 * @return			登録した番号
	 * @see	#draw(float, float) */
	public int add( TUWindow tuw ){
		int r = 0;
		if( m_tuwa == null ){
			m_tuwa = new TUWindow[1];
		}else{
			r = m_tuwa.length;
			TUWindow tuwa[] = new TUWindow[r+1];
			TUStd.arraycopy( m_tuwa, tuwa );
			m_tuwa = tuwa;
		}
		m_tuwa[r] = tuw;
		return	r;
	}

	public void draw( float x, float y ){
		if( isEnable() ){
			x += getX();
			y += getY();
			if( isRoundRect() ){
				TUGraphics.fillRoundRect( x, y, getWidth(), getHeight(),
						getArcWidth(), getArcHeight(), m_tuc );
				if( m_tucWaku != null ){
					float waku = getWaku();
					TUGraphics.drawRoundRect(
								x+waku,
								y+waku,
								getWidth()-waku*2-1,
								getHeight()-waku*2-1,
								getArcWidth(), getArcHeight(), m_tucWaku );
				}
			}else{
				TUGraphics.fillRect( x, y, getWidth(), getHeight(),
						m_tuc );
			}
			if( m_tuwa != null ){
				for( int i=0 ; i<m_tuwa.length ; ++i ){
					m_tuwa[i].draw( x, y );
				}
			}
		}
	}

		/** 丸み幅の半径 高さ
		 * @return			画像データ基準の丸みの高さの半径 */
	public float getArcHeight(){
		return	(m_fArcHeight < 0)
				?   ( -getBaseHeight() * m_fArcHeight )
				: m_fArcHeight;
	}

	/** 丸み幅の半径
	 * @return		画像データ基準の丸みの幅の半径
	 * @see	#setArc(float, float) */
	public float getArcWidth(){
		return	(m_fArcWidth < 0)
				?   ( -getBaseWidth() * m_fArcWidth )
				: m_fArcWidth;
	}

	/** ベースサイズ
	 * @return		小さい方の値の幅</BR>幅と高さを比較して小さい方の値を返す
	 * @see	getBaseHeight()
	 * @see getBaseWidth() */
	public float getBaseSize(){
		return	getBaseWidth() < getBaseHeight()
				?	getBaseWidth()
				:	getBaseHeight();
	}

	/** 表示高さ。
	 * @return		表示高さ */
	public float getBaseHeight() {
		return	TUViewBase.s_getHeight();
	}
	/** 表示幅。
	 * @return		表示幅 */
	public float getBaseWidth() {
		return	TUViewBase.s_getWidth();
	}

	/** 高さ
	 * @return		高さ */
	public float getHeight(){
		return	(m_height < 0)
				?   ( -TUViewBase.s_getHeight() * m_height )
				: m_height;
	}

	/** 幅
	 * @return		幅 */
	public float getWidth(){
		return	(m_width < 0)
				?   ( -TUViewBase.s_getWidth() * m_width )
				: m_width;
	}

	/** 外殻サイズ取得
	 * @return		外殻サイズ
	 * @see	#setWaku(float) */
	public float getWaku(){
		return	(m_fWaku < 0)
				?   ( -TUViewBase.s_getWidth() * m_fWaku )
				: m_fWaku;
	}

	/** Ｘ座標
	 * @return		Ｘ座標 */
	public float getX() {
		return	getBaseWidth() * m_cx + m_x + getWidth() * m_ax;
	}
	/** Ｙ座標
	 * @return		Ｙ座標 */
	public float getY() {
		return	getBaseHeight() * m_cy + m_y + getHeight() * m_ay;
	}

	/** 丸みを帯びているか
	 * @return		丸みを帯びている場合に真
	 * @see	#getArcHeight()
	 * @see	#getArcWidth() */
	public boolean isRoundRect(){
		return	(m_fArcWidth != 0) || (m_fArcHeight != 0);
	}

		/** 表示を制御する
		 * @return		表示する場合に真 */
	public boolean isEnable() {
		return m_bEnable;
	}

	/** 表示位置 設定する
	 * @param	ax		X軸アンカー
	 * @param	ay		Y軸アンカー
	 * @return			自分自身 */
	public TUWindow setAnchor( float ax, float ay ){
		m_ax = ax;
		m_ay = ay;
		return	this;
	}

	/** 丸み幅の半径 設定する
	 * @param	width	幅
	 * @param	height	高さ
	 * @return			自分自身 */
	public TUWindow setArc( float width, float height ){
		m_fArcWidth = width;
		m_fArcHeight = height;
		return	this;
	}

	/** 背景色を設定する。
	 * @param	tuc		背景色 */
	public void setBackground( TUColor tuc ) {
		m_tuc = tuc;
	}

	/** 表示位置 センター設定する
		 * @param	cx		表示Ｘ中心
		 * @param	cy		表示Ｙ中心
		 * @return			自分自身 */
	public TUWindow setCenter( float cx, float cy ){
		m_cx = cx;
		m_cy = cy;
		return	this;
	}

		/** 表示を制御する
		 * @param	b		表示する場合に真 */
	public void setEnable( boolean b ) {
		m_bEnable = b;
	}

		/** テキスト領域 指定
		 * @param	width	幅
		 * @param	height	高さ */
	public void setSize( float width, float height ) {
		m_width = width;
		m_height = height;
	}

		/** 外殻サイズ設定
		 * @param	size	幅
		 * @return			自分自身
		 * @see	#draw(float, float) */
	public TUWindow setWaku( float size ){
		m_fWaku = size;
		return	this;
	}

		/** 外殻色設定
		 * @param	tuc		外殻色
		 * @return			自分自身
		 * @see	#draw(float, float)
		 * @see	TUGraphics#drawRoundRect(float, float, float, float, float, float, TUColor) */
	public TUWindow setWaku( TUColor tuc ){
		m_tucWaku = tuc;
		return	this;
	}

}
