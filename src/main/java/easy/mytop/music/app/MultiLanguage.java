/*
 * Holds the user-facing texts of a music player in package-private String fields and fills them
 * from Android string resources through five loader methods. Each loader reads a different family
 * of resource keys: the unprefixed keys, or keys prefixed jp_, e_, ts_ or sp_. A caller builds an
 * instance with the no-argument constructor, calls one loader with the app's Resources, and then
 * reads the fields directly. Calling another loader later overwrites the same fields in place. No
 * loader runs from the constructor, so every field stays null until the first loader call.
 */
package easy.mytop.music.app;

import android.content.res.Resources;

import quick.music.just.ttplayer.R;

/**
 * The object keeps no language code or flag of its own. Which language the fields hold follows
 * only from which loader ran last, so an instance cannot report the current choice.
 */
public class MultiLanguage {
	/**
	 * Every field is package-private and mutable, so classes in easy.mytop.music.app read them
	 * directly and could also overwrite them. Each loader assigns all of these fields. A new text
	 * therefore needs a field here, an assignment in each of the five loaders, and a key under
	 * each prefix it reads. A loader that skips a field leaves whatever the previous loader stored
	 * there, or null if it is the first call.
	 */
	String 
	app_name,
	actionbar_caption,
	actionbar_tab1,
	actionbar_tab2,
	actionbar_tab3,
	actionbar_tab4,
	action_searching, 
	string_wait, 
	search_hint, 
	enter_nothing, 
	string_search_play, 
	string_search_download, 
	string_search_exit, 
	string_exit_app, 
	read_error, 
	read_music, 
	menu_redownload, 
	menu_play, 
	menu_delete, 
	menu_play_all, 
	menu_play_choice, 
	menu_create_book, 
	menu_delete_book, 
	song_repeat_on, 
	song_repeat_off, 
	song_suffle_on, 
	song_suffle_off, 
	enter_book_name, 
	menu_title_option, 
	menu_language, 
	menu_quit, 
	menu_download, 
	menu_ok, 
	string_delete_all, 
	xlistview_normal, 
	xlistview_ready, 
	string_folder, 
	string_singer, 
	string_alums, 
	string_personal, 
	string_options, 
	string_Share, 
	string_Freedback, 
	string_fivestar, 
	string_otherapp, 
	string_update, 
	string_market, 
	string_top_menu1, 
	string_top_menu2, 
	string_top_menu3, 
	string_top_menu4, 
	string_top_menu5,
	string_top_menu6, 
	string_top_menu7, 
	string_top_menu8, 
	string_top_menu9, 
	string_top_menu10, 
	string_top_menu11, 
	string_top_menu12, 
	string_top_menu13, 
	string_top_menu14, 
	string_top_menu15, 
	string_top_menu16, 
	string_top_menu17, 
	string_top_menu18, 
	string_top_menu19, 
	string_top_menu20, 
	string_top_menu21, 
	string_top_menu22, 
	string_top_menu23, 
	string_top_menu24, 
	string_ringtone, 
	string_server, 
	string_default, 
	string_market1, 
	string_kind1, 
	string_kind2, 
	string_kind3, 
	string_kind4, 
	string_kind5, 
	string_kind6, 
	string_kind7, 
	string_kind8, 
	string_kind9, 
	string_kind10, 
	string_kind11, 
	string_kind12, 
	string_kind13, 
	string_kind14, 
	string_kind15, 
	string_pinyin1, 
	string_pinyin2, 
	string_pinyin3, 
	string_pinyin4, 
	string_pinyin5, 
	string_pinyin6, 
	string_pinyin7, 
	string_pinyin8, 
	string_pinyin9, 
	string_pinyin10, 
	string_pinyin11, 
	string_pinyin12, 
	string_pinyin13, 
	string_pinyin14, 
	string_pinyin15, 
	string_pinyin16, 
	string_pinyin17, 
	string_pinyin18, 
	string_pinyin19, 
	string_pinyin20, 
	string_pinyin21, 
	string_pinyin22, 
	string_pinyin23, 
	string_pinyin24, 
	string_singer_other, 
	string_listsinger, 
	string_weekend, 
	string_yearend, 
	string_hot_menu, 
	string_music, 
	string_video, 
	string_allmusic, 
	string_allvideomv, 
	string_allvideoktv, 
	string_myfavority, 
	string_favority, 
	string_music_mode, 
	string_video_mode, 
	string_tagedit, 
	string_lyricsedit, 
	string_songname, 
	string_lyrictip,
	string_lyricadjust,
	string_lyric_found,
	string_lyric_notfound,
	string_tagedit_finish, 
	string_tagedit_nosupport, 
	string_deletefile,
	string_quality, 
	string_normalquality,
	string_highquality, 
	string_use, 
	string_document, 
	string_no_compatibility,
	string_external,
	string_newalbum, 
	string_chinesealbum, 
	string_euroalbum, 
	string_japenalbum, 
	string_koreanalbum, 
	string_selectalbum, 
	string_nodata, 
	string_server_doc, 
	string_normal_download,
	string_browser, 
	string_proxy_on,
	string_proxy_off,
	string_albumcover,
	string_lyricdownload, 
	string_albumcoverdownload, 
	string_setting_success, 
	string_setting_fail,
	lang_TC,
	lang_SC,
	lang_english,
	lang_JP,
	lang_SP;
	
	/**
	 * The constructor does no work, so a fresh instance holds only nulls until a loader runs.
	 * Reading a field too early gives null, and string concatenation such as "x" + string_wait
	 * then yields the text "xnull" rather than failing.
	 */
	MultiLanguage() {}
	
