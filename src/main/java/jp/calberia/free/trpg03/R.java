package jp.calberia.free.trpg03;

/** 
 * リソースID
 *
**/
public final class R {
	/**
	 * 文字列(string)
	*/
	public static final class string {
		/** アプリ名 */
		public static final int app_name=0x7f030000;
		
	}
	/**
	 * レイアウト(layout)
	*/
	public static final class layout {
		public static final int main=0x7f020000;
		
	}
	/**
	 * 属性(attr)
	*/
	public static final class attr {
		
	}
}
