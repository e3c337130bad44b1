/*
 * Connects the game to the ranking web service. rank sends this game's id and the time from
 * Core.getTime as form data, reads back one line and opens an entry page built from it. launch
 * only opens the ranking page. Both methods show the page through an ACTION_VIEW intent started on
 * TUMainAR.s_o.
 */
package jp.calberia.free.trpg03;

import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.calberia.free.TUMainAR;

class NetLib {
	// rank
	public static void rank() {
		// データ
		String prm = "ap=trpg03"
			+ "&mc=ap"
			+ "&sc=" + Core.getTime();
		// 送信する
		try {
			String surl = "http://ranking.example/personal/rank8_send.php";
			URL url = new URL(surl);
			HttpURLConnection hc = (HttpURLConnection)url.openConnection();
			// 送信
			hc.setDoOutput(true);
			OutputStream os = hc.getOutputStream();
			os.write(prm.getBytes());
			os.close();
			// 受信
			BufferedReader br = new BufferedReader(
				new InputStreamReader(hc.getInputStream())
			);
			String sr = br.readLine();
			hc.disconnect();
			// 受信データを処理する
			int i = sr.indexOf("\t", 0);
			String entry = "http://ranking.example/personal/rank8_entry.php";
			entry += "?ap=trpg03";
			entry += "&ra=" + sr.substring(0, i);
			entry += "&dt=" + sr.substring(i + 1);
			// The state goes back to the title and the message is cleared before the browser
			// opens.
			UI.toTitle();
			UI.s_wndMsg.m_sa[0] = null;
			Uri uri = Uri.parse(entry);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			TUMainAR.s_o.startActivity(it);
		} catch(IOException e) {}
	}

	// launch
	public static void launch() {
		Uri uri = Uri.parse(
			"http://ranking.example/personal/rank8_put.php?ap=trpg03"
		);
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		TUMainAR.s_o.startActivity(i);
	}

}