	/**
	 * Reads the unprefixed keys, whose names match the field names one for one, for every field.
	 * Each getString call resolves its id against R_'s current configuration, so the language
	 * comes from the key name chosen, not from any change to R_. A null R_ throws
	 * NullPointerException at the first lookup, before any field has been assigned, so the
	 * previous texts stay intact.
	 */
	void GetTrandinationalChineseString(Resources R_)
	{
		// app_name is read from this same unprefixed key in all five loaders, so the application
		// title never changes when another loader runs.
		app_name = R_.getString(R.string.app_name);
		// The caption and the four tab labels come first. Every id is a generated R.string
		// constant, so a key missing from the resources fails the build instead of failing at this
		// lookup.
		actionbar_caption = R_.getString(R.string.actionbar_caption);
		actionbar_tab1 = R_.getString(R.string.actionbar_tab1);
		actionbar_tab2 = R_.getString(R.string.actionbar_tab2);
		actionbar_tab3 = R_.getString(R.string.actionbar_tab3);
		actionbar_tab4 = R_.getString(R.string.actionbar_tab4);
		
		// These assignments do not depend on one another, so their order only matters when a
		// lookup throws. In that case, fields above the failing line already hold the new text and
		// fields below it keep the previous loader's text, leaving the object in a mixed state.
		action_searching = R_.getString(R.string.action_searching);
		string_wait = R_.getString(R.string.string_wait);
		search_hint = R_.getString(R.string.search_hint);
		enter_nothing = R_.getString(R.string.enter_nothing);
		// The three search actions and the exit prompt are read as plain strings. No formatting
		// arguments are passed, so any placeholder in these texts reaches the caller unfilled.
		string_search_play = R_.getString(R.string.string_search_play);
		string_search_download = R_.getString(R.string.string_search_download);
		string_search_exit = R_.getString(R.string.string_search_exit);
		string_exit_app = R_.getString(R.string.string_exit_app);
		read_error = R_.getString(R.string.read_error);
		read_music = R_.getString(R.string.read_music);
		// The menu texts are read one key per field. Because all five loaders write the same
		// fields, a menu built from them shows whichever language was loaded last.
		menu_redownload = R_.getString(R.string.menu_redownload);
		menu_play = R_.getString(R.string.menu_play);
		menu_delete = R_.getString(R.string.menu_delete);
		menu_play_all = R_.getString(R.string.menu_play_all);
		menu_play_choice = R_.getString(R.string.menu_play_choice);
		menu_create_book = R_.getString(R.string.menu_create_book);
		menu_delete_book = R_.getString(R.string.menu_delete_book);
		// Repeat and shuffle each have an on text and an off text read from two separate keys.
		// Every key family therefore needs both halves of each pair, or the build fails.
		song_repeat_on = R_.getString(R.string.song_repeat_on);
		song_repeat_off = R_.getString(R.string.song_repeat_off);
		song_suffle_on = R_.getString(R.string.song_suffle_on);
		song_suffle_off = R_.getString(R.string.song_suffle_off);
		enter_book_name = R_.getString(R.string.enter_book_name);
		menu_title_option = R_.getString(R.string.menu_title_option);
		menu_language = R_.getString(R.string.menu_language);
		menu_quit = R_.getString(R.string.menu_quit);
		menu_play = R_.getString(R.string.menu_play);
		menu_download = R_.getString(R.string.menu_download);
		menu_ok = R_.getString(R.string.menu_ok);
		string_delete_all = R_.getString(R.string.string_delete_all);
		// The two xlistview texts are loaded like any other field. The loader does not check
		// whether they are empty, and an empty resource value stays an empty string here.
		xlistview_normal = R_.getString(R.string.xlistview_normal);
		xlistview_ready = R_.getString(R.string.xlistview_ready);
		string_folder = R_.getString(R.string.string_folder);
		string_singer = R_.getString(R.string.string_singer);
		string_alums = R_.getString(R.string.string_alums);
		string_personal = R_.getString(R.string.string_personal);
		string_options = R_.getString(R.string.string_options);
		string_Share = R_.getString(R.string.string_Share);
		string_Freedback = R_.getString(R.string.string_Freedback);
		string_fivestar = R_.getString(R.string.string_fivestar);
		string_otherapp = R_.getString(R.string.string_otherapp);
		string_update = R_.getString(R.string.string_update);
		string_market = R_.getString(R.string.string_market);
		// The 24 top-menu labels are separate numbered fields rather than an array, so code that
		// wants them by index has to name each field. A 25th label means a new field plus a new
		// line in all five loaders.
		string_top_menu1 = R_.getString(R.string.string_top_menu1);
		string_top_menu2 = R_.getString(R.string.string_top_menu2);
		string_top_menu3 = R_.getString(R.string.string_top_menu3);
		string_top_menu4 = R_.getString(R.string.string_top_menu4);
		string_top_menu5 = R_.getString(R.string.string_top_menu5);
		string_top_menu6 = R_.getString(R.string.string_top_menu6);
		string_top_menu7 = R_.getString(R.string.string_top_menu7);
		string_top_menu8 = R_.getString(R.string.string_top_menu8);
		string_top_menu9 = R_.getString(R.string.string_top_menu9);
		string_top_menu10 = R_.getString(R.string.string_top_menu10);
		string_top_menu11 = R_.getString(R.string.string_top_menu11);
		string_top_menu12 = R_.getString(R.string.string_top_menu12);
		string_top_menu13 = R_.getString(R.string.string_top_menu13);
		string_top_menu14 = R_.getString(R.string.string_top_menu14);
		string_top_menu15 = R_.getString(R.string.string_top_menu15);
		string_top_menu16 = R_.getString(R.string.string_top_menu16);
		string_top_menu17 = R_.getString(R.string.string_top_menu17);
		string_top_menu18 = R_.getString(R.string.string_top_menu18);
		string_top_menu19 = R_.getString(R.string.string_top_menu19);
		string_top_menu20 = R_.getString(R.string.string_top_menu20);
		string_top_menu21 = R_.getString(R.string.string_top_menu21);
		string_top_menu22 = R_.getString(R.string.string_top_menu22);
		string_top_menu23 = R_.getString(R.string.string_top_menu23);
		string_top_menu24 = R_.getString(R.string.string_top_menu24);
		// The ringtone, server, default and market1 texts sit between the top-menu and kind groups
		// in every loader. Keeping that order across all five methods makes a missing line easy to
		// spot when they are compared side by side.
		string_ringtone = R_.getString(R.string.string_ringtone);
		string_server = R_.getString(R.string.string_server);
		string_default = R_.getString(R.string.string_default);
		string_market1 = R_.getString(R.string.string_market1);
		// The 15 kind labels follow the same scheme as the top menus: numbered fields with
		// numbered keys. Here they come from the unprefixed keys like everything else in this
		// method.
		string_kind1 = R_.getString(R.string.string_kind1);
		string_kind2 = R_.getString(R.string.string_kind2);
		string_kind3 = R_.getString(R.string.string_kind3);
		string_kind4 = R_.getString(R.string.string_kind4);
		string_kind5 = R_.getString(R.string.string_kind5);
		string_kind6 = R_.getString(R.string.string_kind6);
		string_kind7 = R_.getString(R.string.string_kind7);
		string_kind8 = R_.getString(R.string.string_kind8);
		string_kind9 = R_.getString(R.string.string_kind9);
		string_kind10 = R_.getString(R.string.string_kind10);
		string_kind11 = R_.getString(R.string.string_kind11);
		string_kind12 = R_.getString(R.string.string_kind12);
		string_kind13 = R_.getString(R.string.string_kind13);
		string_kind14 = R_.getString(R.string.string_kind14);
		string_kind15 = R_.getString(R.string.string_kind15);
		// The 24 pinyin labels are read from the unprefixed keys here and in every other loader.
		// They are the one numbered group whose text stays the same whichever loader runs.
		string_pinyin1 = R_.getString(R.string.string_pinyin1);
		string_pinyin2 = R_.getString(R.string.string_pinyin2);
		string_pinyin3 = R_.getString(R.string.string_pinyin3);
		string_pinyin4 = R_.getString(R.string.string_pinyin4);
		string_pinyin5 = R_.getString(R.string.string_pinyin5);
		string_pinyin6 = R_.getString(R.string.string_pinyin6);
		string_pinyin7 = R_.getString(R.string.string_pinyin7);
		string_pinyin8 = R_.getString(R.string.string_pinyin8);
		string_pinyin9 = R_.getString(R.string.string_pinyin9);
		string_pinyin10 = R_.getString(R.string.string_pinyin10);
		string_pinyin11 = R_.getString(R.string.string_pinyin11);
		string_pinyin12 = R_.getString(R.string.string_pinyin12);
		string_pinyin13 = R_.getString(R.string.string_pinyin13);
		string_pinyin14 = R_.getString(R.string.string_pinyin14);
		string_pinyin15 = R_.getString(R.string.string_pinyin15);
		string_pinyin16 = R_.getString(R.string.string_pinyin16);
		string_pinyin17 = R_.getString(R.string.string_pinyin17);
		string_pinyin18 = R_.getString(R.string.string_pinyin18);
		string_pinyin19 = R_.getString(R.string.string_pinyin19);
		string_pinyin20 = R_.getString(R.string.string_pinyin20);
		string_pinyin21 = R_.getString(R.string.string_pinyin21);
		string_pinyin22 = R_.getString(R.string.string_pinyin22);
		string_pinyin23 = R_.getString(R.string.string_pinyin23);
		string_pinyin24 = R_.getString(R.string.string_pinyin24);
		// These media and list texts (singer, favourites, music and video modes) are read from
		// unprefixed keys in this method. The other loaders read the same names with their own
		// prefix.
		string_singer_other = R_.getString(R.string.string_singer_other);
		string_listsinger = R_.getString(R.string.string_listsinger);
		string_weekend = R_.getString(R.string.string_weekend);
		string_yearend = R_.getString(R.string.string_yearend);
		string_hot_menu = R_.getString(R.string.string_hot_menu);
		string_music = R_.getString(R.string.string_music);
		string_video = R_.getString(R.string.string_video);
		string_allmusic = R_.getString(R.string.string_allmusic);
		string_allvideomv = R_.getString(R.string.string_allvideomv);
		string_allvideoktv = R_.getString(R.string.string_allvideoktv);
		string_myfavority = R_.getString(R.string.string_myfavority);
		string_favority = R_.getString(R.string.string_favority);
		string_music_mode = R_.getString(R.string.string_music_mode);
		string_video_mode = R_.getString(R.string.string_video_mode);
		// The tag-editing and lyrics texts come as a block, with separate fields for the found and
		// not-found results. Each is a separate lookup, so both outcomes have text ready before
		// any lyrics search runs.
		string_tagedit = R_.getString(R.string.string_tagedit);
		string_lyricsedit = R_.getString(R.string.string_lyricsedit);
		string_songname = R_.getString(R.string.string_songname);
		string_lyrictip = R_.getString(R.string.string_lyrictip);
		string_lyricadjust = R_.getString(R.string.string_lyricadjust);
		string_lyric_found = R_.getString(R.string.string_lyric_found);
		string_lyric_notfound = R_.getString(R.string.string_lyric_notfound);
		string_tagedit_finish = R_.getString(R.string.string_tagedit_finish);
		string_tagedit_nosupport = R_.getString(R.string.string_tagedit_nosupport);
		string_deletefile = R_.getString(R.string.string_deletefile);
		// The quality texts are a caption plus two choices, read as three independent keys. The
		// loader imposes no link between them.
		string_quality = R_.getString(R.string.string_quality);
		string_normalquality = R_.getString(R.string.string_normalquality);
		string_highquality = R_.getString(R.string.string_highquality);
		string_use = R_.getString(R.string.string_use);
		string_document = R_.getString(R.string.string_document);
		string_no_compatibility = R_.getString(R.string.string_no_compatibility);
		string_external = R_.getString(R.string.string_external);
		// The album-region labels and the select and no-data texts follow. Keys keep the field
		// spelling exactly, including japenalbum, so a rename must change the field, the key and
		// every loader together.
		string_newalbum = R_.getString(R.string.string_newalbum);
		string_chinesealbum = R_.getString(R.string.string_chinesealbum);
		string_euroalbum = R_.getString(R.string.string_euroalbum);
		string_japenalbum = R_.getString(R.string.string_japenalbum);
		string_koreanalbum = R_.getString(R.string.string_koreanalbum);
		string_selectalbum = R_.getString(R.string.string_selectalbum);
		string_nodata = R_.getString(R.string.string_nodata);
		string_server_doc = R_.getString(R.string.string_server_doc);
		// string_normal_download and string_browser read unprefixed keys in all five loaders. Like
		// app_name and the pinyin labels, they keep the same text across every language.
		string_normal_download = R_.getString(R.string.string_normal_download);
		string_browser = R_.getString(R.string.string_browser);
		// The proxy on/off, album cover, lyric download and setting result texts close the
		// translated part. In the other loaders these keys carry a prefix.
		string_proxy_on = R_.getString(R.string.string_proxy_on);
		string_proxy_off = R_.getString(R.string.string_proxy_off);
		string_albumcover = R_.getString(R.string.string_albumcover);
		string_lyricdownload = R_.getString(R.string.string_lyricdownload);
		string_albumcoverdownload = R_.getString(R.string.string_albumcoverdownload);
		string_setting_success = R_.getString(R.string.string_setting_success);
		string_setting_fail = R_.getString(R.string.string_setting_fail);
		
		// The five language names are read from the same unprefixed keys in all five loaders. A
		// language menu built from them therefore lists each language under the same name,
		// whichever language is active.
		lang_TC = R_.getString(R.string.lang_TC);
		lang_SC = R_.getString(R.string.lang_SC);
		lang_english = R_.getString(R.string.lang_english);
		lang_JP = R_.getString(R.string.lang_JP);
		lang_SP = R_.getString(R.string.lang_SP);
		
	}
	
