/*
 * Plays a list of items copied from EasyMusicActivity.songsList, either in a CustomVideoView (mode
 * 2) or in a static MediaPlayer (mode 1). onCreate copies the list, builds the views and posts
 * message 504. The handler then calls playSong, whose worker thread sends 501, looks up the item's
 * stream address, stores it in strYoutubeAddress and sends 502; the handler then starts playback
 * and the 100 ms progress task. onCompletion, onError and the transport buttons choose the next
 * index from the repeat and shuffle flags. currentSongIndex is the position in play order and
 * realSongIndex is the list index actually requested. On Honeycomb and later, with at most 50
 * items, a strip of thumbnails scrolls to the playing item.
 */
package easy.mytop.music.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import quick.music.just.ttplayer.R;

public class FullscreenActivity extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * Shared by every instance of the activity. playSong, the mode 1 branch of message 502 and
	 * onCreate replace it; onPause, onStop and onDestroy release it and set it to null.
	 */
	private static MediaPlayer mMediaPlayer = null;
	// 1 = audio through MediaPlayer, 2 = video through the video view
	private static int mMode = 2;

	/**
	 * This activity's own copy of the list, filled in onCreate with the keys songTitle, artist and
	 * songPath. The btn_lyrics_plus click copies it back to EasyMusicActivity.
	 */
	public static ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();

	/**
	 * Position in play order. With shuffle on, onCompletion treats it as an index into shufflebuf;
	 * otherwise it is a list index. It stays -1 until onCreate sets it.
	 */
	public static int currentSongIndex = -1;
	/**
	 * List index most recently passed to playSong. Message 502 uses it to drop address lookups for
	 * an item that is no longer wanted.
	 */
	public static int realSongIndex = -1;

	private CustomVideoView mVideo;
	public static ImageButton btnLyricPlus;
	public static ImageButton btnLyricMinus;
	public static ImageButton btnLyricUp;
	public static ImageButton btnLyricDown;
	public static ImageView btnVoicePlus;
	public static ImageView btnVoiceMinus;
	public static ImageView btnVoice1;
	public static ImageView btnVoice2;
	public static ImageView btnPlay;
	public static ImageView btnForward;
	public static ImageView btnBackward;
	public static ImageView btnNext;
	public static ImageView btnPrevious;
	public static ImageButton btnShuffle;
	public static ImageButton btnRepeat;
	public static ImageButton btn_Shuffle;
	public static ImageButton btn_Repeat;
	public static ImageButton btn_Backward;
	public static ImageButton btn_Forward;
	public static ImageButton btn_Play;
	public static SeekBar songProgressBar;
	public static SeekBar songVoiceBar;
	public static SeekBar songVoiceBar1;
	public static TextView songTitle;
	public static TextView songCount;
	public static TextView songCurrentDurationLabel;
	public static TextView songTotalDurationLabel;
	
    /**
     * x is the target scroll offset in pixels and xTemp the offset startScrolling last set.
     * scrolling keeps the animation running.
     */
    HorizontalScrollView hScrollView;
    int x = 0;
    int xTemp= 0;
    Boolean scrolling=true;
    /**
     * Thumbnail width in pixels (177dp), set by populateLayoutWithVideos. It stays 0 when the
     * strip is not built.
     */
    private static int WIDTH;   
    int currentlyPlayed=0;
    ImageView imgSelect;
    LinearLayout vidList;
	

	/**
	 * One stream address per list index; onCreate makes one slot per item, at least 1024.
	 */
	private String strYoutubeAddress[] = new String[1024];

	private Handler progressBarHandler = new Handler();
	private boolean isShuffle = false;
	private boolean isRepeat = false;
	/**
	 * Permutation of list indexes used as the shuffle play order. onCreate makes one slot per item,
	 * at least 1024, and fills the items' slots with the identity order.
	 */
	private int[] shufflebuf = new int[1024];
	/**
	 * Once set, message 502 is ignored and neither playback branch starts progress updates.
	 */
	private boolean isEnd = false;

	/**
	 * Created on the main thread, so every message runs there. The codes are 501 (lookup started,
	 * show spinner), 502 (address ready in strYoutubeAddress[arg1]), 503 (hide spinner) and 504
	 * (play arg1). The same handler also runs the startScrolling animation.
	 */
	public Handler handler = new Handler() {
		public synchronized void handleMessage(Message msg) {
			if (msg.what == 504) {
				// layout ready - start playing
				playSong(msg.arg1);
			} else if (msg.what == 503) {
				((ProgressBar) findViewById(R.id.progressLoading))
						.setVisibility(View.GONE);
			} else if (msg.what == 501) {
				// stream address lookup started
				((ProgressBar) findViewById(R.id.progressLoading))
						.setVisibility(View.VISIBLE);
			} else if (msg.what == 502) {
				// stream address found; a lookup for an item that is no longer playing is dropped
				if (isEnd || msg.arg1 != realSongIndex)
					return;
				// Mode 1 rebuilds the MediaPlayer and prepares it synchronously. The work is done
				// on a new thread because prepare() blocks until the stream is ready.
				if (mMode == 1) {
					mVideo.setVisibility(View.GONE);
					progressBarHandler.removeCallbacks(mUpdateTimeTask);
					// Any exception in this thread is dropped, so a source that fails leaves
					// nothing playing.
					new Thread(){
						public synchronized void run(){
							try {
								if(mMediaPlayer!=null){
									mMediaPlayer.stop();
									mMediaPlayer.release();
								}
								mMediaPlayer = null;
								mMediaPlayer = new MediaPlayer();
								mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
									@Override
									public void onPrepared(MediaPlayer player) {
										((ProgressBar) findViewById(R.id.progressLoading)).setVisibility(View.GONE);
										player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
											@Override
											public void onBufferingUpdate(MediaPlayer mp, int percent) {
												// percent is 0 to 100, which matches the max of 100
												// set after start.
												songProgressBar.setSecondaryProgress(percent);
											}
										});
									}
								});
								mMediaPlayer.setOnCompletionListener(FullscreenActivity.this);
								mMediaPlayer.reset();
								mMediaPlayer.setDataSource(strYoutubeAddress[msg.arg1]);
								mMediaPlayer.prepare();
								mMediaPlayer.start();
								mMediaPlayer.seekTo(0);
								songProgressBar.setProgress(0);
								songProgressBar.setMax(100);
								// set Progress bar values
								if (!isEnd) updateProgressBar();
							} catch (Exception e) {
							}
						}
					}.start();
				} else {
					// Mode 2 shows the video view. The spinner stays visible until the onPrepared
					// listener set in onCreate hides it.
					mVideo.setVisibility(View.VISIBLE);
					((ProgressBar) findViewById(R.id.progressLoading))
							.setVisibility(View.VISIBLE);
					progressBarHandler.removeCallbacks(mUpdateTimeTask);
					mVideo.requestFocus();
					// VideoView prepares asynchronously, and start() is called before preparation
					// finishes.
					mVideo.setVideoURI(Uri.parse(strYoutubeAddress[msg.arg1]));
					mVideo.start();
					songProgressBar.setProgress(0);
					// set Progress bar values
					if (!isEnd) updateProgressBar();
				}
			}
		}
	};
	
    /**
     * Each step moves the scroll position 30px toward x, then 1px at a time once within 30px, and
     * reposts itself every 1 ms. Example: scrollX 0 and x 354 gives 30, 60, …, 330, then 331 up to
     * 354, where x equals the scroll position and the animation stops.
     */
    Runnable startScrolling = new Runnable() {
        @Override
        public void run() {
            // The animation stops when the target is reached. It also stops when the real scroll
            // position differs from the value last set, which happens when the user scrolls or the
            // view clamps at an edge.
            if (x == hScrollView.getScrollX()||xTemp != hScrollView.getScrollX()) {
                handler.removeCallbacks(this);
                Log.i("scroll", "handler stopped");
                scrolling = false;
            }else{

                if(scrolling){
                    if(x>hScrollView.getScrollX()){
                        xTemp=hScrollView.getScrollX()+30;

                        if((x-30)<hScrollView.getScrollX()){              
                            xTemp=hScrollView.getScrollX()+1;
                        }}else if(x<hScrollView.getScrollX()){
                        xTemp=hScrollView.getScrollX()-30;

                        if((x+30)>hScrollView.getScrollX()){              
                            xTemp=hScrollView.getScrollX()-1;
                        }
                    }                   
                    hScrollView.scrollTo(xTemp, 0);
                    handler.postDelayed(this, 1);
                    // The view reaches the target only over many steps. The loop ends only through
                    // the first branch or when scrolling is false.
                    scrolling = true;
                }
            }
            Log.i("scroll", "getScrollx: "+hScrollView.getScrollX()+" x: "+x);
        }
    }; 
    
    /**
     * Highlights entry n and animates the strip to it, but only when the strip exists (50 items or
     * fewer, Honeycomb and later). Example: n 3 with WIDTH 531px gives x 1593.
     */
    private void moveToNextOrPrev(int n, Boolean autonextorprev){
		if (songsList.size()<=50 && Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			// Cancels any running animation so that only one is active at a time.
			handler.removeCallbacks(startScrolling);
			currentlyPlayed = n;
			x = currentlyPlayed*WIDTH;
			
			imgSelect.setBackgroundColor(getResources().getColor(R.color.red75));
			// View.setX needs API 11, which the Honeycomb check guarantees.
			imgSelect.setX(x);

	        scrolling = true;
	        // Seeds xTemp with the current scroll position so the first startScrolling run does
	        // not take its stop branch.
	        xTemp = hScrollView.getScrollX();
	        handler.post(startScrolling);
		}
    
    }

    /**
     * Builds one tile per item: a thumbnail, a dark title band across the bottom and a 1-based
     * number in the top-right corner. Tapping a tile plays that list index. The method returns
     * without adding tiles before Honeycomb or above 50 items, and then WIDTH stays 0.
     */
    private void populateLayoutWithVideos(){
    	
    	// the thumbnail strip is only shown on Honeycomb and up, for at most 50 items
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB) return;
		if (songsList.size()>50) return;
    	
        // Converts dp and sp to pixels for the current screen density, so tiles keep the same
        // physical size on every device.
        int width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 177, getResources().getDisplayMetrics());
        WIDTH=width;
        int height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        int fontsize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics());
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        
        for(int i=0; i < songsList.size() ; i++){
            FrameLayout layout = new FrameLayout(getApplicationContext());
            layout.setPadding(padding, padding, padding, padding);
            layout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            
            ImageView imgThumb = new ImageView(getApplicationContext());
            imgThumb.setLayoutParams(new LinearLayout.LayoutParams(width,height));
            imgThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            UrlImageViewHelper.cleanup(getApplicationContext());
            // The thumbnail URL is built from the item's songPath, and the nopicture drawable is
            // shown until the image loads.
            UrlImageViewHelper.setUrlDrawable(imgThumb, "http://i.ytimg.com/vi/"+songsList.get(i).get("songPath")+"/default.jpg",R.drawable.nopicture);        	

            RelativeLayout textLayout = new RelativeLayout(getApplicationContext());
            textLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            // The band is 40% of the tile height and is aligned to the bottom. Example: a 100dp
            // tile gets a 40dp band.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(height*(1-0.6)));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            
            ImageView imgTitleBG = new ImageView(getApplicationContext());
            imgTitleBG.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            imgTitleBG.setBackgroundColor(getResources().getColor(R.color.black75));  
            
            TextView txvScrollTitle = new TextView(getApplicationContext());
            txvScrollTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            txvScrollTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
            txvScrollTitle.setTextColor(Color.WHITE);
            txvScrollTitle.setGravity(Gravity.CENTER_VERTICAL);
            txvScrollTitle.setPadding(padding*2, 0, padding*2, padding);
            txvScrollTitle.setMaxLines(2);
            txvScrollTitle.setEllipsize(TextUtils.TruncateAt.END);
            txvScrollTitle.setText(songsList.get(i).get("songTitle"));
            
            TextView txvLength = new TextView(getApplicationContext());
            txvLength.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            txvLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
            txvLength.setTextColor(Color.WHITE);
            txvLength.setGravity(Gravity.TOP|Gravity.RIGHT);
            txvLength.setPadding(padding, padding/2, padding*3, padding/2);
            txvLength.setText(""+(i+1));
            
            // The background and the title share lp, so the title sits on top of the dark band.
            textLayout.addView(imgTitleBG, lp);
            textLayout.addView(txvScrollTitle, lp);
            textLayout.addView(txvLength);
            layout.addView(imgThumb);
            layout.addView(textLayout);
            
            // A final copy of i, so each listener captures its own tile's index.
            final int n=i;
            layout.setOnClickListener(new View.OnClickListener() {
            	
            	@Override
                public void onClick(View v) {
                	// Sets the list index directly, even when shuffle is on.
                	currentSongIndex = n;
                	playSong(n);
                }
            });
            
            vidList.addView(layout);
        }
        
    }
	
	/**
	 * The order of steps matters. The list is copied before the arrays are used, initViews runs
	 * before doLayout (which reads the lyric buttons), and the player exists before playback
	 * starts. Message 504 is posted last, so playSong runs only after onCreate returns.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newplayer);
		
		songsList.clear();
		// At least 1024 slots, or one per item for longer lists. Every slot is then indexable by
		// any list index.
		shufflebuf = new int[Math.max(1024, EasyMusicActivity.songsList.size())];
		strYoutubeAddress = new String[shufflebuf.length];
        // The list starts in identity order, so shuffle begins from a valid permutation.
        for (int i = 0; i < EasyMusicActivity.songsList.size(); i++) {
        	shufflebuf[i] = i;
            // Adding artist, each song to songsList
        	HashMap<String, String> song = new HashMap<String, String>();
            song.put("songTitle", EasyMusicActivity.songsList.get(i).get("songTitle"));
            song.put("artist", EasyMusicActivity.songsList.get(i).get("artist"));
            song.put("songPath", EasyMusicActivity.songsList.get(i).get("songPath"));
            // Adding all songs to the list
            songsList.add(song);
        }
		// The source list is emptied once copied. The btn_lyrics_plus click is the only place here
		// that refills it.
		EasyMusicActivity.songsList.clear();
		
		Intent intent2bc = new Intent("quick.music.just.ttplayer");
		intent2bc.putExtra("Retcode", 750);
		this.sendBroadcast(intent2bc);

		// A negative saved index, such as the initial -1, falls back to the first item.
		if (EasyMusicActivity.currentSongIndex < 0)
			currentSongIndex = 0;
		else
			currentSongIndex = EasyMusicActivity.currentSongIndex;

		// Every slot starts as an empty string, so the length() checks in playSong never see null.
		for (int i = 0; i < strYoutubeAddress.length; i++)
			strYoutubeAddress[i] = "";
		initViews();
		utils = new Utilities();
		progressBarHandler.removeCallbacks(mUpdateTimeTask);
		doLayout(getResources().getConfiguration());

		CustomVideoView videoView = (CustomVideoView) findViewById(R.id.newView);
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				((ProgressBar) findViewById(R.id.progressLoading))
						.setVisibility(View.GONE);

				mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
					@Override
					public void onBufferingUpdate(MediaPlayer mp, int percent) {
						songProgressBar.setSecondaryProgress(percent);
					}
				});
			}
		});
		// Returning true marks the error as handled, so VideoView does not run its own error
		// handling.
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener(){
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				progressBarHandler.removeCallbacks(mUpdateTimeTask);
				// A single item retries itself, repeat goes on to the next index (the same one would
				// fail again), and shuffle picks a random list index.
				if (songsList.size()==1){
					playSong(currentSongIndex);
					updateProgressBar();
				}else if (isRepeat) {
					currentSongIndex = (currentSongIndex + 1) % songsList.size();
					playSong(currentSongIndex);
				} else if (isShuffle) { // shuffle is on - play a random song
					Random rand = new Random();
					// This branch ignores shufflebuf and picks any list index, possibly the one
					// that just failed.
					currentSongIndex = rand.nextInt(songsList.size());
					playSong(currentSongIndex);
				} else { // no repeat or shuffle ON - play next song
					if (currentSongIndex < (songsList.size() - 1)) {
						currentSongIndex++;
						playSong(currentSongIndex);
					} else {
						currentSongIndex = 0;
						playSong(0);
					}
				}
				return true;
			}
		});

		// The static player may survive from an earlier instance, so it is released before a new
		// one is made.
		if (mMediaPlayer != null) mMediaPlayer.release();
		mMediaPlayer = null;
		mMediaPlayer = new MediaPlayer();
		// With mMode just set to 2, the portrait lock below is not taken.
		mMode = 2;
		
		
	    populateLayoutWithVideos();
	    
	    FrameLayout hScrollFrame = (FrameLayout)findViewById(R.id.hScrollFrame);
	    // Makes vidList the last child of hScrollFrame, so it is drawn above its siblings. The
	    // removal first keeps addView from failing when vidList is already a child there.
	    hScrollFrame.removeView(vidList);
	    hScrollFrame.addView(vidList);
		
		if (mMode == 1){     	
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		Message m = new Message();
		m.what = 504;
		m.arg1 = currentSongIndex;
		handler.sendMessage(m);
	}

	/**
	 * In landscape the video gets a visible MediaController and the window goes fullscreen. In
	 * portrait the controller is hidden and the flag is cleared. A new MediaController is attached
	 * on each change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		doLayout(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			CustomVideoView videoView = (CustomVideoView) findViewById(R.id.newView);
	        MediaController mc = new MediaController(this);
	        mc.setAnchorView(videoView);
	        mc.setVisibility(View.VISIBLE);
	        videoView.setMediaController(mc);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			CustomVideoView videoView = (CustomVideoView) findViewById(R.id.newView);
	        MediaController mc = new MediaController(this);
	        mc.setAnchorView(videoView);
	        mc.setVisibility(View.GONE);
	        videoView.setMediaController(mc);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/**
	 * Landscape hides every control bar, the strip and the lyric buttons; both mode branches do
	 * the same thing. Portrait shows the seek bar, keyboardhidelayout, the strip and the lyric
	 * buttons. The title bar is shown only when the strip is not built. hScrollView is also looked
	 * up again here.
	 */
	private void doLayout(Configuration newConfig) {
		LinearLayout layout1 = (LinearLayout) findViewById(R.id.seek_bar);
		LinearLayout layout2 = (LinearLayout) findViewById(R.id.play_bar);
		RelativeLayout layout3 = (RelativeLayout) findViewById(R.id.voiceSection);
		RelativeLayout layout4 = (RelativeLayout) findViewById(R.id.control_bar);
		RelativeLayout layout5 = (RelativeLayout) findViewById(R.id.playerTitle);
		RelativeLayout layout6 = (RelativeLayout) findViewById(R.id.fullscreenLayout);
		LinearLayout layout7 = (LinearLayout) findViewById(R.id.keyboardhidelayout);
		hScrollView = (HorizontalScrollView)findViewById(R.id.hScrollView);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (mMode == 1) {
				layout1.setVisibility(View.GONE);
				layout2.setVisibility(View.GONE);
				layout3.setVisibility(View.GONE);
				layout4.setVisibility(View.GONE);
				layout5.setVisibility(View.GONE);
				layout7.setVisibility(View.GONE);
				layout6.setBackgroundColor(getResources().getColor(android.R.color.black));
			} else {
				layout1.setVisibility(View.GONE);
				layout2.setVisibility(View.GONE);
				layout3.setVisibility(View.GONE);
				layout4.setVisibility(View.GONE);
				layout5.setVisibility(View.GONE);
				layout7.setVisibility(View.GONE);
				layout6.setBackgroundColor(getResources().getColor(android.R.color.black));
			}
			hScrollView.setVisibility(View.GONE);
			btnLyricPlus.setVisibility(View.GONE);
			btnLyricMinus.setVisibility(View.GONE);
		} else {
			layout1.setVisibility(View.VISIBLE);
			layout2.setVisibility(View.GONE);
			layout3.setVisibility(View.GONE);
			if(songsList.size()<=50 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
				layout4.setVisibility(View.GONE);
				layout5.setVisibility(View.GONE);
			}else{
				layout4.setVisibility(View.GONE);
				layout5.setVisibility(View.VISIBLE);
			}
			
			layout7.setVisibility(View.VISIBLE);
			layout6.setBackgroundColor(getResources().getColor(android.R.color.black));
			hScrollView.setVisibility(View.VISIBLE);
			btnLyricPlus.setVisibility(View.VISIBLE);
			btnLyricMinus.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// Set the flag to free the threads in the handler
		isEnd = true;
		// No progress task may run after the player is released, or its next run would read a null
		// mMediaPlayer in mode 1.
		progressBarHandler.removeCallbacks(mUpdateTimeTask);

		try {
			if(mMediaPlayer!=null){
				// stop throws on a player that was never prepared; release it all the same
				try { mMediaPlayer.stop(); } catch (IllegalStateException e) { }
				mMediaPlayer.release();
			}
			mMediaPlayer=null;
		} catch (Exception e) {
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Set the flag to free the threads in the handler
		isEnd = true;
		progressBarHandler.removeCallbacks(mUpdateTimeTask);

		try {
			if(mMediaPlayer!=null){
				// stop throws on a player that was never prepared; release it all the same
				try { mMediaPlayer.stop(); } catch (IllegalStateException e) { }
				mMediaPlayer.release();
			}
			mMediaPlayer = null;
		} catch (Exception e) {

		}
		// Pausing ends the activity. onStop and onDestroy then repeat this cleanup on a player
		// that is already null.
		finish();
		super.onPause();

	}

	@Override
	protected void onStop() {
		// Set the flag to free the threads in the handler
		isEnd = true;
		progressBarHandler.removeCallbacks(mUpdateTimeTask);

		try {
			if(mMediaPlayer!=null){
				// stop throws on a player that was never prepared; release it all the same
				try { mMediaPlayer.stop(); } catch (IllegalStateException e) { }
				mMediaPlayer.release();
			}
			mMediaPlayer = null;
		} catch (Exception e) {

		}

		super.onStop();
	}

	/**
	 * Caller must pass an index within songsList, which has an address slot. Releases
	 * the previous MediaPlayer, hides the video view until the 502 message shows it again, stops
	 * progress updates, then resolves the stream address on a worker thread.
	 */
	public synchronized void playSong(final int songIndex) {
		// Set before the lookup starts, so a 502 still pending for an earlier index is dropped by
		// the handler.
		realSongIndex = songIndex;
		Log.e("player", "real cur="+songIndex + " current="+currentSongIndex);
		
		
		// The video view stays hidden until the 502 message for this index makes it visible again.
		mVideo.setVisibility(View.GONE);

        try {
			if(mMediaPlayer!=null){
				// If stop() throws, the catch skips both release() and creating the new player.
				mMediaPlayer.stop();
				mMediaPlayer.release();
			}
			mMediaPlayer=null;
			mMediaPlayer = new MediaPlayer();
		} catch (Exception e1) {
		}
		progressBarHandler.removeCallbacks(mUpdateTimeTask);
		String MusicPath;
		// The lookup and the strip update run only for an index inside the list.
		if (songsList.size()>songIndex){
		    MusicPath = songsList.get(songIndex).get("songPath");
		    moveToNextOrPrev(songIndex, false);
			// Runs the network lookup off the main thread. Its results come back only as messages
			// to handler.
			new Thread() {
				public synchronized void run() {
					Message m = new Message();
					m.what = 501;
					m.arg1 = songIndex;
					handler.sendMessage(m);
					// Clears the slot so an old address is not reused while the new lookup is
					// running.
					strYoutubeAddress[songIndex] = "";
					
					// look up the stream address, trying up to four times
					int count=0;
					// Makes at most four calls: after the fourth, count becomes 4 and the loop
					// breaks. If every call returns an empty string, no 502 is sent and the
					// spinner stays visible.
					do{
						strYoutubeAddress[songIndex] = EasyMusicActivity
						.Get_Video_Info_From_Youtube_url("http://www.youtube.com/watch?&nomobile=1&v=" + MusicPath);
						if (++count>3) break;
					}while (strYoutubeAddress[songIndex].length() == 0);
					
					if (strYoutubeAddress[songIndex].length() > 0) {
						Message m1 = new Message();
						m1.what = 502;
						m1.arg1 = songIndex;
						handler.sendMessage(m1);
					}
				}
			}.start();
		}
		// Displaying Song title
		String strTitle;
		strTitle = songsList.get(songIndex).get("songTitle");
		songTitle.setText(strTitle);
		// Displaying Song count
		String countText = ((songIndex + 1) + " / " + songsList.size());
		songCount.setText(countText);

		// The pause icon is shown at once. mUpdateTimeTask later corrects it from the real playing
		// state.
		btnPlay.setImageResource(R.drawable.ic_media_pause);
		btn_Play.setBackgroundResource(R.drawable.base_pause_button);

	}

	private Utilities utils;
	/**
	 * Reads the duration and position from the active mode's player, updates the play/pause icon,
	 * both time labels and the seek bar, then reposts itself every 100 ms until removed. Each
	 * caller of updateProgressBar removes pending runs first, so the chains do not stack.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			long totalDuration = 0;
			long currentDuration = 0;
			if (mMode == 1) {
				if (mMediaPlayer.isPlaying()) {
					btnPlay.setImageResource(R.drawable.ic_media_pause);
					btn_Play.setBackgroundResource(R.drawable.base_pause_button);
				} else {
					btnPlay.setImageResource(R.drawable.ic_media_play);
					btn_Play.setBackgroundResource(R.drawable.base_play_button);
				}
				// Displaying Total Duration time
				try {
					// The player can be in a state that rejects this call. The duration then stays
					// 0 for this update.
					totalDuration = mMediaPlayer.getDuration();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

				// Displaying time completed playing
				try {
					currentDuration = mMediaPlayer.getCurrentPosition();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

			} else {
				CustomVideoView videoView = (CustomVideoView) findViewById(R.id.newView);
				if (videoView.isPlaying()) {
					btnPlay.setImageResource(R.drawable.ic_media_pause);
					btn_Play.setBackgroundResource(R.drawable.base_pause_button);
				} else {
					btnPlay.setImageResource(R.drawable.ic_media_play);
					btn_Play.setBackgroundResource(R.drawable.base_play_button);
				}

				// Displaying Total Duration time
				try {
					totalDuration = videoView.getDuration();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

				// Displaying time completed playing
				try {
					currentDuration = videoView.getCurrentPosition();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

			}

			songTotalDurationLabel.setText(""
					+ utils.milliSecondsToTimer(totalDuration));
			songCurrentDurationLabel.setText(""
					+ utils.milliSecondsToTimer(currentDuration));

			// Updating progress bar
			int progress = utils.getProgressPercentage(currentDuration,
					totalDuration);
			songProgressBar.setProgress(progress);

			// Running this thread after 100 milliseconds
			progressBarHandler.postDelayed(this, 100);
		}
	};

	/**
	 * Registered on both the video view and mMediaPlayer. A single item restarts in place and
	 * repeat replays the same index. Shuffle steps the position and plays shufflebuf at that
	 * position. Example: with shufflebuf {2,0,1}, position 0 moves to 1 and plays item 0; from
	 * position 2 it wraps to 0 and plays item 2.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.e("player", "onCompletion");
		progressBarHandler.removeCallbacks(mUpdateTimeTask);
		if (songsList.size()==1){
			mp.seekTo(0);
			mp.start();
			updateProgressBar();
		}else if (isRepeat) {
			// The finished player is stopped and reset before playSong starts the next lookup.
			mp.stop();
			mp.reset();
			playSong(currentSongIndex);
		} else {
			mp.stop();
			mp.reset();
			if (isShuffle){
				// play the next entry of the shuffle order
				if (currentSongIndex < (songsList.size() - 1)) {
					currentSongIndex++;
					playSong(shufflebuf[currentSongIndex]);
				} else {
					currentSongIndex = 0;
					playSong(shufflebuf[0]);
				}	
			}else{
				// no repeat or shuffle ON - play next song
				if (currentSongIndex < (songsList.size() - 1)) {
					currentSongIndex++;
					playSong(currentSongIndex);
				} else {
					currentSongIndex = 0;
					playSong(0);
				}
			}
		}
	}

	
	/**
	 * The first switch handles volume and the two lyric buttons, which work even with an empty
	 * list. The second switch handles repeat, shuffle, seeking and track changes, and runs only
	 * when the list has items.
	 */
	@Override
	public void onClick(View v) {
        // Read on every click, so the volume buttons step from the stream's real level.
        int max = EasyMusicActivity.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = EasyMusicActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		switch (v.getId()) {
		default:
			break;
		case R.id.img_voice1:
			// Clamped at 0. Example: current 0 stays 0 instead of going to -1.
			if (--current<0) current=0;
			songVoiceBar.setProgress(current);
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
			break;
		case R.id.img_voice2:
			if (++current>max) current=max;
			songVoiceBar.setProgress(current);
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
			break;
		case R.id.btn_lyrics_plus:
			// Hands the list and position back to EasyMusicActivity, finishes, and broadcasts
			// Retcode 600.
			EasyMusicActivity.songsList.clear();
			for (int i = 0; i < songsList.size(); i++) {
				// Adding artist, each song to songsList
				HashMap<String, String> song = new HashMap<String, String>();
				song.put("songTitle", songsList.get(i).get("songTitle"));
				song.put("artist", songsList.get(i).get("artist"));
				song.put("songPath", songsList.get(i).get("songPath"));
				// Adding all songs to the list
				EasyMusicActivity.songsList.add(song);
			}
			EasyMusicActivity.currentSongIndex = currentSongIndex;
			progressBarHandler.removeCallbacks(mUpdateTimeTask);
			finish();
			Intent intent2bc = new Intent("quick.music.just.ttplayer");
			intent2bc.putExtra("Retcode", 600);
			this.sendBroadcast(intent2bc);
			break;
		case R.id.btn_lyrics_minus:
            // Opens a volume dialog. Its buttons come back to this method as img_voiceNew1 and
            // img_voiceNew2, and its seek bar comes back through onProgressChanged.
            LayoutInflater factory = LayoutInflater.from(this);
            final View textEntryView = factory.inflate(R.layout.voice_setting, null);
            
    		btnVoice1 = ((ImageView) textEntryView.findViewById(R.id.img_voiceNew1));
    		btnVoice2 = ((ImageView) textEntryView.findViewById(R.id.img_voiceNew2));
    		btnVoice1.setOnClickListener(this);
    		btnVoice2.setOnClickListener(this);
    		
    		songVoiceBar1 = ((SeekBar) textEntryView.findViewById(R.id.song_voice_progressbar_New));
    		songVoiceBar1.setOnSeekBarChangeListener(this);
			songVoiceBar1.setMax(max);
			songVoiceBar1.setProgress(current);
	           
            AlertDialog.Builder textEntryDlg = new AlertDialog.Builder(this);
            textEntryDlg.setView(textEntryView);
            AlertDialog dialog = textEntryDlg.create();
            dialog.show();
			break;
		case R.id.img_voiceNew1:
			if (--current<0) current=0;
			songVoiceBar1.setProgress(current);
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
			break;
		case R.id.img_voiceNew2:
			// Clamped at the stream maximum, the same limit the dialog's seek bar uses.
			if (++current>max) current=max;
			songVoiceBar1.setProgress(current);
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
			break;			
		}		
		
		if (songsList.size() < 1)
			return;
		
		CustomVideoView videoView = (CustomVideoView) findViewById(R.id.newView);
		
		switch (v.getId()) {
		default:
			break;
		// Repeat and shuffle cannot both be on: turning repeat on turns shuffle off, and turning
		// shuffle on turns repeat off.
		case R.id.btnRepeat:
		case R.id.btn_Repeat:
			// check for repeat is ON or OFF
			if (isRepeat) {
				// make repeat to false
				isRepeat = false;
				Toast.makeText(getApplicationContext(),
						EasyMusicActivity.res.song_repeat_off,
						Toast.LENGTH_SHORT).show();
				btnRepeat.setImageResource(R.drawable.btn_repeat);
				btn_Repeat.setBackgroundResource(R.drawable.base_repeat_button_off);
			} else {
				// make repeat to true
				isRepeat = true;
				Toast.makeText(getApplicationContext(),
						EasyMusicActivity.res.song_repeat_on,
						Toast.LENGTH_SHORT).show();
				// make shuffle to false
				isShuffle = false;
				btnRepeat.setImageResource(R.drawable.btn_repeat_focused);
				btnShuffle.setImageResource(R.drawable.btn_shuffle);
				btn_Repeat.setBackgroundResource(R.drawable.base_repeat_button_on);
				btn_Shuffle.setBackgroundResource(R.drawable.base_shuffle_button_off);
			}
			break;
		case R.id.btnShuffle:
		case R.id.btn_Shuffle:
			if (isShuffle) {
				isShuffle = false;
				Toast.makeText(getApplicationContext(),
						EasyMusicActivity.res.song_suffle_off,
						Toast.LENGTH_SHORT).show();
				btnShuffle.setImageResource(R.drawable.btn_shuffle);
				btn_Shuffle.setBackgroundResource(R.drawable.base_shuffle_button_off);
			} else {
				// make shuffle to true - build a shuffled order of song indexes
				Random rand = new Random();

				// Swaps each position with a random position. Because only existing entries are
				// swapped, shufflebuf stays a permutation of 0 to size-1 across repeated toggles.
				for (int i = 0; i < songsList.size(); i++) {
					int tmp=rand.nextInt(songsList.size());
					int num=shufflebuf[tmp];
					shufflebuf[tmp] = shufflebuf[i];
					shufflebuf[i]= num;
				}
				// keep the song being played at the current position of the order
				for (int i = 0; i < songsList.size(); i++) {
					if (shufflebuf[i]==realSongIndex){
						int num=shufflebuf[i];
						shufflebuf[i]=shufflebuf[currentSongIndex];
						shufflebuf[currentSongIndex]=num;
						break;
					}
				}
				
				for (int i = 0; i < songsList.size(); i++) {
					Log.e("player", "cur="+currentSongIndex + " i="+i + " shuff="+shufflebuf[i]);
				}

				isShuffle = true;
				Toast.makeText(getApplicationContext(),
						EasyMusicActivity.res.song_suffle_on,
						Toast.LENGTH_SHORT).show();
				// make repeat to false
				isRepeat = false;
				btnShuffle.setImageResource(R.drawable.btn_shuffle_focused);
				btnRepeat.setImageResource(R.drawable.btn_repeat);
				btn_Repeat.setBackgroundResource(R.drawable.base_repeat_button_off);
				btn_Shuffle.setBackgroundResource(R.drawable.base_shuffle_button_on);
			}
			break;
		case R.id.btn_previous_imageview:
		case R.id.btn_Backward:
			// In shuffle mode the position is first replaced by the list index playing
			// (realSongIndex), and stepping then follows plain list order. With shufflebuf {2,0,1}
			// and position 0 it becomes 2, so previous plays item 1, and a second press item 0.
			if(isShuffle) currentSongIndex=realSongIndex;
			// check if previous song is there or not
			if (songsList.size() == 1) {
				// With one item, previous rewinds to the start instead of reloading it.
				if (mMode == 1)
					mMediaPlayer.seekTo(0);
				else
					videoView.seekTo(0);
			} else if (currentSongIndex > 0) {
				currentSongIndex = currentSongIndex - 1;
				playSong(currentSongIndex);
			} else {
				// play last song
				currentSongIndex = songsList.size() - 1;
				playSong(currentSongIndex);
			}
			break;
		// Both isPlaying branches seek to the same place. Example: position 3000 ms with
		// seekBackwardTime 5000 gives a negative result, so it seeks to 0.
		case R.id.btn_backward_imagview:
			if (mMode == 1) {
				int currentPosition = mMediaPlayer.getCurrentPosition();
				// check if seekBackward time is greater than 0 sec
				if (currentPosition - EasyMusicActivity.seekBackwardTime >= 0) {
					// rewind song
					if(mMediaPlayer.isPlaying())
						mMediaPlayer.seekTo(currentPosition
								- EasyMusicActivity.seekBackwardTime);
					 else
						 mMediaPlayer.seekTo(currentPosition - EasyMusicActivity.seekBackwardTime);
				} else {
					mMediaPlayer.seekTo(0);
				}
			} else {
				int currentPosition = videoView.getCurrentPosition();
				if (currentPosition - EasyMusicActivity.seekBackwardTime >= 0) {
					// rewind video
					if(videoView.isPlaying())
						videoView.seekTo(currentPosition - EasyMusicActivity.seekBackwardTime);
					else
						videoView.seekTo(currentPosition - EasyMusicActivity.seekBackwardTime);
				} else {
					videoView.seekTo(0);
				}

			}
			break;
		case R.id.btn_play_imageview:
		case R.id.btn_Play:
			// The progress task is stopped before the toggle and restarted after it, which
			// refreshes the icon and labels.
			progressBarHandler.removeCallbacks(mUpdateTimeTask);
			if (mMode == 1) {
				// check for already playing
				if (mMediaPlayer.isPlaying()) {
					mMediaPlayer.pause();
					// Changing button image to play button
					btnPlay.setImageResource(R.drawable.ic_media_play);
					btn_Play.setBackgroundResource(R.drawable.base_play_button);
				} else {
					// Resume song
					mMediaPlayer.start();
					// Changing button image to pause button
					btnPlay.setImageResource(R.drawable.ic_media_pause);
					btn_Play.setBackgroundResource(R.drawable.base_pause_button);
				}

			} else {
				if (videoView.isPlaying()) {

					videoView.pause();
					// Changing button image to play button
					btnPlay.setImageResource(R.drawable.ic_media_play);
					btn_Play.setBackgroundResource(R.drawable.base_play_button);
				} else {
					// Resume song
					videoView.start();
					// Changing button image to pause button
					btnPlay.setImageResource(R.drawable.ic_media_pause);
					btn_Play.setBackgroundResource(R.drawable.base_pause_button);
				}

			}
			updateProgressBar();
			break;

		case R.id.btn_forward_imageview:
			if (mMode == 1) {
				int currentPosition = mMediaPlayer.getCurrentPosition();
				// Example: seekForwardTime 5000 at position 10000 ms seeks to 12000 while playing
				// and 15000 while paused. If the result would pass the duration, it seeks to the
				// end.
				if (currentPosition + EasyMusicActivity.seekForwardTime <= mMediaPlayer.getDuration()) {
					// forward song, 3000ms less while playing
					if (mMediaPlayer.isPlaying())
						mMediaPlayer.seekTo(EasyMusicActivity.seekForwardTime-3000 + currentPosition);
					else
						mMediaPlayer.seekTo(EasyMusicActivity.seekForwardTime + currentPosition);
				} else {
					// forward to end position
					mMediaPlayer.seekTo(mMediaPlayer.getDuration());
				}
			} else {
				int currentPosition = videoView.getCurrentPosition();
				if (currentPosition + EasyMusicActivity.seekForwardTime <= videoView.getDuration()) {
					// forward video, 3000ms less while playing
					if (videoView.isPlaying())
						videoView.seekTo(EasyMusicActivity.seekForwardTime-3000 + currentPosition);
					else
						videoView.seekTo(EasyMusicActivity.seekForwardTime + currentPosition);
				} else {
					// forward to end position
					videoView.seekTo(videoView.getDuration());
				}
			}
			break;
		case R.id.btn_next_imageview:
		case R.id.btn_Forward:
			// Same conversion as for previous: in shuffle mode the playing list index becomes the
			// position before stepping. A single-item list makes next do nothing, whereas previous
			// rewinds.
			if(isShuffle) currentSongIndex=realSongIndex;
			// check if next song is there or not
			if (songsList.size() != 1) {
				if (currentSongIndex < (songsList.size() - 1)) {
					currentSongIndex = currentSongIndex + 1;
					playSong(currentSongIndex);

				} else {
					// play first song
					currentSongIndex = 0;
					playSong(0);
				}
			}
			break;
		}
	}

	/**
	 * Initialize all views
	 */
	private void initViews() {
		// In landscape the display sizes are swapped, so SetScreenSize gets its arguments in
		// portrait order in either orientation.
		mVideo = (CustomVideoView) findViewById(R.id.newView);
		Display display = getWindowManager().getDefaultDisplay();
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			mVideo.SetScreenSize(display.getHeight(), display.getWidth());
		else
			mVideo.SetScreenSize(display.getWidth(), display.getHeight());
		// The video view's completions go to onCompletion, the same handler the mode 1 player
		// uses.
		mVideo.setOnCompletionListener(this);

		btnPlay = ((ImageView) findViewById(R.id.btn_play_imageview));
		btnForward = ((ImageView) findViewById(R.id.btn_forward_imageview));
		btnBackward = ((ImageView) findViewById(R.id.btn_backward_imagview));
		btnNext = ((ImageView) findViewById(R.id.btn_next_imageview));
		btnPrevious = ((ImageView) findViewById(R.id.btn_previous_imageview));
		btnShuffle = ((ImageButton) findViewById(R.id.btnShuffle));
		btnRepeat = ((ImageButton) findViewById(R.id.btnRepeat));
		btn_Shuffle = ((ImageButton) findViewById(R.id.btn_Shuffle));
		btn_Repeat = ((ImageButton) findViewById(R.id.btn_Repeat));
		btn_Backward = ((ImageButton) findViewById(R.id.btn_Backward));
		btn_Forward = ((ImageButton) findViewById(R.id.btn_Forward));
		btn_Play = ((ImageButton) findViewById(R.id.btn_Play));
		songProgressBar = ((SeekBar) findViewById(R.id.song_playing_progressbar));
		songVoiceBar = ((SeekBar) findViewById(R.id.song_voice_progressbar));
		songTitle = ((TextView) findViewById(R.id.song_title_txt));
		songCount = ((TextView) findViewById(R.id.song_count_txt));
		songCurrentDurationLabel = ((TextView) findViewById(R.id.current_time_txt));
		songTotalDurationLabel = ((TextView) findViewById(R.id.total_time_txt));
		btnVoicePlus = ((ImageView) findViewById(R.id.img_voice1));
		btnVoiceMinus = ((ImageView) findViewById(R.id.img_voice2));
		btnLyricPlus = ((ImageButton) findViewById(R.id.btn_lyrics_plus));
		btnLyricMinus = ((ImageButton) findViewById(R.id.btn_lyrics_minus));
		btnLyricUp = ((ImageButton) findViewById(R.id.btn_lyrics_previous));
		btnLyricDown = ((ImageButton) findViewById(R.id.btn_lyrics_forward));
		btnLyricPlus.setOnClickListener(this);
		btnLyricMinus.setOnClickListener(this);
		btnLyricUp.setOnClickListener(this);
		btnLyricDown.setOnClickListener(this);

		btnPlay.setOnClickListener(this);
		btnForward.setOnClickListener(this);
		btnBackward.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		btnPrevious.setOnClickListener(this);
		btnShuffle.setOnClickListener(this);
		btnRepeat.setOnClickListener(this);

		btn_Play.setOnClickListener(this);
		btn_Forward.setOnClickListener(this);
		btn_Backward.setOnClickListener(this);
		btn_Shuffle.setOnClickListener(this);
		btn_Repeat.setOnClickListener(this);
		btnVoicePlus.setOnClickListener(this);
		btnVoiceMinus.setOnClickListener(this);

		btnPlay.setOnClickListener(this);
		btnForward.setOnClickListener(this);
		btnBackward.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		btnPrevious.setOnClickListener(this);
		btnRepeat.setOnClickListener(this);
		btnShuffle.setOnClickListener(this);

		songProgressBar.setOnSeekBarChangeListener(this);
		songVoiceBar.setOnSeekBarChangeListener(this);

		// The volume bar's range matches the music stream's own range, so progress values are
		// volume levels.
		int max = EasyMusicActivity.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int current = EasyMusicActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		songVoiceBar.setMax(max);
		songVoiceBar.setProgress(current);
		
		
        // Also looked up in doLayout. The strip fields must be set before populateLayoutWithVideos
        // and moveToNextOrPrev use them.
        hScrollView = (HorizontalScrollView)findViewById(R.id.hScrollView);
        imgSelect = (ImageView)findViewById(R.id.imgSelect);
        vidList = (LinearLayout)findViewById(R.id.videolist);
	}

	/**
	 * When user starts moving the progress handler
	 * */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// remove message Handler from updating progress bar
		if (seekBar.getId() == R.id.song_playing_progressbar)
			progressBarHandler.removeCallbacks(mUpdateTimeTask);
	}

	/**
	 * When user stops moving the progress hanlder
	 * */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Only the playback bar seeks. The volume bars act in onProgressChanged instead.
		if (seekBar.getId() == R.id.song_playing_progressbar) {
			if (songsList.size() == 0)
				return;

			// remove message Handler from updating progress bar
			progressBarHandler.removeCallbacks(mUpdateTimeTask);
			if (mMode == 1) {
				int totalDuration = mMediaPlayer.getDuration();
				// Converts the bar's position to milliseconds of the current duration.
				int currentPosition = utils.progressToTimer(
						seekBar.getProgress(), totalDuration);
				// forward or backward to certain seconds
				mMediaPlayer.seekTo(currentPosition);
			} else {
				CustomVideoView videoView = (CustomVideoView) findViewById(R.id.newView);
				int totalDuration = videoView.getDuration();
				int currentPosition = utils.progressToTimer(
						seekBar.getProgress(), totalDuration);
				// forward or backward to certain seconds
				videoView.seekTo(currentPosition);
			}

			// update timer progress again
			updateProgressBar();
		}
	}

	/**
	 * fromUser is not checked, so a programmatic setProgress on either volume bar also sets the
	 * stream volume.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (seekBar.getId() == R.id.song_voice_progressbar) {
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
		} else if (seekBar.getId() == R.id.song_voice_progressbar_New) {
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
		}

	}

	/**
	 * Update timer on seekbar
	 * */
	public void updateProgressBar() {

		// The first run comes 100 ms after the call. Later runs schedule themselves.
		progressBarHandler.postDelayed(mUpdateTimeTask, 100);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Runs the default handling first, then syncs the volume bar to the stream volume it
		// reads. super's result is returned unchanged.
		boolean b = super.onKeyDown(keyCode, event);

		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			int current = EasyMusicActivity.mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			songVoiceBar.setProgress(current);
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			int current = EasyMusicActivity.mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			songVoiceBar.setProgress(current);
		}
		return b;
	}

	/**
	 * super is not called. The activity finishes itself and broadcasts Retcode 500.
	 */
	@Override
	public void onBackPressed() {
		progressBarHandler.removeCallbacks(mUpdateTimeTask);
		finish();
		Intent intent2bc = new Intent("quick.music.just.ttplayer");
		intent2bc.putExtra("Retcode", 500);
		this.sendBroadcast(intent2bc);
	}
}
