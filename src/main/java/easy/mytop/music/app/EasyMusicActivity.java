package easy.mytop.music.app;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The launcher: shows the video book and hands the tapped entry, with the whole book, to one of
 * the players through the static fields below.
 */
public class EasyMusicActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * The list a player copies in onCreate (and clears), and gets back from its lyrics-plus
	 * button. Each song holds "songTitle", "artist" and "songPath" (the video id).
	 */
	public static ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();
	public static int currentSongIndex = -1;
	public static AudioManager mAudioManager;
	public static MultiLanguage res;
	// seek steps of the players' forward and backward buttons, in ms
	public static int seekForwardTime = 5000;
	public static int seekBackwardTime = 5000;
	// Placeholder handed to the YouTube player's initialize: put your own key here.
	public static final String DEVELOPER_KEY = "";

	private ArrayList<HashMap<String, Object>> book;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		res = new MultiLanguage();
		Locale locale = getResources().getConfiguration().locale;
		String country = locale.getCountry();
		if (locale.getLanguage().equals("zh")) {
			if (country.equals("TW") || country.equals("HK") || country.equals("MO")
					|| locale.getScript().equals("Hant"))
				res.GetTrandinationalChineseString(getResources());
			else
				res.GetSimpleChineseString(getResources());
		} else if (locale.getLanguage().equals("ja")) {
			res.GetJapenString(getResources());
		} else if (locale.getLanguage().equals("es")) {
			res.GetSpanishString(getResources());
		} else {
			res.GetEnglishString(getResources());
		}

		// the players run in video mode, so the book comes from fastplayermv.db
		book = new FileService1(this).getBookData();
		if (book.isEmpty()) {
			TextView empty = new TextView(this);
			empty.setText(res.string_nodata);
			setContentView(empty);
			return;
		}
		ListView list = new ListView(this);
		list.setAdapter(new SimpleAdapter(this, book, android.R.layout.simple_list_item_2,
				new String[] { "title", "artist" }, new int[] { android.R.id.text1, android.R.id.text2 }));
		list.setOnItemClickListener(this);
		setContentView(list);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		songsList.clear();
		for (HashMap<String, Object> entry : book) {
			HashMap<String, String> song = new HashMap<String, String>();
			song.put("songTitle", (String) entry.get("title"));
			song.put("artist", (String) entry.get("artist"));
			song.put("songPath", (String) entry.get("filepath"));
			songsList.add(song);
		}
		currentSongIndex = position;
		if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this) == YouTubeInitializationResult.SUCCESS)
			startActivity(new Intent(this, FullscreenYouTubeActivity.class));
		else
			startActivity(new Intent(this, FullscreenActivity.class));
	}

	/**
	 * Reads a watch page and returns the address of its first video/mp4 stream, signed when the
	 * stream carries a sig, or "" when there is none or the request fails. Blocks: call it off the
	 * main thread.
	 */
	public static String Get_Video_Info_From_Youtube_url(String url) {
		try {
			HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
			http.setConnectTimeout(5000);
			http.setReadTimeout(10000);
			InputStream in = http.getInputStream();
			ByteArrayOutputStream page = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;)
				page.write(buffer, 0, n);
			in.close();
			String html = page.toString("UTF-8");

			String tag = "\"url_encoded_fmt_stream_map\":\"";
			int start = html.indexOf(tag);
			if (start < 0)
				return "";
			start += tag.length();
			String map = html.substring(start, html.indexOf('"', start));
			// streams are separated by commas, the pairs of a stream by & (\u0026 in the JSON)
			for (String stream : map.split(",")) {
				String streamUrl = null, type = "", sig = null;
				for (String pair : stream.split("\\\\u0026|&")) {
					int eq = pair.indexOf('=');
					if (eq < 0)
						continue;
					String key = pair.substring(0, eq);
					String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
					if (key.equals("url"))
						streamUrl = value;
					else if (key.equals("type"))
						type = value;
					else if (key.equals("sig"))
						sig = value;
				}
				if (streamUrl != null && type.startsWith("video/mp4"))
					return sig == null ? streamUrl : streamUrl + "&signature=" + sig;
			}
		} catch (Exception e) {
		}
		return "";
	}
}