	/**
	 * Reads jp_-prefixed keys for most fields. The exceptions are app_name, the 24 pinyin labels,
	 * string_normal_download, string_browser and the five lang_ names. These read the unprefixed
	 * keys that GetTrandinationalChineseString uses, so with the same R_ those fields hold
	 * identical text after either loader.
	 */
	void  GetJapenString(Resources R_)
	{
		// app_name deliberately uses the unprefixed key even here, so the title text matches what
		// GetTrandinationalChineseString stores.
		app_name = R_.getString(R.string.app_name);
		actionbar_caption = R_.getString(R.string.jp_actionbar_caption);
		actionbar_tab1 = R_.getString(R.string.jp_actionbar_tab1);
		actionbar_tab2 = R_.getString(R.string.jp_actionbar_tab2);
		actionbar_tab3 = R_.getString(R.string.jp_actionbar_tab3);
		actionbar_tab4 = R_.getString(R.string.jp_actionbar_tab4);
		// From here on each field reads the jp_ form of its own name. The sole exceptions are the
		// unprefixed groups noted on this method.
		action_searching = R_.getString(R.string.jp_action_searching);
		string_wait = R_.getString(R.string.jp_string_wait);
		search_hint = R_.getString(R.string.jp_search_hint);
		enter_nothing = R_.getString(R.string.jp_enter_nothing);
		string_search_play = R_.getString(R.string.jp_string_search_play);
		string_search_download = R_.getString(R.string.jp_string_search_download);
		string_search_exit = R_.getString(R.string.jp_string_search_exit);
		string_exit_app = R_.getString(R.string.jp_string_exit_app);
		read_error = R_.getString(R.string.jp_read_error);
		read_music = R_.getString(R.string.jp_read_music);
		menu_redownload = R_.getString(R.string.jp_menu_redownload);
		menu_play = R_.getString(R.string.jp_menu_play);
		menu_delete = R_.getString(R.string.jp_menu_delete);
		menu_play_all = R_.getString(R.string.jp_menu_play_all);
		menu_play_choice = R_.getString(R.string.jp_menu_play_choice);
		menu_create_book = R_.getString(R.string.jp_menu_create_book);
		menu_delete_book = R_.getString(R.string.jp_menu_delete_book);
		song_repeat_on = R_.getString(R.string.jp_song_repeat_on);
		song_repeat_off = R_.getString(R.string.jp_song_repeat_off);
		song_suffle_on = R_.getString(R.string.jp_song_suffle_on);
		song_suffle_off = R_.getString(R.string.jp_song_suffle_off);
		enter_book_name = R_.getString(R.string.jp_enter_book_name);
		menu_title_option = R_.getString(R.string.jp_menu_title_option);
		menu_language = R_.getString(R.string.jp_menu_language);
		menu_quit = R_.getString(R.string.jp_menu_quit);
		menu_play = R_.getString(R.string.jp_menu_play);
		menu_download = R_.getString(R.string.jp_menu_download);
		menu_ok = R_.getString(R.string.jp_menu_ok);
		string_delete_all = R_.getString(R.string.jp_string_delete_all);
		xlistview_normal = R_.getString(R.string.jp_xlistview_normal);
		xlistview_ready = R_.getString(R.string.jp_xlistview_ready);
		string_folder = R_.getString(R.string.jp_string_folder);
		string_singer = R_.getString(R.string.jp_string_singer);
		string_alums = R_.getString(R.string.jp_string_alums);
		string_personal = R_.getString(R.string.jp_string_personal);
		string_options = R_.getString(R.string.jp_string_options);
		string_Share = R_.getString(R.string.jp_string_Share);
		string_Freedback = R_.getString(R.string.jp_string_Freedback);
		string_fivestar = R_.getString(R.string.jp_string_fivestar);
		string_otherapp = R_.getString(R.string.jp_string_otherapp);
		string_update = R_.getString(R.string.jp_string_update);
		string_market = R_.getString(R.string.jp_string_market);
		// The top-menu labels use jp_ keys numbered 1 to 24, matching the numbered fields. Each
		// number maps to the field with the same number, so a skipped or swapped line would put
		// one label into another slot.
		string_top_menu1 = R_.getString(R.string.jp_string_top_menu1);
		string_top_menu2 = R_.getString(R.string.jp_string_top_menu2);
		string_top_menu3 = R_.getString(R.string.jp_string_top_menu3);
		string_top_menu4 = R_.getString(R.string.jp_string_top_menu4);
		string_top_menu5 = R_.getString(R.string.jp_string_top_menu5);
		string_top_menu6 = R_.getString(R.string.jp_string_top_menu6);
		string_top_menu7 = R_.getString(R.string.jp_string_top_menu7);
		string_top_menu8 = R_.getString(R.string.jp_string_top_menu8);
		string_top_menu9 = R_.getString(R.string.jp_string_top_menu9);
		string_top_menu10 = R_.getString(R.string.jp_string_top_menu10);
		string_top_menu11 = R_.getString(R.string.jp_string_top_menu11);
		string_top_menu12 = R_.getString(R.string.jp_string_top_menu12);
		string_top_menu13 = R_.getString(R.string.jp_string_top_menu13);
		string_top_menu14 = R_.getString(R.string.jp_string_top_menu14);
		string_top_menu15 = R_.getString(R.string.jp_string_top_menu15);
		string_top_menu16 = R_.getString(R.string.jp_string_top_menu16);
		string_top_menu17 = R_.getString(R.string.jp_string_top_menu17);
		string_top_menu18 = R_.getString(R.string.jp_string_top_menu18);
		string_top_menu19 = R_.getString(R.string.jp_string_top_menu19);
		string_top_menu20 = R_.getString(R.string.jp_string_top_menu20);
		string_top_menu21 = R_.getString(R.string.jp_string_top_menu21);
		string_top_menu22 = R_.getString(R.string.jp_string_top_menu22);
		string_top_menu23 = R_.getString(R.string.jp_string_top_menu23);
		string_top_menu24 = R_.getString(R.string.jp_string_top_menu24);
		string_ringtone = R_.getString(R.string.jp_string_ringtone);
		string_server = R_.getString(R.string.jp_string_server);
		string_default = R_.getString(R.string.jp_string_default);
		string_market1 = R_.getString(R.string.jp_string_market1);
		// The kind labels read jp_ keys 1 to 15. After this call string_kind3, for example, holds
		// the jp_string_kind3 text until another loader replaces it.
		string_kind1 = R_.getString(R.string.jp_string_kind1);
		string_kind2 = R_.getString(R.string.jp_string_kind2);
		string_kind3 = R_.getString(R.string.jp_string_kind3);
		string_kind4 = R_.getString(R.string.jp_string_kind4);
		string_kind5 = R_.getString(R.string.jp_string_kind5);
		string_kind6 = R_.getString(R.string.jp_string_kind6);
		string_kind7 = R_.getString(R.string.jp_string_kind7);
		string_kind8 = R_.getString(R.string.jp_string_kind8);
		string_kind9 = R_.getString(R.string.jp_string_kind9);
		string_kind10 = R_.getString(R.string.jp_string_kind10);
		string_kind11 = R_.getString(R.string.jp_string_kind11);
		string_kind12 = R_.getString(R.string.jp_string_kind12);
		string_kind13 = R_.getString(R.string.jp_string_kind13);
		string_kind14 = R_.getString(R.string.jp_string_kind14);
		string_kind15 = R_.getString(R.string.jp_string_kind15);
		// The pinyin block drops the jp_ prefix and reads the shared keys. After GetJapenString
		// then GetEnglishString, string_pinyin3 holds the same string_pinyin3 text both times,
		// while string_kind3 changes from the jp_ text to the e_ text.
		string_pinyin1 = R_.getString(R.string.string_pinyin1);
		string_pinyin2 = R_.getString(R.string.string_pinyin2);
		string_pinyin3 = R_.getString(R.string.string_pinyin3);
		string_pinyin4 = R_.getString(R.string.string_pinyin4);
		string_pinyin5 = R_.getString(R.string.string_pinyin5);
		string_pinyin6 = R_.getString(R.string.string_pinyin6);
		string_pinyin7 = R_.getString(R.string.string_pinyin7);
		string_pinyin8 = R_.getString(R.string.string_pinyin8);
		string_pinyin9 = R_.getString(R.string.string_pinyin9);
		string_pinyin10 = R_.getString(R.string.string_pinyin10);
		string_pinyin11 = R_.getString(R.string.string_pinyin11);
		string_pinyin12 = R_.getString(R.string.string_pinyin12);
		string_pinyin13 = R_.getString(R.string.string_pinyin13);
		string_pinyin14 = R_.getString(R.string.string_pinyin14);
		string_pinyin15 = R_.getString(R.string.string_pinyin15);
		string_pinyin16 = R_.getString(R.string.string_pinyin16);
		string_pinyin17 = R_.getString(R.string.string_pinyin17);
		string_pinyin18 = R_.getString(R.string.string_pinyin18);
		string_pinyin19 = R_.getString(R.string.string_pinyin19);
		string_pinyin20 = R_.getString(R.string.string_pinyin20);
		string_pinyin21 = R_.getString(R.string.string_pinyin21);
		string_pinyin22 = R_.getString(R.string.string_pinyin22);
		string_pinyin23 = R_.getString(R.string.string_pinyin23);
		string_pinyin24 = R_.getString(R.string.string_pinyin24);
		// The list, media and lyrics fields return to jp_ keys. The found and not-found lyric
		// texts are read separately, like in the other loaders.
		string_singer_other = R_.getString(R.string.jp_string_singer_other);
		string_listsinger = R_.getString(R.string.jp_string_listsinger);
		string_weekend = R_.getString(R.string.jp_string_weekend);
		string_yearend = R_.getString(R.string.jp_string_yearend);
		string_hot_menu = R_.getString(R.string.jp_string_hot_menu);
		string_music = R_.getString(R.string.jp_string_music);
		string_video = R_.getString(R.string.jp_string_video);
		string_allmusic = R_.getString(R.string.jp_string_allmusic);
		string_allvideomv = R_.getString(R.string.jp_string_allvideomv);
		string_allvideoktv = R_.getString(R.string.jp_string_allvideoktv);
		string_myfavority = R_.getString(R.string.jp_string_myfavority);
		string_favority = R_.getString(R.string.jp_string_favority);
		string_music_mode = R_.getString(R.string.jp_string_music_mode);
		string_video_mode = R_.getString(R.string.jp_string_video_mode);
		string_tagedit = R_.getString(R.string.jp_string_tagedit);
		string_lyricsedit = R_.getString(R.string.jp_string_lyricsedit);
		string_songname = R_.getString(R.string.jp_string_songname);
		string_lyrictip = R_.getString(R.string.jp_string_lyrictip);
		string_lyricadjust = R_.getString(R.string.jp_string_lyricadjust);
		string_lyric_found = R_.getString(R.string.jp_string_lyric_found);
		string_lyric_notfound = R_.getString(R.string.jp_string_lyric_notfound);
		
		// The tag-edit, quality and album texts all read jp_ keys. These are the fields most
		// likely to need a matching jp_ entry when a new text is added to this group.
		string_tagedit_finish = R_.getString(R.string.jp_string_tagedit_finish);
		string_tagedit_nosupport = R_.getString(R.string.jp_string_tagedit_nosupport);
		string_deletefile = R_.getString(R.string.jp_string_deletefile);
		string_quality = R_.getString(R.string.jp_string_quality);
		string_normalquality = R_.getString(R.string.jp_string_normalquality);
		string_highquality = R_.getString(R.string.jp_string_highquality);
		string_use = R_.getString(R.string.jp_string_use);
		string_document = R_.getString(R.string.jp_string_document);
		string_no_compatibility = R_.getString(R.string.jp_string_no_compatibility);
		string_external = R_.getString(R.string.jp_string_external);
		string_newalbum = R_.getString(R.string.jp_string_newalbum);
		string_chinesealbum = R_.getString(R.string.jp_string_chinesealbum);
		string_euroalbum = R_.getString(R.string.jp_string_euroalbum);
		string_japenalbum = R_.getString(R.string.jp_string_japenalbum);
		string_koreanalbum = R_.getString(R.string.jp_string_koreanalbum);
		string_selectalbum = R_.getString(R.string.jp_string_selectalbum);
		string_nodata = R_.getString(R.string.jp_string_nodata);
		string_server_doc = R_.getString(R.string.jp_string_server_doc);
		// These two lines read unprefixed keys, so the download and browser texts here equal those
		// from the unprefixed loader given the same R_.
		string_normal_download = R_.getString(R.string.string_normal_download);
		string_browser = R_.getString(R.string.string_browser);
		// The proxy, cover, lyric-download and setting-result texts read jp_ keys again, through
		// to the end of the translated fields.
		string_proxy_on = R_.getString(R.string.jp_string_proxy_on);
		string_proxy_off = R_.getString(R.string.jp_string_proxy_off);
		string_albumcover = R_.getString(R.string.jp_string_albumcover);
		string_lyricdownload = R_.getString(R.string.jp_string_lyricdownload);
		string_albumcoverdownload = R_.getString(R.string.jp_string_albumcoverdownload);
		string_setting_success = R_.getString(R.string.jp_string_setting_success);
		string_setting_fail = R_.getString(R.string.jp_string_setting_fail);
		
		// The language names come from the unprefixed keys here too, so switching to this loader
		// does not rename the entries of a language list.
		lang_TC = R_.getString(R.string.lang_TC);
		lang_SC = R_.getString(R.string.lang_SC);
		lang_english = R_.getString(R.string.lang_english);
		lang_JP = R_.getString(R.string.lang_JP);
		lang_SP = R_.getString(R.string.lang_SP);
		
	}
	
	/**
	 * Loads the texts from keys prefixed e_. The pinyin labels, string_normal_download,
	 * string_browser and the lang_ names come from the shared unprefixed keys, as in the other
	 * loaders, as does app_name.
	 */
	void GetEnglishString(Resources R_)
	{
		// As in every loader, the title reads the unprefixed app_name key, so it is the same text
		// whichever language loader ran.
		app_name = R_.getString(R.string.app_name);
		actionbar_caption = R_.getString(R.string.e_actionbar_caption);
		actionbar_tab1 = R_.getString(R.string.e_actionbar_tab1);
		actionbar_tab2 = R_.getString(R.string.e_actionbar_tab2);
		actionbar_tab3 = R_.getString(R.string.e_actionbar_tab3);
		actionbar_tab4 = R_.getString(R.string.e_actionbar_tab4);

		// The search, exit, read and menu texts read e_ keys in the same field order as the other
		// loaders. That order has no effect on the result; it only keeps the five methods
		// comparable line by line.
		action_searching = R_.getString(R.string.e_action_searching);
		string_wait = R_.getString(R.string.e_string_wait);
		search_hint = R_.getString(R.string.e_search_hint);
		enter_nothing = R_.getString(R.string.e_enter_nothing);
		string_search_play = R_.getString(R.string.e_string_search_play);
		string_search_download = R_.getString(R.string.e_string_search_download);
		string_search_exit = R_.getString(R.string.e_string_search_exit);
		string_exit_app = R_.getString(R.string.e_string_exit_app);
		read_error = R_.getString(R.string.e_read_error);
		read_music = R_.getString(R.string.e_read_music);
		menu_redownload = R_.getString(R.string.e_menu_redownload);
		menu_play = R_.getString(R.string.e_menu_play);
		menu_delete = R_.getString(R.string.e_menu_delete);
		menu_play_all = R_.getString(R.string.e_menu_play_all);
		menu_play_choice = R_.getString(R.string.e_menu_play_choice);
		menu_create_book = R_.getString(R.string.e_menu_create_book);
		menu_delete_book = R_.getString(R.string.e_menu_delete_book);
		// The repeat and shuffle on/off texts read four separate e_ keys, two for each toggle.
		song_repeat_on = R_.getString(R.string.e_song_repeat_on);
		song_repeat_off = R_.getString(R.string.e_song_repeat_off);
		song_suffle_on = R_.getString(R.string.e_song_suffle_on);
		song_suffle_off = R_.getString(R.string.e_song_suffle_off);
		enter_book_name = R_.getString(R.string.e_enter_book_name);
		menu_title_option = R_.getString(R.string.e_menu_title_option);
		menu_language = R_.getString(R.string.e_menu_language);
		menu_quit = R_.getString(R.string.e_menu_quit);
		menu_download = R_.getString(R.string.e_menu_download);
		menu_ok = R_.getString(R.string.e_menu_ok);
		string_delete_all = R_.getString(R.string.e_string_delete_all);
		xlistview_normal = R_.getString(R.string.e_xlistview_normal);
		xlistview_ready = R_.getString(R.string.e_xlistview_ready);
		string_folder = R_.getString(R.string.e_string_folder);
		string_singer = R_.getString(R.string.e_string_singer);
		string_alums = R_.getString(R.string.e_string_alums);
		string_personal = R_.getString(R.string.e_string_personal);
		string_options = R_.getString(R.string.e_string_options);
		string_Share = R_.getString(R.string.e_string_Share);
		string_Freedback = R_.getString(R.string.e_string_Freedback);
		string_fivestar = R_.getString(R.string.e_string_fivestar);
		string_otherapp = R_.getString(R.string.e_string_otherapp);
		string_update = R_.getString(R.string.e_string_update);
		string_market = R_.getString(R.string.e_string_market);
		// The e_ top-menu keys run from 1 to 24, one per numbered field. A number that is present
		// for one prefix but not for another fails the build, not the user at run time.
		string_top_menu1 = R_.getString(R.string.e_string_top_menu1);
		string_top_menu2 = R_.getString(R.string.e_string_top_menu2);
		string_top_menu3 = R_.getString(R.string.e_string_top_menu3);
		string_top_menu4 = R_.getString(R.string.e_string_top_menu4);
		string_top_menu5 = R_.getString(R.string.e_string_top_menu5);
		string_top_menu6 = R_.getString(R.string.e_string_top_menu6);
		string_top_menu7 = R_.getString(R.string.e_string_top_menu7);
		string_top_menu8 = R_.getString(R.string.e_string_top_menu8);
		string_top_menu9 = R_.getString(R.string.e_string_top_menu9);
		string_top_menu10 = R_.getString(R.string.e_string_top_menu10);
		string_top_menu11 = R_.getString(R.string.e_string_top_menu11);
		string_top_menu12 = R_.getString(R.string.e_string_top_menu12);
		string_top_menu13 = R_.getString(R.string.e_string_top_menu13);
		string_top_menu14 = R_.getString(R.string.e_string_top_menu14);
		string_top_menu15 = R_.getString(R.string.e_string_top_menu15);
		string_top_menu16 = R_.getString(R.string.e_string_top_menu16);
		string_top_menu17 = R_.getString(R.string.e_string_top_menu17);
		string_top_menu18 = R_.getString(R.string.e_string_top_menu18);
		string_top_menu19 = R_.getString(R.string.e_string_top_menu19);
		string_top_menu20 = R_.getString(R.string.e_string_top_menu20);
		string_top_menu21 = R_.getString(R.string.e_string_top_menu21);
		string_top_menu22 = R_.getString(R.string.e_string_top_menu22);
		string_top_menu23 = R_.getString(R.string.e_string_top_menu23);
		string_top_menu24 = R_.getString(R.string.e_string_top_menu24);
		string_ringtone = R_.getString(R.string.e_string_ringtone);
		string_server = R_.getString(R.string.e_string_server);
		string_default = R_.getString(R.string.e_string_default);
		string_market1 = R_.getString(R.string.e_string_market1);
		// The kind labels read e_ keys 1 to 15. These replace whatever kind text an earlier loader
		// left in the same fields.
		string_kind1 = R_.getString(R.string.e_string_kind1);
		string_kind2 = R_.getString(R.string.e_string_kind2);
		string_kind3 = R_.getString(R.string.e_string_kind3);
		string_kind4 = R_.getString(R.string.e_string_kind4);
		string_kind5 = R_.getString(R.string.e_string_kind5);
		string_kind6 = R_.getString(R.string.e_string_kind6);
		string_kind7 = R_.getString(R.string.e_string_kind7);
		string_kind8 = R_.getString(R.string.e_string_kind8);
		string_kind9 = R_.getString(R.string.e_string_kind9);
		string_kind10 = R_.getString(R.string.e_string_kind10);
		string_kind11 = R_.getString(R.string.e_string_kind11);
		string_kind12 = R_.getString(R.string.e_string_kind12);
		string_kind13 = R_.getString(R.string.e_string_kind13);
		string_kind14 = R_.getString(R.string.e_string_kind14);
		string_kind15 = R_.getString(R.string.e_string_kind15);
		// The pinyin labels skip the e_ prefix. They receive the exact text the other four loaders
		// store, which keeps that numbered group independent of the language chosen.
		string_pinyin1 = R_.getString(R.string.string_pinyin1);
		string_pinyin2 = R_.getString(R.string.string_pinyin2);
		string_pinyin3 = R_.getString(R.string.string_pinyin3);
		string_pinyin4 = R_.getString(R.string.string_pinyin4);
		string_pinyin5 = R_.getString(R.string.string_pinyin5);
		string_pinyin6 = R_.getString(R.string.string_pinyin6);
		string_pinyin7 = R_.getString(R.string.string_pinyin7);
		string_pinyin8 = R_.getString(R.string.string_pinyin8);
		string_pinyin9 = R_.getString(R.string.string_pinyin9);
		string_pinyin10 = R_.getString(R.string.string_pinyin10);
		string_pinyin11 = R_.getString(R.string.string_pinyin11);
		string_pinyin12 = R_.getString(R.string.string_pinyin12);
		string_pinyin13 = R_.getString(R.string.string_pinyin13);
		string_pinyin14 = R_.getString(R.string.string_pinyin14);
		string_pinyin15 = R_.getString(R.string.string_pinyin15);
		string_pinyin16 = R_.getString(R.string.string_pinyin16);
		string_pinyin17 = R_.getString(R.string.string_pinyin17);
		string_pinyin18 = R_.getString(R.string.string_pinyin18);
		string_pinyin19 = R_.getString(R.string.string_pinyin19);
		string_pinyin20 = R_.getString(R.string.string_pinyin20);
		string_pinyin21 = R_.getString(R.string.string_pinyin21);
		string_pinyin22 = R_.getString(R.string.string_pinyin22);
		string_pinyin23 = R_.getString(R.string.string_pinyin23);
		string_pinyin24 = R_.getString(R.string.string_pinyin24);
		// The singer, chart, media-mode and lyrics texts read e_ keys. Each lookup replaces the
		// field's earlier value rather than adding to it.
		string_singer_other = R_.getString(R.string.e_string_singer_other);
		string_listsinger = R_.getString(R.string.e_string_listsinger);
		string_weekend = R_.getString(R.string.e_string_weekend);
		string_yearend = R_.getString(R.string.e_string_yearend);
		string_hot_menu = R_.getString(R.string.e_string_hot_menu);
		string_music = R_.getString(R.string.e_string_music);
		string_video = R_.getString(R.string.e_string_video);
		string_allmusic = R_.getString(R.string.e_string_allmusic);
		string_allvideomv = R_.getString(R.string.e_string_allvideomv);
		string_allvideoktv = R_.getString(R.string.e_string_allvideoktv);
		string_myfavority = R_.getString(R.string.e_string_myfavority);
		string_favority = R_.getString(R.string.e_string_favority);
		string_music_mode = R_.getString(R.string.e_string_music_mode);
		string_video_mode = R_.getString(R.string.e_string_video_mode);
		string_tagedit = R_.getString(R.string.e_string_tagedit);
		string_lyricsedit = R_.getString(R.string.e_string_lyricsedit);
		string_songname = R_.getString(R.string.e_string_songname);
		string_lyrictip = R_.getString(R.string.e_string_lyrictip);
		string_lyricadjust = R_.getString(R.string.e_string_lyricadjust);
		string_lyric_found = R_.getString(R.string.e_string_lyric_found);
		string_lyric_notfound = R_.getString(R.string.e_string_lyric_notfound);
		
		// Tag edit, file delete, quality, album and no-data texts read e_ keys. As elsewhere, a
		// lookup that throws here would leave earlier fields in English and later ones in the
		// previous language.
		string_tagedit_finish = R_.getString(R.string.e_string_tagedit_finish);
		string_tagedit_nosupport = R_.getString(R.string.e_string_tagedit_nosupport);
		string_deletefile = R_.getString(R.string.e_string_deletefile);
		string_quality = R_.getString(R.string.e_string_quality);
		string_normalquality = R_.getString(R.string.e_string_normalquality);
		string_highquality = R_.getString(R.string.e_string_highquality);
		string_use = R_.getString(R.string.e_string_use);
		string_document = R_.getString(R.string.e_string_document);
		string_no_compatibility = R_.getString(R.string.e_string_no_compatibility);
		string_external = R_.getString(R.string.e_string_external);
		string_newalbum = R_.getString(R.string.e_string_newalbum);
		string_chinesealbum = R_.getString(R.string.e_string_chinesealbum);
		string_euroalbum = R_.getString(R.string.e_string_euroalbum);
		string_japenalbum = R_.getString(R.string.e_string_japenalbum);
		string_koreanalbum = R_.getString(R.string.e_string_koreanalbum);
		string_selectalbum = R_.getString(R.string.e_string_selectalbum);
		string_nodata = R_.getString(R.string.e_string_nodata);
		string_server_doc = R_.getString(R.string.e_string_server_doc);
		// The download and browser texts are among the unprefixed exceptions already listed for
		// this method. They are read here at the same position as in the other loaders.
		string_normal_download = R_.getString(R.string.string_normal_download);
		string_browser = R_.getString(R.string.string_browser);
		// The proxy, album-cover, lyric-download and setting-result texts read e_ keys, completing
		// the translated fields before the shared language names.
		string_proxy_on = R_.getString(R.string.e_string_proxy_on);
		string_proxy_off = R_.getString(R.string.e_string_proxy_off);
		string_albumcover = R_.getString(R.string.e_string_albumcover);
		string_lyricdownload = R_.getString(R.string.e_string_lyricdownload);
		string_albumcoverdownload = R_.getString(R.string.e_string_albumcoverdownload);
		string_setting_success = R_.getString(R.string.e_string_setting_success);
		string_setting_fail = R_.getString(R.string.e_string_setting_fail);

		// The language names are read last, from the unprefixed keys, exactly as in the other four
		// loaders.
		lang_TC = R_.getString(R.string.lang_TC);
		lang_SC = R_.getString(R.string.lang_SC);
		lang_english = R_.getString(R.string.lang_english);
		lang_JP = R_.getString(R.string.lang_JP);
		lang_SP = R_.getString(R.string.lang_SP);
	}
	
	/**
	 * Reads ts_-prefixed keys for most fields. The unprefixed exceptions are the same as in the
	 * other prefixed loaders: app_name, the pinyin labels, string_normal_download, string_browser
	 * and the lang_ names. Running this after any other loader replaces every field, so nothing
	 * from the earlier language remains once it returns normally.
	 */
	void GetSimpleChineseString(Resources R_)
	{
		// The title is again the shared unprefixed app_name, independent of the ts_ keys used for
		// the rest.
		app_name = R_.getString(R.string.app_name);
		actionbar_caption = R_.getString(R.string.ts_actionbar_caption);
		actionbar_tab1 = R_.getString(R.string.ts_actionbar_tab1);
		actionbar_tab2 = R_.getString(R.string.ts_actionbar_tab2);
		actionbar_tab3 = R_.getString(R.string.ts_actionbar_tab3);
		actionbar_tab4 = R_.getString(R.string.ts_actionbar_tab4);
		// The search, exit, read and menu texts take the ts_ form of each field name. A renamed
		// field without a matching ts_ key will not compile.
		action_searching = R_.getString(R.string.ts_action_searching);
		string_wait = R_.getString(R.string.ts_string_wait);
		search_hint = R_.getString(R.string.ts_search_hint);
		enter_nothing = R_.getString(R.string.ts_enter_nothing);
		string_search_play = R_.getString(R.string.ts_string_search_play);
		string_search_download = R_.getString(R.string.ts_string_search_download);
		string_search_exit = R_.getString(R.string.ts_string_search_exit);
		string_exit_app = R_.getString(R.string.ts_string_exit_app);
		read_error = R_.getString(R.string.ts_read_error);
		read_music = R_.getString(R.string.ts_read_music);
		menu_redownload = R_.getString(R.string.ts_menu_redownload);
		menu_play = R_.getString(R.string.ts_menu_play);
		menu_delete = R_.getString(R.string.ts_menu_delete);
		menu_play_all = R_.getString(R.string.ts_menu_play_all);
		menu_play_choice = R_.getString(R.string.ts_menu_play_choice);
		menu_create_book = R_.getString(R.string.ts_menu_create_book);
		menu_delete_book = R_.getString(R.string.ts_menu_delete_book);
		// Repeat and shuffle each read separate ts_ on and off keys. Both states are loaded at
		// once, whatever the current playback setting is.
		song_repeat_on = R_.getString(R.string.ts_song_repeat_on);
		song_repeat_off = R_.getString(R.string.ts_song_repeat_off);
		song_suffle_on = R_.getString(R.string.ts_song_suffle_on);
		song_suffle_off = R_.getString(R.string.ts_song_suffle_off);
		enter_book_name = R_.getString(R.string.ts_enter_book_name);
		menu_title_option = R_.getString(R.string.ts_menu_title_option);
		menu_language = R_.getString(R.string.ts_menu_language);
		menu_quit = R_.getString(R.string.ts_menu_quit);
		menu_play = R_.getString(R.string.ts_menu_play);
		menu_download = R_.getString(R.string.ts_menu_download);
		menu_ok = R_.getString(R.string.ts_menu_ok);
		string_delete_all = R_.getString(R.string.ts_string_delete_all);
		xlistview_normal = R_.getString(R.string.ts_xlistview_normal);
		xlistview_ready = R_.getString(R.string.ts_xlistview_ready);
		string_folder = R_.getString(R.string.ts_string_folder);
		string_singer = R_.getString(R.string.ts_string_singer);
		string_alums = R_.getString(R.string.ts_string_alums);
		string_personal = R_.getString(R.string.ts_string_personal);
		string_options = R_.getString(R.string.ts_string_options);
		string_Share = R_.getString(R.string.ts_string_Share);
		string_Freedback = R_.getString(R.string.ts_string_Freedback);
		string_fivestar = R_.getString(R.string.ts_string_fivestar);
		string_otherapp = R_.getString(R.string.ts_string_otherapp);
		string_update = R_.getString(R.string.ts_string_update);
		string_market = R_.getString(R.string.ts_string_market);
		// The ts_ top-menu labels fill the 24 numbered fields in order. Field N always reads key
		// N, so the numbering of keys and fields must stay aligned.
		string_top_menu1 = R_.getString(R.string.ts_string_top_menu1);
		string_top_menu2 = R_.getString(R.string.ts_string_top_menu2);
		string_top_menu3 = R_.getString(R.string.ts_string_top_menu3);
		string_top_menu4 = R_.getString(R.string.ts_string_top_menu4);
		string_top_menu5 = R_.getString(R.string.ts_string_top_menu5);
		string_top_menu6 = R_.getString(R.string.ts_string_top_menu6);
		string_top_menu7 = R_.getString(R.string.ts_string_top_menu7);
		string_top_menu8 = R_.getString(R.string.ts_string_top_menu8);
		string_top_menu9 = R_.getString(R.string.ts_string_top_menu9);
		string_top_menu10 = R_.getString(R.string.ts_string_top_menu10);
		string_top_menu11 = R_.getString(R.string.ts_string_top_menu11);
		string_top_menu12 = R_.getString(R.string.ts_string_top_menu12);
		string_top_menu13 = R_.getString(R.string.ts_string_top_menu13);
		string_top_menu14 = R_.getString(R.string.ts_string_top_menu14);
		string_top_menu15 = R_.getString(R.string.ts_string_top_menu15);
		string_top_menu16 = R_.getString(R.string.ts_string_top_menu16);
		string_top_menu17 = R_.getString(R.string.ts_string_top_menu17);
		string_top_menu18 = R_.getString(R.string.ts_string_top_menu18);
		string_top_menu19 = R_.getString(R.string.ts_string_top_menu19);
		string_top_menu20 = R_.getString(R.string.ts_string_top_menu20);
		string_top_menu21 = R_.getString(R.string.ts_string_top_menu21);
		string_top_menu22 = R_.getString(R.string.ts_string_top_menu22);
		string_top_menu23 = R_.getString(R.string.ts_string_top_menu23);
		string_top_menu24 = R_.getString(R.string.ts_string_top_menu24);
		string_ringtone = R_.getString(R.string.ts_string_ringtone);
		string_server = R_.getString(R.string.ts_string_server);
		string_default = R_.getString(R.string.ts_string_default);
		string_market1 = R_.getString(R.string.ts_string_market1);
		// The kind labels read ts_ keys 1 to 15. The group size matches the other loaders, so
		// every kind field is overwritten on each call.
		string_kind1 = R_.getString(R.string.ts_string_kind1);
		string_kind2 = R_.getString(R.string.ts_string_kind2);
		string_kind3 = R_.getString(R.string.ts_string_kind3);
		string_kind4 = R_.getString(R.string.ts_string_kind4);
		string_kind5 = R_.getString(R.string.ts_string_kind5);
		string_kind6 = R_.getString(R.string.ts_string_kind6);
		string_kind7 = R_.getString(R.string.ts_string_kind7);
		string_kind8 = R_.getString(R.string.ts_string_kind8);
		string_kind9 = R_.getString(R.string.ts_string_kind9);
		string_kind10 = R_.getString(R.string.ts_string_kind10);
		string_kind11 = R_.getString(R.string.ts_string_kind11);
		string_kind12 = R_.getString(R.string.ts_string_kind12);
		string_kind13 = R_.getString(R.string.ts_string_kind13);
		string_kind14 = R_.getString(R.string.ts_string_kind14);
		string_kind15 = R_.getString(R.string.ts_string_kind15);
		// The pinyin labels read the shared unprefixed keys even in this loader. Their text is
		// identical to that of GetTrandinationalChineseString when the same R_ is used.
		string_pinyin1 = R_.getString(R.string.string_pinyin1);
		string_pinyin2 = R_.getString(R.string.string_pinyin2);
		string_pinyin3 = R_.getString(R.string.string_pinyin3);
		string_pinyin4 = R_.getString(R.string.string_pinyin4);
		string_pinyin5 = R_.getString(R.string.string_pinyin5);
		string_pinyin6 = R_.getString(R.string.string_pinyin6);
		string_pinyin7 = R_.getString(R.string.string_pinyin7);
		string_pinyin8 = R_.getString(R.string.string_pinyin8);
		string_pinyin9 = R_.getString(R.string.string_pinyin9);
		string_pinyin10 = R_.getString(R.string.string_pinyin10);
		string_pinyin11 = R_.getString(R.string.string_pinyin11);
		string_pinyin12 = R_.getString(R.string.string_pinyin12);
		string_pinyin13 = R_.getString(R.string.string_pinyin13);
		string_pinyin14 = R_.getString(R.string.string_pinyin14);
		string_pinyin15 = R_.getString(R.string.string_pinyin15);
		string_pinyin16 = R_.getString(R.string.string_pinyin16);
		string_pinyin17 = R_.getString(R.string.string_pinyin17);
		string_pinyin18 = R_.getString(R.string.string_pinyin18);
		string_pinyin19 = R_.getString(R.string.string_pinyin19);
		string_pinyin20 = R_.getString(R.string.string_pinyin20);
		string_pinyin21 = R_.getString(R.string.string_pinyin21);
		string_pinyin22 = R_.getString(R.string.string_pinyin22);
		string_pinyin23 = R_.getString(R.string.string_pinyin23);
		string_pinyin24 = R_.getString(R.string.string_pinyin24);
		// The singer, chart, media and lyrics fields switch back to ts_ keys for the rest of the
		// translated texts.
		string_singer_other = R_.getString(R.string.ts_string_singer_other);
		string_listsinger = R_.getString(R.string.ts_string_listsinger);
		string_weekend = R_.getString(R.string.ts_string_weekend);
		string_yearend = R_.getString(R.string.ts_string_yearend);
		string_hot_menu = R_.getString(R.string.ts_string_hot_menu);
		string_music = R_.getString(R.string.ts_string_music);
		string_video = R_.getString(R.string.ts_string_video);
		string_allmusic = R_.getString(R.string.ts_string_allmusic);
		string_allvideomv = R_.getString(R.string.ts_string_allvideomv);
		string_allvideoktv = R_.getString(R.string.ts_string_allvideoktv);
		string_myfavority = R_.getString(R.string.ts_string_myfavority);
		string_favority = R_.getString(R.string.ts_string_favority);
		string_music_mode = R_.getString(R.string.ts_string_music_mode);
		string_video_mode = R_.getString(R.string.ts_string_video_mode);
		string_tagedit = R_.getString(R.string.ts_string_tagedit);
		string_lyricsedit = R_.getString(R.string.ts_string_lyricsedit);
		string_songname = R_.getString(R.string.ts_string_songname);
		string_lyrictip = R_.getString(R.string.ts_string_lyrictip);
		string_lyricadjust = R_.getString(R.string.ts_string_lyricadjust);
		string_lyric_found = R_.getString(R.string.ts_string_lyric_found);
		string_lyric_notfound = R_.getString(R.string.ts_string_lyric_notfound);
		
		// Tag edit, delete, quality, compatibility and album texts read ts_ keys. Each is an
		// independent field with no fallback to the unprefixed key when a ts_ value is empty.
		string_tagedit_finish = R_.getString(R.string.ts_string_tagedit_finish);
		string_tagedit_nosupport = R_.getString(R.string.ts_string_tagedit_nosupport);
		string_deletefile = R_.getString(R.string.ts_string_deletefile);
		string_quality = R_.getString(R.string.ts_string_quality);
		string_normalquality = R_.getString(R.string.ts_string_normalquality);
		string_highquality = R_.getString(R.string.ts_string_highquality);
		string_use = R_.getString(R.string.ts_string_use);
		string_document = R_.getString(R.string.ts_string_document);
		string_no_compatibility = R_.getString(R.string.ts_string_no_compatibility);
		string_external = R_.getString(R.string.ts_string_external);
		string_newalbum = R_.getString(R.string.ts_string_newalbum);
		string_chinesealbum = R_.getString(R.string.ts_string_chinesealbum);
		string_euroalbum = R_.getString(R.string.ts_string_euroalbum);
		string_japenalbum = R_.getString(R.string.ts_string_japenalbum);
		string_koreanalbum = R_.getString(R.string.ts_string_koreanalbum);
		string_selectalbum = R_.getString(R.string.ts_string_selectalbum);
		string_nodata = R_.getString(R.string.ts_string_nodata);
		string_server_doc = R_.getString(R.string.ts_string_server_doc);
		// Download and browser texts come from unprefixed keys, the same as in every other loader.
		string_normal_download = R_.getString(R.string.string_normal_download);
		string_browser = R_.getString(R.string.string_browser);
		// The proxy, album-cover, lyric-download and setting-result texts read ts_ keys through to
		// the end of the translated block.
		string_proxy_on = R_.getString(R.string.ts_string_proxy_on);
		string_proxy_off = R_.getString(R.string.ts_string_proxy_off);
		string_albumcover = R_.getString(R.string.ts_string_albumcover);
		string_lyricdownload = R_.getString(R.string.ts_string_lyricdownload);
		string_albumcoverdownload = R_.getString(R.string.ts_string_albumcoverdownload);
		string_setting_success = R_.getString(R.string.ts_string_setting_success);
		string_setting_fail = R_.getString(R.string.ts_string_setting_fail);
		
		// The five language names read the shared unprefixed keys, so they look the same after
		// this loader as after any other.
		lang_TC = R_.getString(R.string.lang_TC);
		lang_SC = R_.getString(R.string.lang_SC);
		lang_english = R_.getString(R.string.lang_english);
		lang_JP = R_.getString(R.string.lang_JP);
		lang_SP = R_.getString(R.string.lang_SP);
	}
	
	/**
	 * Loads the texts from keys prefixed sp_. app_name, the pinyin labels, string_normal_download,
	 * string_browser and the lang_ names read unprefixed keys instead.
	 */
	void GetSpanishString(Resources R_)
	{
		// app_name reads the unprefixed key, like the first line of every loader.
		app_name = R_.getString(R.string.app_name);
		actionbar_caption = R_.getString(R.string.sp_actionbar_caption);
		actionbar_tab1 = R_.getString(R.string.sp_actionbar_tab1);
		actionbar_tab2 = R_.getString(R.string.sp_actionbar_tab2);
		actionbar_tab3 = R_.getString(R.string.sp_actionbar_tab3);
		actionbar_tab4 = R_.getString(R.string.sp_actionbar_tab4);
		// From here the search, read and menu texts use sp_ keys named after each field. Each
		// value replaces the previous loader's text as soon as its line runs.
		action_searching = R_.getString(R.string.sp_action_searching);
		string_wait = R_.getString(R.string.sp_string_wait);
		search_hint = R_.getString(R.string.sp_search_hint);
		enter_nothing = R_.getString(R.string.sp_enter_nothing);
		string_search_play = R_.getString(R.string.sp_string_search_play);
		string_search_download = R_.getString(R.string.sp_string_search_download);
		string_search_exit = R_.getString(R.string.sp_string_search_exit);
		string_exit_app = R_.getString(R.string.sp_string_exit_app);
		read_error = R_.getString(R.string.sp_read_error);
		read_music = R_.getString(R.string.sp_read_music);
		menu_redownload = R_.getString(R.string.sp_menu_redownload);
		menu_play = R_.getString(R.string.sp_menu_play);
		menu_delete = R_.getString(R.string.sp_menu_delete);
		menu_play_all = R_.getString(R.string.sp_menu_play_all);
		menu_play_choice = R_.getString(R.string.sp_menu_play_choice);
		menu_create_book = R_.getString(R.string.sp_menu_create_book);
		menu_delete_book = R_.getString(R.string.sp_menu_delete_book);
		// The four repeat and shuffle texts are read from separate sp_ keys, one per state of each
		// toggle.
		song_repeat_on = R_.getString(R.string.sp_song_repeat_on);
		song_repeat_off = R_.getString(R.string.sp_song_repeat_off);
		song_suffle_on = R_.getString(R.string.sp_song_suffle_on);
		song_suffle_off = R_.getString(R.string.sp_song_suffle_off);
		enter_book_name = R_.getString(R.string.sp_enter_book_name);
		menu_title_option = R_.getString(R.string.sp_menu_title_option);
		menu_language = R_.getString(R.string.sp_menu_language);
		menu_quit = R_.getString(R.string.sp_menu_quit);
		menu_play = R_.getString(R.string.sp_menu_play);
		menu_download = R_.getString(R.string.sp_menu_download);
		menu_ok = R_.getString(R.string.sp_menu_ok);
		string_delete_all = R_.getString(R.string.sp_string_delete_all);
		xlistview_normal = R_.getString(R.string.sp_xlistview_normal);
		xlistview_ready = R_.getString(R.string.sp_xlistview_ready);
		string_folder = R_.getString(R.string.sp_string_folder);
		string_singer = R_.getString(R.string.sp_string_singer);
		string_alums = R_.getString(R.string.sp_string_alums);
		string_personal = R_.getString(R.string.sp_string_personal);
		string_options = R_.getString(R.string.sp_string_options);
		string_Share = R_.getString(R.string.sp_string_Share);
		string_Freedback = R_.getString(R.string.sp_string_Freedback);
		string_fivestar = R_.getString(R.string.sp_string_fivestar);
		string_otherapp = R_.getString(R.string.sp_string_otherapp);
		string_update = R_.getString(R.string.sp_string_update);
		string_market = R_.getString(R.string.sp_string_market);
		// The sp_ top-menu labels fill the 24 numbered fields. A caller reading string_top_menu5
		// gets the sp_string_top_menu5 text until another loader runs.
		string_top_menu1 = R_.getString(R.string.sp_string_top_menu1);
		string_top_menu2 = R_.getString(R.string.sp_string_top_menu2);
		string_top_menu3 = R_.getString(R.string.sp_string_top_menu3);
		string_top_menu4 = R_.getString(R.string.sp_string_top_menu4);
		string_top_menu5 = R_.getString(R.string.sp_string_top_menu5);
		string_top_menu6 = R_.getString(R.string.sp_string_top_menu6);
		string_top_menu7 = R_.getString(R.string.sp_string_top_menu7);
		string_top_menu8 = R_.getString(R.string.sp_string_top_menu8);
		string_top_menu9 = R_.getString(R.string.sp_string_top_menu9);
		string_top_menu10 = R_.getString(R.string.sp_string_top_menu10);
		string_top_menu11 = R_.getString(R.string.sp_string_top_menu11);
		string_top_menu12 = R_.getString(R.string.sp_string_top_menu12);
		string_top_menu13 = R_.getString(R.string.sp_string_top_menu13);
		string_top_menu14 = R_.getString(R.string.sp_string_top_menu14);
		string_top_menu15 = R_.getString(R.string.sp_string_top_menu15);
		string_top_menu16 = R_.getString(R.string.sp_string_top_menu16);
		string_top_menu17 = R_.getString(R.string.sp_string_top_menu17);
		string_top_menu18 = R_.getString(R.string.sp_string_top_menu18);
		string_top_menu19 = R_.getString(R.string.sp_string_top_menu19);
		string_top_menu20 = R_.getString(R.string.sp_string_top_menu20);
		string_top_menu21 = R_.getString(R.string.sp_string_top_menu21);
		string_top_menu22 = R_.getString(R.string.sp_string_top_menu22);
		string_top_menu23 = R_.getString(R.string.sp_string_top_menu23);
		string_top_menu24 = R_.getString(R.string.sp_string_top_menu24);
		string_ringtone = R_.getString(R.string.sp_string_ringtone);
		string_server = R_.getString(R.string.sp_string_server);
		string_default = R_.getString(R.string.sp_string_default);
		string_market1 = R_.getString(R.string.sp_string_market1);
		// The kind labels read sp_ keys 1 to 15, replacing the earlier kind text field by field.
		string_kind1 = R_.getString(R.string.sp_string_kind1);
		string_kind2 = R_.getString(R.string.sp_string_kind2);
		string_kind3 = R_.getString(R.string.sp_string_kind3);
		string_kind4 = R_.getString(R.string.sp_string_kind4);
		string_kind5 = R_.getString(R.string.sp_string_kind5);
		string_kind6 = R_.getString(R.string.sp_string_kind6);
		string_kind7 = R_.getString(R.string.sp_string_kind7);
		string_kind8 = R_.getString(R.string.sp_string_kind8);
		string_kind9 = R_.getString(R.string.sp_string_kind9);
		string_kind10 = R_.getString(R.string.sp_string_kind10);
		string_kind11 = R_.getString(R.string.sp_string_kind11);
		string_kind12 = R_.getString(R.string.sp_string_kind12);
		string_kind13 = R_.getString(R.string.sp_string_kind13);
		string_kind14 = R_.getString(R.string.sp_string_kind14);
		string_kind15 = R_.getString(R.string.sp_string_kind15);
		// The pinyin labels use the shared unprefixed keys. In all five loaders this group never
		// picks up a language prefix.
		string_pinyin1 = R_.getString(R.string.string_pinyin1);
		string_pinyin2 = R_.getString(R.string.string_pinyin2);
		string_pinyin3 = R_.getString(R.string.string_pinyin3);
		string_pinyin4 = R_.getString(R.string.string_pinyin4);
		string_pinyin5 = R_.getString(R.string.string_pinyin5);
		string_pinyin6 = R_.getString(R.string.string_pinyin6);
		string_pinyin7 = R_.getString(R.string.string_pinyin7);
		string_pinyin8 = R_.getString(R.string.string_pinyin8);
		string_pinyin9 = R_.getString(R.string.string_pinyin9);
		string_pinyin10 = R_.getString(R.string.string_pinyin10);
		string_pinyin11 = R_.getString(R.string.string_pinyin11);
		string_pinyin12 = R_.getString(R.string.string_pinyin12);
		string_pinyin13 = R_.getString(R.string.string_pinyin13);
		string_pinyin14 = R_.getString(R.string.string_pinyin14);
		string_pinyin15 = R_.getString(R.string.string_pinyin15);
		string_pinyin16 = R_.getString(R.string.string_pinyin16);
		string_pinyin17 = R_.getString(R.string.string_pinyin17);
		string_pinyin18 = R_.getString(R.string.string_pinyin18);
		string_pinyin19 = R_.getString(R.string.string_pinyin19);
		string_pinyin20 = R_.getString(R.string.string_pinyin20);
		string_pinyin21 = R_.getString(R.string.string_pinyin21);
		string_pinyin22 = R_.getString(R.string.string_pinyin22);
		string_pinyin23 = R_.getString(R.string.string_pinyin23);
		string_pinyin24 = R_.getString(R.string.string_pinyin24);
		// The list, media-mode and lyrics texts read sp_ keys. The found and not-found lyric
		// messages are loaded together here as in the other methods.
		string_singer_other = R_.getString(R.string.sp_string_singer_other);
		string_listsinger = R_.getString(R.string.sp_string_listsinger);
		string_weekend = R_.getString(R.string.sp_string_weekend);
		string_yearend = R_.getString(R.string.sp_string_yearend);
		string_hot_menu = R_.getString(R.string.sp_string_hot_menu);
		string_music = R_.getString(R.string.sp_string_music);
		string_video = R_.getString(R.string.sp_string_video);
		string_allmusic = R_.getString(R.string.sp_string_allmusic);
		string_allvideomv = R_.getString(R.string.sp_string_allvideomv);
		string_allvideoktv = R_.getString(R.string.sp_string_allvideoktv);
		string_myfavority = R_.getString(R.string.sp_string_myfavority);
		string_favority = R_.getString(R.string.sp_string_favority);
		string_music_mode = R_.getString(R.string.sp_string_music_mode);
		string_video_mode = R_.getString(R.string.sp_string_video_mode);
		string_tagedit = R_.getString(R.string.sp_string_tagedit);
		string_lyricsedit = R_.getString(R.string.sp_string_lyricsedit);
		string_songname = R_.getString(R.string.sp_string_songname);
		string_lyrictip = R_.getString(R.string.sp_string_lyrictip);
		string_lyricadjust = R_.getString(R.string.sp_string_lyricadjust);
		string_lyric_found = R_.getString(R.string.sp_string_lyric_found);
		string_lyric_notfound = R_.getString(R.string.sp_string_lyric_notfound);
		
		// The tag edit, file delete, quality, album and no-data texts read sp_ keys with the same
		// field-name spelling, japenalbum included.
		string_tagedit_finish = R_.getString(R.string.sp_string_tagedit_finish);
		string_tagedit_nosupport = R_.getString(R.string.sp_string_tagedit_nosupport);
		string_deletefile = R_.getString(R.string.sp_string_deletefile);
		string_quality = R_.getString(R.string.sp_string_quality);
		string_normalquality = R_.getString(R.string.sp_string_normalquality);
		string_highquality = R_.getString(R.string.sp_string_highquality);
		string_use = R_.getString(R.string.sp_string_use);
		string_document = R_.getString(R.string.sp_string_document);
		string_no_compatibility = R_.getString(R.string.sp_string_no_compatibility);
		string_external = R_.getString(R.string.sp_string_external);
		string_newalbum = R_.getString(R.string.sp_string_newalbum);
		string_chinesealbum = R_.getString(R.string.sp_string_chinesealbum);
		string_euroalbum = R_.getString(R.string.sp_string_euroalbum);
		string_japenalbum = R_.getString(R.string.sp_string_japenalbum);
		string_koreanalbum = R_.getString(R.string.sp_string_koreanalbum);
		string_selectalbum = R_.getString(R.string.sp_string_selectalbum);
		string_nodata = R_.getString(R.string.sp_string_nodata);
		string_server_doc = R_.getString(R.string.sp_string_server_doc);
		// The two download and browser texts are the unprefixed exceptions. They are read here at
		// the same point in the sequence as in the other loaders.
		string_normal_download = R_.getString(R.string.string_normal_download);
		string_browser = R_.getString(R.string.string_browser);
		// Proxy, cover, lyric-download and setting-result texts are the last sp_ lookups before
		// the shared language names.
		string_proxy_on = R_.getString(R.string.sp_string_proxy_on);
		string_proxy_off = R_.getString(R.string.sp_string_proxy_off);
		string_albumcover = R_.getString(R.string.sp_string_albumcover);
		string_lyricdownload = R_.getString(R.string.sp_string_lyricdownload);
		string_albumcoverdownload = R_.getString(R.string.sp_string_albumcoverdownload);
		string_setting_success = R_.getString(R.string.sp_string_setting_success);
		string_setting_fail = R_.getString(R.string.sp_string_setting_fail);
		
		// The language names come from the unprefixed keys, so a language list looks identical
		// after any of the five loaders.
		lang_TC = R_.getString(R.string.lang_TC);
		lang_SC = R_.getString(R.string.lang_SC);
		lang_english = R_.getString(R.string.lang_english);
		lang_JP = R_.getString(R.string.lang_JP);
		lang_SP = R_.getString(R.string.lang_SP);
	}
}
