/*
 * Plays a list of songs as YouTube videos inside a YouTubePlayerFragment, with its own transport
 * buttons, progress bar, volume controls and a strip of video thumbnails. onCreate moves the
 * shared song list from EasyMusicActivity into this class's static songsList and picks the
 * starting index. When the player finishes initializing, onInitializationSuccess sends message
 * 504, which makes the handler call playSong. Playback then advances through onVideoEnded,
 * onPlayFinish and onClick, all of which update the static currentSongIndex and realSongIndex and
 * call playSong again. mUpdateTimeTask refreshes the progress views every 100 ms while it is
 * posted.
 */
package easy.mytop.music.app;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.ErrorReason;
import com.google.android.youtube.player.YouTubePlayer.OnFullscreenListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import quick.music.just.ttplayer.R;

public class FullscreenYouTubeActivity extends YouTubeFailureRecoveryActivity
            implements OnCompletionListener, OnClickListener,
            OnSeekBarChangeListener, OnFullscreenListener {

	/**
	 * onCreate sets this back to 2 every time. Only the value 1 locks the screen to portrait in
	 * onCreate.
	 */
	private static int mMode=2;

	 /**
	  * Each entry maps "songTitle", "artist" and "songPath". playSong passes songPath to loadVideo
	  * as the video id, and the thumbnail URL is built from it. onCreate clears and refills the
	  * list, and it is static, so it outlives this activity.
	  */
	 public static ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String,String>>();
	 
	 // Current song index
	 public static int currentSongIndex = -1;
	 /**
	  * Index into songsList of the song last passed to playSong. currentSongIndex can differ from
	  * it, because the shuffle path of onCompletion treats currentSongIndex as a position in
	  * shufflebuf.
	  */
	 public static int realSongIndex = -1;
	 
	 /**
	  * Static view references that initViews fills from the tubeplayer layout; onClick and the
	  * progress task read them.
	  */
	 public static ImageButton btn_Play, btn_Forward, btn_Backward,btn_Shuffle, btn_Repeat;
	 public static TextView songTitle, songCurrentDurationLabel,songTotalDurationLabel,songCount;
	 public static SeekBar songProgressBar;
	 /**
	  * initViews wires all four to onClick, but only the btn_lyrics_plus and btn_lyrics_minus ids
	  * have cases there.
	  */
	 public static ImageButton btnLyricPlus,btnLyricMinus,btnLyricUp,btnLyricDown;
	 ImageView  imgSelect;
	 LinearLayout vidList;
	 HorizontalScrollView hScrollView;
	 /**
	  * Pixel width of one thumbnail cell (177 dp), set by populateLayoutWithVideos.
	  * moveToNextOrPrev multiplies a song index by it to find that cell's offset, so it stays 0
	  * until the strip is built.
	  */
	 private static int WIDTH;
	 
	 /**
	  * x is the scroll offset the strip is moving toward. xTemp is the offset startScrolling last
	  * asked for, used to tell whether the view actually got there.
	  */
	 int x=0, xTemp=0;
	 /**
	  * Lets startScrolling take one more step. moveToNextOrPrev sets it true and startScrolling
	  * clears it when it stops.
	  */
	 Boolean scrolling=true;
	 int currentlyPlayed=0;
    private YouTubePlayerFragment youTubePlayerFragment;
	private ActionBarPaddedFrameLayout viewContainer;
	private YouTubePlayer player;
	private Utilities utils;
	private MyPlayerStateChangeListener playerStateChangeListener;
	/**
	 * Sensor portrait lets the device turn the screen upside down; it only exists from Gingerbread
	 * on, so older versions get plain portrait.
	 */
	private static final int PORTRAIT_ORIENTATION = Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD
			? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

	/**
	 * onCreate sets all 1024 slots to the empty string.
	 */
	private String[] strYoutubeAddress=new String[1024];
	public static ImageView btnVoice1, btnVoice2;
	public static SeekBar songVoiceBar1;
    /**
     * Runs mUpdateTimeTask. Every caller of updateProgressBar first removes the pending task, so
     * only one 100 ms update chain is queued at a time.
     */
    private Handler progressBarHandler = new Handler();
	/**
	 * The onClick toggles keep these two from being on together: turning either one on turns the
	 * other off.
	 */
	private boolean isShuffle=false;
	private boolean isRepeat=false;
	/**
	 * Permutation of song indices used by onCompletion and the shuffle toggle. onCreate makes one
	 * slot per song, at least 1024, and sets slot i to i.
	 */
	private int[] shufflebuf=new int[1024];
	private  boolean isEnd=false;
	
    /**
     * Runs on the main thread. Message 504 plays the song whose index is in arg1. This handler
     * also carries the startScrolling steps.
     */
    public Handler handler = new Handler() {

		public synchronized void handleMessage(Message msg) {
			if(msg.what==504)
			{
				playSong(msg.arg1);
			}
		}
	};
	
	 // Smoothly scrolls the thumbnail strip towards x
	 Runnable	startScrolling = new Runnable() {
		
	  // Keeps stepping only while the strip is not yet at x and still sits where the previous step
	  // put it. If scrollTo was clamped at the end of the strip or the user dragged it, getScrollX
	  // no longer equals xTemp and the animation stops instead of fighting the view.
	  @Override
	  public void run() {
	        if(x!=hScrollView.getScrollX() && xTemp==hScrollView.getScrollX())//still scrolling
	        {
	            if(scrolling)
	            {
	            	
	                if(x>hScrollView.getScrollX())
	                {
	                    // Steps 30 px to the right per run. Within 30 px of the target it steps 1
	                    // px, so it lands exactly on x. For example, at scroll 510 with x = 531,
	                    // 531 - 30 = 501 < 510, so the next offset is 511 rather than 540.
	                    xTemp=hScrollView.getScrollX()+30;
	                    if(x-30<hScrollView.getScrollX())
	                        xTemp=hScrollView.getScrollX()+1;
	                }
	                else//if scrolling to the left
	                {
	                    if(x<hScrollView.getScrollX())
	                    {
	                        // Same stepping to the left: 30 px, or 1 px once within 30 px of x.
	                        xTemp=hScrollView.getScrollX()-30;
	                        if(x+30>hScrollView.getScrollX())
	                            xTemp=hScrollView.getScrollX()-1;
	                    }
	                }
	                hScrollView.scrollTo(xTemp, 0);
	                // Reposts itself 1 ms later, so the strip moves in small, quick steps until
	                // the stop condition below is met.
	                handler.postDelayed(startScrolling, 1);
	                scrolling=true;
	            }
	        }
	        else
	        {
	        	// Removing any queued copy ensures that no step left over from an earlier
	        	// animation runs after this stop.
	        	handler.removeCallbacks(startScrolling);
	        	Log.i("scroll", "handler stopped");
	            scrolling=false;
	        }
	        Log.i("scroll", "getScrollx: " + hScrollView.getScrollX() + " x: " + x);
	    }
	};

	/**
	 * The player uses FULLSCREEN_FLAG_CUSTOM_LAYOUT, so this callback does the layout itself. In
	 * fullscreen the action bar padding is dropped and the player view fills its parent. Otherwise
	 * it fills the width and wraps its height below the padded action bar. The layout params
	 * object is edited in place.
	 */
	@Override
	public void onFullscreen(boolean isFullscreen) {
		viewContainer.setEnablePadding(!isFullscreen);
		ViewGroup.LayoutParams playerParams = youTubePlayerFragment.getView().getLayoutParams();
		if (isFullscreen) {
			playerParams.width = LayoutParams.MATCH_PARENT;
			playerParams.height = LayoutParams.MATCH_PARENT;
		} else {
			playerParams.width = LayoutParams.MATCH_PARENT;
			playerParams.height = LayoutParams.WRAP_CONTENT;
		}
	}
	
	/**
	 * Chooses the next video after one ends; onVideoEnded and the NOT_PLAYABLE error both call it.
	 * A single song restarts from 0 ms, and the progress loop is removed and reposted. Repeat
	 * replays currentSongIndex. Shuffle picks any index at random, which can be the same song.
	 * Otherwise it moves to the next song and wraps, so with 5 songs index 4 goes to 0. It does
	 * nothing while player is null.
	 */
	public void onPlayFinish()
	{
		if ( player != null)
		{
			if(songsList.size()==1)
			{
				progressBarHandler.removeCallbacks(mUpdateTimeTask);
				player.seekToMillis(0);
				player.play();
				updateProgressBar();				
			}
			else if(isRepeat){
				// repeat current song
				playSong(currentSongIndex);
			}else if(isShuffle){
				// shuffle
				Random rand = new Random();
				currentSongIndex=rand.nextInt(songsList.size());
				playSong(currentSongIndex);
			}	else{
				// go next
				if(currentSongIndex < (songsList.size() - 1))
				{
					playSong(currentSongIndex+1);
					currentSongIndex++;
				}
				else
				{
					// play first song
					playSong(0);
					currentSongIndex = 0;				
				}	
			}
		}
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		// The base class asks for this provider. It is the fragment declared in the tubeplayer
		// layout.
		return (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
	}
	
	private void setControlsEnabled() {
		// Builds the thumbnail cells into vidList before vidList is attached.
		populateLayoutWithVideos();
		FrameLayout hScrollFrame = (FrameLayout) findViewById(R.id.hScrollFrame);
		// A view that already has a parent cannot be added again. Removing vidList first lets
		// addView succeed when vidList already sits in hScrollFrame, and the pair leaves it as the
		// frame's last child.
		hScrollFrame.removeView(vidList);
		hScrollFrame.addView(vidList);
	}
	
	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		// Stored first: doLayout, playSong and the click handlers all skip their work while player
		// is null.
		this.player = player;
		setControlsEnabled();		
		// With a custom layout, onFullscreen resizes the views. The flag added below makes the
		// player go fullscreen whenever the device is in landscape. The requested orientation is
		// set to portrait (sensor portrait where available).
		player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
		player.setOnFullscreenListener(this);
		int controlFlags = player.getFullscreenControlFlags();
		setRequestedOrientation(PORTRAIT_ORIENTATION);
		controlFlags |= YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE;
		player.setFullscreenControlFlags(controlFlags);
		player.setPlayerStateChangeListener(playerStateChangeListener);
    	
		// doLayout ran once in onCreate while player was still null. Running it again now applies
		// the player style for the current orientation.
		doLayout(getResources().getConfiguration());

    	// Playback is queued through the handler instead of calling playSong directly, so it
    	// starts after this callback returns. arg1 carries the index onCreate chose.
    	Message m=new Message();
		m.what=504;
		m.arg1=currentSongIndex;
		handler.sendMessage(m);
	}

	/**
	 * Moves the highlight frame and scrolls the thumbnail strip to the cell of songIndex. It uses
	 * the same guard as populateLayoutWithVideos, so it only runs when the strip was built;
	 * View.setX also needs Honeycomb. For example, with WIDTH = 531 px (177 dp at density 3),
	 * index 4 gives x = 2124.
	 */
	private void moveToNextOrPrev(int songIndex, Boolean autonextorprev)
	{
		if(songsList.size()>50 || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			return;
		// Drops any scroll animation still queued before starting a new one, so two chains never
		// step the strip at once.
		handler.removeCallbacks(startScrolling);
		currentlyPlayed = songIndex;
		x = currentlyPlayed*WIDTH;
		imgSelect.setBackgroundColor(getResources().getColor(R.color.red75));
		imgSelect.setX(x);
		scrolling=true;
		// Starting xTemp at the current offset makes the first check in startScrolling pass, so
		// the first step is taken.
		xTemp = hScrollView.getScrollX();
	    handler.post(startScrolling);
	}
	
    /**
     * Adds one 177 x 100 dp cell per song to vidList. Each cell has the video's default thumbnail
     * (nopicture until it loads), a dark band over the bottom 40% holding the title (two lines,
     * ellipsized), and the 1-based song number in the top right. Tapping a cell plays that song.
     * Lists over 50 songs, or devices older than Honeycomb, get no strip.
     */
    private void populateLayoutWithVideos()
    {
    	if(songsList.size()>50 || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			return;
        // The dp and sp sizes are converted to pixels with the display density, so cells look the
        // same size on every screen.
        int width    =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 177, getResources().getDisplayMetrics());
        WIDTH = width;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        int fontsize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics());
    	int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        
    	for(int i=0; i < songsList.size(); i++)
    	{
		    FrameLayout myLayout = new FrameLayout(getApplicationContext());
		    myLayout.setPadding(padding, padding, padding, padding);
		    myLayout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		    ImageView imgThumb = new ImageView(getApplicationContext());
		    LayoutParams imgParam = new LinearLayout.LayoutParams(width, height);
		    imgThumb.setLayoutParams(imgParam);
		    imgThumb.setScaleType(ScaleType.CENTER_CROP);
			UrlImageViewHelper.cleanup(getApplicationContext());
			UrlImageViewHelper.setUrlDrawable( imgThumb, "http://i.ytimg.com/vi/" + songsList.get(i).get("songPath") + "/default.jpg", R.drawable.nopicture);
			
			RelativeLayout textLayout = new RelativeLayout(getApplicationContext());
			LayoutParams txParam = new RelativeLayout.LayoutParams(width, height);
			textLayout.setLayoutParams(txParam);
			// Shared by the dark band and the title below: both fill the width and the bottom 40%
			// of the cell. For example, a 300 px cell gives a 120 px band.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (int)(height*0.4));
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			
			ImageView imgTitleBG = new ImageView(getApplicationContext());
			LayoutParams imgBGParam = new LinearLayout.LayoutParams(width, height);
		    imgTitleBG.setLayoutParams(imgBGParam);
		    imgTitleBG.setBackgroundColor(getResources().getColor(R.color.black75));

			TextView txvScrollTitle = new TextView(getApplicationContext());
			txvScrollTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			txvScrollTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
			txvScrollTitle.setTextColor(Color.WHITE);
			txvScrollTitle.setGravity(Gravity.CENTER_VERTICAL);
			txvScrollTitle.setPadding(padding*2, 0, padding*2, padding);
			txvScrollTitle.setMaxLines(2);
			txvScrollTitle.setEllipsize(TextUtils.TruncateAt.END);
			txvScrollTitle.setText( songsList.get(i).get("songTitle") );
			
			TextView txvLength = new TextView(getApplicationContext());
			txvLength.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
			txvLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
			txvLength.setTextColor(Color.WHITE);
			txvLength.setGravity(Gravity.RIGHT | Gravity.TOP);
			txvLength.setPadding(padding, padding/2, padding*3, padding/2);
			// Displays the position in the list starting at 1, so the first cell reads "1".
			txvLength.setText( "" + (i+1) );
			
		    // Added in this order, the title draws over the dark band in the same bottom strip,
		    // and the number layer goes on top.
		    textLayout.addView(imgTitleBG, lp);
		    textLayout.addView(txvScrollTitle, lp);
		    textLayout.addView(txvLength);
		            
		    myLayout.addView(imgThumb);
		    myLayout.addView(textLayout);
		    // A final copy of the loop index is needed for the click listener to capture; each
		    // cell keeps its own index.
		    final int songIndex = i;
		    myLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	currentSongIndex = songIndex;
                		playSong(songIndex);
                    }
                });

		    vidList.addView(myLayout);
    	}
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.tubeplayer);

		// Copies each song's three keys into a new map in this class's list, then clears
		// EasyMusicActivity.songsList and broadcasts Retcode 750.
		songsList.clear();
		// Holds one slot per song but never fewer than 1024. It starts as the identity order (slot
		// i holds i), which the shuffle toggle later permutes.
		shufflebuf = new int[Math.max(1024, EasyMusicActivity.songsList.size())];
		for (int i = 0; i < EasyMusicActivity.songsList.size(); i++)
		{
			shufflebuf[i] = i;
			HashMap<String, String> song = new HashMap<String, String>();
			song.put("songTitle", EasyMusicActivity.songsList.get(i).get("songTitle"));
			song.put("artist", EasyMusicActivity.songsList.get(i).get("artist"));
			song.put("songPath", EasyMusicActivity.songsList.get(i).get("songPath"));
			songsList.add(song);
		}
		EasyMusicActivity.songsList.clear();
		Intent intent2bc=new Intent("quick.music.just.ttplayer");
		intent2bc.putExtra("Retcode", 750);
		sendBroadcast(intent2bc);
		
		// A negative index from EasyMusicActivity starts playback at the first song.
		if(EasyMusicActivity.currentSongIndex<0)
			currentSongIndex =  0;
		else {
			currentSongIndex = EasyMusicActivity.currentSongIndex;
		}
		
		for(int i=0; i<1024; i++)
			strYoutubeAddress[i]="";
        
		// Must come before doLayout below, which changes the visibility of the lyric buttons
		// initViews looks up.
		initViews();
		
		youTubePlayerFragment =
				(YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
		youTubePlayerFragment.initialize(EasyMusicActivity.DEVELOPER_KEY, this);

		viewContainer = (ActionBarPaddedFrameLayout) findViewById(R.id.view_container);
		viewContainer.setActionBar(getActionBar());
		getActionBar().setBackgroundDrawable(new ColorDrawable(0xaa000000));
		// Needs at least one song, and currentSongIndex must be inside the list, or get throws
		// here.
		getActionBar().setTitle( songsList.get(currentSongIndex).get("songTitle"));

		playerStateChangeListener = new MyPlayerStateChangeListener();
		utils = new Utilities();

		// Clears any progress update still pending on the handler, so no update loop runs before a
		// video starts.
		progressBarHandler.removeCallbacks(mUpdateTimeTask);
		
		// Sets the control visibility for the starting orientation. The player style is applied
		// later, once onInitializationSuccess has stored the player.
		doLayout(this.getResources().getConfiguration());
		
		
		mMode = 2;
		if(mMode==1)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
    }
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
         doLayout(newConfig);
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				//make it full screen
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						             WindowManager.LayoutParams.FLAG_FULLSCREEN);
			} else {
				//revert it
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
 
    }
     
    

	/**
	 * Landscape hides the seek bar row, the control row and both lyric buttons, and gives the
	 * player its DEFAULT style with YouTube's own controls. Portrait shows the rows and the
	 * thumbnail strip with only btn_lyrics_minus visible, and uses CHROMELESS so only this
	 * activity's buttons drive playback. While player is null only the views change.
	 */
	private void doLayout(Configuration newConfig) {
    	LinearLayout seekBarLayout = (LinearLayout) findViewById(R.id.seek_bar);
    	LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.keyboardhidelayout);
    	// Looked up here as well because startScrolling and moveToNextOrPrev use this field.
    	hScrollView = (HorizontalScrollView) findViewById(R.id.hScrollView);

   		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 
   		{
   			if(mMode==1)
   			{
		        seekBarLayout.setVisibility(View.GONE);
				mLinearLayout.setVisibility(View.GONE);
   			}
   			else{
        			seekBarLayout.setVisibility(View.GONE);
   			mLinearLayout.setVisibility(View.GONE);
   			}

	        btnLyricPlus.setVisibility(View.GONE);
	        btnLyricMinus.setVisibility(View.GONE);
	        if (player != null) {
	        	player.setPlayerStyle(PlayerStyle.DEFAULT);
			}
        } 
   		else
   		{//ORIENTATION_PORTRAIT
        	seekBarLayout.setVisibility(View.VISIBLE);
        	mLinearLayout.setVisibility(View.VISIBLE);

        	hScrollView.setVisibility(View.VISIBLE);
	        btnLyricPlus.setVisibility(View.GONE);	     
	        btnLyricMinus.setVisibility(View.VISIBLE);
	        if (player != null) {
	        	player.setPlayerStyle(PlayerStyle.CHROMELESS);
			}
        }
    }

    @Override
    protected void onDestroy()
    {
		// isEnd is set and the progress loop is removed in onDestroy, onPause and onStop alike, so
		// whichever runs first stops the updates.
		isEnd = true;
        progressBarHandler.removeCallbacks(mUpdateTimeTask); 

    	super.onDestroy();
    }
     
    @Override
    protected void onPause()
    {
		isEnd = true;
        progressBarHandler.removeCallbacks(mUpdateTimeTask); 

    	// Calls finish on every pause, so the activity closes whenever it leaves the foreground,
    	// including when the screen turns off or another activity covers it.
    	finish();
    	super.onPause();
    }
     
	@Override
	protected void onStop() 
	{
		isEnd = true;
        progressBarHandler.removeCallbacks(mUpdateTimeTask); 
		super.onStop();
	}
     
    /**
     * Function to play a song
     * @param songIndex - index of song
     * */
    public synchronized void playSong(int songIndex){
        // Play song
        	
    	if ( player != null) {
    		// Does nothing until the player exists. It records the index actually played, stops
    		// the progress loop, and loads the video whose id is the entry's songPath. onLoaded
    		// then calls play, and onVideoStarted restarts the progress loop.
    		realSongIndex = songIndex;
    		Log.e("kevin", "real cur=" + songIndex + " current=" + currentSongIndex);
            progressBarHandler.removeCallbacks(mUpdateTimeTask); 

        	// Only indexes below the list size load a video. It also moves the strip highlight and
        	// re-applies the orientation layout, which resets the player style.
        	if(songsList.size() > songIndex)
        	{
        		String MusicPath = songsList.get(songIndex).get("songPath");
        		getActionBar().setTitle( songsList.get(songIndex).get("songTitle"));
        		player.loadVideo(MusicPath);
	    		moveToNextOrPrev(songIndex, false);
        		doLayout(this.getResources().getConfiguration());
        	}
            // Displaying Song title
            String strTitle = songsList.get(songIndex).get("songTitle");
            // Shows the title again on the control panel and the position as "n / total"; for
            // example, index 2 of 7 gives "3 / 7".
            songTitle.setText(strTitle);
            // Displaying Song count
            String str= (songIndex+1) + " / " + songsList.size();
            songCount.setText(str);           
        
			// Shows the pause icon right away, since the loaded video is about to play.
			btn_Play.setBackgroundResource(R.drawable.base_pause_button);
    	}
    }

    /**
     * On Song Playing completed
     * if repeat is ON play same song again
     * if shuffle is ON play the next song of the shuffled order
     * */
    @Override
    public void onCompletion(MediaPlayer mp) 
	{
    	// Handles the end of a MediaPlayer track with the same repeat, shuffle and next-song rules
    	// as onPlayFinish. Here, though, shuffle walks shufflebuf in order: with shufflebuf {2, 0,
    	// 1} and position 0, the next song played is shufflebuf[1] = 0, and position 2 wraps to
    	// slot 0.
    	Log.e("kevin", "onCompletion");
        progressBarHandler.removeCallbacks(mUpdateTimeTask);      	
    	// check for repeat is ON or OFF		
    	if(songsList.size()==1)
    	{
			// A single song restarts on the same MediaPlayer instead of calling playSong.
			mp.seekTo(0);
			mp.start();	
			updateProgressBar();				
    	}
    	else if(isRepeat){
    		// repeat is on play same song again
			mp.stop();
			// stop and reset return the MediaPlayer to its idle state before playSong runs.
			mp.reset();
    		playSong(currentSongIndex);
    	}else if(isShuffle){
    		// shuffle is on - play the next song of the shuffled order
			mp.stop();
			mp.reset();
    		if(currentSongIndex < (songsList.size() - 1))
            {
				currentSongIndex++;
				playSong(shufflebuf[currentSongIndex]);
            }
            else
            {
                currentSongIndex = 0;
                playSong(shufflebuf[0]);
            }
    	}	else{
			mp.stop();
			mp.reset();
    		// no repeat or shuffle ON - play next song
    		if(currentSongIndex < (songsList.size() - 1))
    		{
    			currentSongIndex++;
    			playSong(currentSongIndex);
    		}
    		else
    		{
    			// play first song
    			currentSongIndex = 0;
    			playSong(0);					
    		}	
    	}
    }
     
	@Override
    public void onClick(View v)
	{		    	
	    // Read before the switch because both volume buttons and the volume dialog need the
	    // current and maximum music stream volume.
	    int max = EasyMusicActivity.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    int current = EasyMusicActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	
	    switch( v.getId())
	    {
	    // Steps the music volume down or up by one, kept within 0 to max; with max 15, pressing up
	    // at 15 stays at 15. Flag 0 means no system volume UI is shown.
	    case R.id.img_voice1:		
			current--;
			if( current < 0)
				current = 0;
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
	    	break;
	    case R.id.img_voice2:		
			current++;
			if( current > max)
				current = max;
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
	    	break;
			
		// Copies the three keys of each song back into EasyMusicActivity.songsList and hands over
		// currentSongIndex. It then stops the progress loop, finishes, and broadcasts Retcode 600.
		case R.id.btn_lyrics_plus:
			EasyMusicActivity.songsList.clear();
			{
				for (int i = 0; i < songsList.size(); i++)
				{
					HashMap<String, String> song = new HashMap<String, String>();
					song.put("songTitle", songsList.get(i).get("songTitle"));
					song.put("artist", songsList.get(i).get("artist"));
					song.put("songPath", songsList.get(i).get("songPath"));
					EasyMusicActivity.songsList.add(song);
				}
			}

			EasyMusicActivity.currentSongIndex = currentSongIndex;
	        progressBarHandler.removeCallbacks(mUpdateTimeTask); 

			finish();
			Intent intent2bc=new Intent("quick.music.just.ttplayer");
			intent2bc.putExtra("Retcode", 600);
			sendBroadcast(intent2bc);
			break;
			
		case R.id.btn_lyrics_minus:

			// Builds the volume dialog from voice_setting. Its two buttons and its seek bar report
			// back to this activity; the bar ranges from 0 to the stream maximum and starts at the
			// current volume. The static dialog references are replaced each time the dialog
			// opens.
			LayoutInflater factory = LayoutInflater.from(FullscreenYouTubeActivity.this);
			final View textEntryView = factory.inflate(R.layout.voice_setting, null);

			btnVoice1 = (ImageView)textEntryView.findViewById(R.id.img_voiceNew1);
			btnVoice2 = (ImageView)textEntryView.findViewById(R.id.img_voiceNew2);
			
			btnVoice1.setOnClickListener(this);
			btnVoice2.setOnClickListener(this);
			
			songVoiceBar1 = (SeekBar)textEntryView.findViewById(R.id.song_voice_progressbar_New);
			songVoiceBar1.setOnSeekBarChangeListener(this);
			songVoiceBar1.setMax(max);
			songVoiceBar1.setProgress(current);
				new AlertDialog.Builder(FullscreenYouTubeActivity.this)
				.setView(textEntryView)
				.create()
				.show();
	    	break;
	    	
		case R.id.img_voiceNew1:		
			current--;
			if( current < 0)
				current = 0;
			// setProgress also fires onProgressChanged for this bar, which writes the same volume
			// before the explicit call below.
			songVoiceBar1.setProgress(current);
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
	    	break;
	    case R.id.img_voiceNew2:		
			current++;
			if( current > max)
				current = max;
			songVoiceBar1.setProgress(current);
			EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
	    	break;
	    }
		
		// Playback controls only act once the player exists and at least one song is loaded. The
		// volume cases above run in any case.
		if ( songsList.size() >= 1 && player != null)
		{
			

			switch( v.getId())
			{
				case R.id.btnRepeat:
				case R.id.btn_Repeat:
					// Turning repeat on also turns shuffle off. Turning it off leaves shuffle as
					// it is.
					if(isRepeat){
                        isRepeat = false;
                        Toast.makeText(getApplicationContext(), EasyMusicActivity.res.song_repeat_off, Toast.LENGTH_SHORT).show();
                        btn_Repeat.setBackgroundResource(R.drawable.base_repeat_button_off);
                    }else{
                        // make repeat to true
                        isRepeat = true;
                        Toast.makeText(getApplicationContext(), EasyMusicActivity.res.song_repeat_on, Toast.LENGTH_SHORT).show();
                        // make shuffle to false
                        isShuffle = false;
                        btn_Repeat.setBackgroundResource(R.drawable.base_repeat_button_on);
                        btn_Shuffle.setBackgroundResource(R.drawable.base_shuffle_button_off);
                    }	
					break;
					
				case R.id.btnShuffle:
				case R.id.btn_Shuffle:
						if(isShuffle){
		                        isShuffle = false;
		                        Toast.makeText(getApplicationContext(), EasyMusicActivity.res.song_suffle_off, Toast.LENGTH_SHORT).show();
		                        btn_Shuffle.setBackgroundResource(R.drawable.base_shuffle_button_off);
		                }else{
							// make shuffle to true
							isShuffle = true;
							// Swaps each of the first size slots with a random slot. Slots beyond
							// the song count are never touched, so they keep their identity
							// values.
							Random rand = new Random();
							int h, num;
							for(int i = 0; i < songsList.size(); i++)
							{
								h = rand.nextInt(songsList.size());
								num = shufflebuf[h];
								shufflebuf[h] = shufflebuf[i];
								shufflebuf[i] = num;
							}
							
							// keep the currently playing song at the current position
							for(int i = 0; i < songsList.size(); i++)
							{
								// Moves the song now playing into slot currentSongIndex, so
								// shuffled playback carries on from it. For example, shufflebuf
								// {1, 2, 0} with realSongIndex 0 and currentSongIndex 0 becomes
								// {0, 2, 1}.
								if( shufflebuf[i] == realSongIndex)
								{
									num = shufflebuf[i];
									shufflebuf[i] = shufflebuf[currentSongIndex];
									shufflebuf[currentSongIndex] = num;
									break;
								}
							}
							
							for(int i = 0; i < songsList.size(); i++)
							{
								// Logs every slot of the new order with the current position.
								Log.e("kevin", "cur=" +currentSongIndex+ " i=" +i + " shuff=" +shufflebuf[i]);
							}
			                Toast.makeText(getApplicationContext(), EasyMusicActivity.res.song_suffle_on, Toast.LENGTH_SHORT).show();
							// make repeat to false
							isRepeat = false;
							
							btn_Repeat.setBackgroundResource(R.drawable.base_repeat_button_off);
							btn_Shuffle.setBackgroundResource(R.drawable.base_shuffle_button_on);
						}
					
						break;
					
				case R.id.btn_previous_imageview:				
				case R.id.btn_Backward:
                		// In shuffle mode currentSongIndex is a position in shufflebuf. It is
                		// turned into the song index playing (realSongIndex), and then steps by one
                		// in list order.
                		if(isShuffle)
                			currentSongIndex = realSongIndex;
                		
						// A single song restarts from 0 ms. Otherwise the index steps back one and
						// wraps from the first song to the last; with 4 songs, index 0 becomes 3.
						if( songsList.size() == 1)
						{
								player.seekToMillis(0);
						}
						else if(currentSongIndex > 0){
							currentSongIndex = currentSongIndex - 1;
							playSong(currentSongIndex);
						}else{
							// play last song
							currentSongIndex = (songsList.size() - 1);
							playSong(currentSongIndex);
						}
				
					break;
	            case R.id.btn_backward_imagview:
	            	// Seeks back EasyMusicActivity.seekBackwardTime ms and stops at 0. For
	            	// example, 3000 ms with a 5000 ms step seeks to 0. The playing and paused
	            	// branches make the same call.
	            	int currentPosition2 = player.getCurrentTimeMillis();
                    // check if seekBackward time is greater than 0 sec
                    if(currentPosition2 - EasyMusicActivity.seekBackwardTime >= 0){
                        // backward song
                        if (player.isPlaying()) {
                            player.seekToMillis(currentPosition2 - EasyMusicActivity.seekBackwardTime);
                        } else {
                            player.seekToMillis(currentPosition2 - EasyMusicActivity.seekBackwardTime);
                        }
                    }else{
                        // backward to starting position
                        player.seekToMillis(0);
                    }
	            	break;
	            	
				case R.id.btn_play_imageview:
					case R.id.btn_Play:
						// check for already playing
						progressBarHandler.removeCallbacks(mUpdateTimeTask); 
						// Toggles play and pause and swaps the button icon to match. The progress
						// loop was removed above and is reposted at the end, so only one chain
						// runs.
						if( player.isPlaying() )
						{
							{
								// Changing button image to play button
								player.pause();
								btn_Play.setBackgroundResource(R.drawable.base_play_button);
							}
						}
						else
						{
							// Resume song
							{
								player.play();
								// Changing button image to pause button
								btn_Play.setBackgroundResource(R.drawable.base_pause_button);							
							}
						}				
						updateProgressBar();
						break;
	            case R.id.btn_forward_imageview:
					// While playing, the jump is 3000 ms shorter than seekForwardTime. While
					// paused, it is the full step. If the full step would pass the duration, it
					// seeks to the end. For example, at 10000 ms with a 5000 ms step and a 200000
					// ms video, playing seeks to 12000.
					int currentPosition = player.getCurrentTimeMillis();
					// check if seekForward time is lesser than song duration
					if(currentPosition + EasyMusicActivity.seekForwardTime <= player.getDurationMillis()){
						// forward song
						if (player.isPlaying()) {
							player.seekToMillis(currentPosition + EasyMusicActivity.seekForwardTime-3000);
						} else {
							player.seekToMillis(currentPosition + EasyMusicActivity.seekForwardTime);
						}
						
					}else{
						// forward to end position
						player.seekToMillis(player.getDurationMillis());
					}
	            	break;
	            	
				case R.id.btn_next_imageview:				
				case R.id.btn_Forward:
						// In shuffle mode the position is first turned into the real song index. A
						// single song does nothing. Otherwise it steps to the next song and wraps
						// from the last song to the first.
						if(isShuffle)
	            			currentSongIndex = realSongIndex;
						if(songsList.size()==1)
						{
							
						}
						else if(currentSongIndex < (songsList.size() - 1)){
							currentSongIndex = currentSongIndex + 1;
							playSong(currentSongIndex);
						}else{
							// play first song
							currentSongIndex = 0;
							playSong(0);					
						}						
					break;				   
			}   
		}
		
		
	
    }
     
    private void initViews()
    {
        // All player buttons
        btn_Shuffle = (ImageButton)findViewById(R.id.btn_Shuffle);
        btn_Repeat = (ImageButton)findViewById(R.id.btn_Repeat);
        btn_Backward = (ImageButton)findViewById(R.id.btn_Backward);
        btn_Forward = (ImageButton)findViewById(R.id.btn_Forward);
        btn_Play = (ImageButton)findViewById(R.id.btn_Play);
        btn_Play.setOnClickListener(this);
        btn_Forward.setOnClickListener(this);
        btn_Backward.setOnClickListener(this);
        btn_Shuffle.setOnClickListener(this);
        btn_Repeat.setOnClickListener(this);
        
        songProgressBar = (SeekBar)findViewById(R.id.song_playing_progressbar);
        
        songTitle = (TextView)findViewById(R.id.song_title_txt);
        songCount = (TextView)findViewById(R.id.song_count_txt);
        songCurrentDurationLabel = (TextView)findViewById(R.id.current_time_txt);
        songTotalDurationLabel = (TextView)findViewById(R.id.total_time_txt);

    	btnLyricPlus = (ImageButton)findViewById(R.id.btn_lyrics_plus);
    	btnLyricMinus = (ImageButton)findViewById(R.id.btn_lyrics_minus);
    	btnLyricUp = (ImageButton)findViewById(R.id.btn_lyrics_previous);
    	btnLyricDown = (ImageButton)findViewById(R.id.btn_lyrics_forward);
	    
        btnLyricPlus.setOnClickListener(this);
        btnLyricMinus.setOnClickListener(this);
        btnLyricUp.setOnClickListener(this);
        btnLyricDown.setOnClickListener(this);		

        songProgressBar.setOnSeekBarChangeListener(this);
    	btnLyricPlus = (ImageButton)findViewById(R.id.btn_lyrics_plus);
    	btnLyricMinus = (ImageButton)findViewById(R.id.btn_lyrics_minus);
    	btnLyricUp = (ImageButton)findViewById(R.id.btn_lyrics_previous);
    	btnLyricDown = (ImageButton)findViewById(R.id.btn_lyrics_forward);
        btnLyricPlus.setOnClickListener(this);
        btnLyricMinus.setOnClickListener(this);
        btnLyricUp.setOnClickListener(this);
        btnLyricDown.setOnClickListener(this);
    	// The thumbnail strip, its highlight frame and the cell container used by
    	// populateLayoutWithVideos and moveToNextOrPrev.
    	hScrollView = (HorizontalScrollView) findViewById(R.id.hScrollView);
    	imgSelect = (ImageView) findViewById(R.id.imgSelect);
    	vidList = (LinearLayout) findViewById(R.id.videolist);
    }
    
    /**
     * Update timer on seekbar
     * */
    public void updateProgressBar() {
        // Schedules one run of mUpdateTimeTask 100 ms from now, after which the task keeps
        // reposting itself. Callers remove the pending task first so the chain is not doubled.
        progressBarHandler.postDelayed(mUpdateTimeTask, 100);        
    }
    
    /**
     * Background Runnable updating the progress bar
     * */
    private Runnable mUpdateTimeTask = new Runnable() {
        // Each run syncs the play/pause icon with the player, shows total and elapsed time, and
        // sets the song bar from their ratio, then reposts itself. If player has become null it
        // returns without reposting, which ends the loop.
        public void run() {
            long totalDuration = 0;
            long currentDuration = 0;
            if ( player == null)
            	return;

            if(player.isPlaying())
        		btn_Play.setBackgroundResource(R.drawable.base_pause_button);
            else
        		btn_Play.setBackgroundResource(R.drawable.base_play_button);

            // Whichever read throws IllegalStateException leaves its value at 0, and the labels
            // and bar are still updated.
            try {
            	totalDuration= player.getDurationMillis();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
            try {
            	currentDuration = player.getCurrentTimeMillis();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
               
            
            // Displaying Total Duration time
            songTotalDurationLabel.setText(""+utils.milliSecondsToTimer(totalDuration));
            // Displaying time completed playing
            songCurrentDurationLabel.setText(""+utils.milliSecondsToTimer(currentDuration));
             
            // Updating progress bar
            int progress = utils.getProgressPercentage(currentDuration, totalDuration);
            songProgressBar.setProgress(progress);
            // Running this thread after 100 milliseconds
            progressBarHandler.postDelayed(this, 100);
        }
     };
    
     	@Override
		public void onProgressChanged(SeekBar seekBar, int progress,boolean fromTouch) 
		{
	        // Only the two volume bars act here, and each sets the music volume straight to its
	        // progress. The song progress bar seeks in onStopTrackingTouch instead, once the drag
	        // ends.
	        if(seekBar.getId()== R.id.song_voice_progressbar)
	        {
	        	EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
	        }
	        else if(seekBar.getId()== R.id.song_voice_progressbar_New)
	        {
	        	EasyMusicActivity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
	        }
		}
	
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) 
		{
            // remove message Handler from updating progress bar
			if(seekBar.getId()== R.id.song_playing_progressbar)
			{
	            // Stops the updates while the user drags the song bar, so the task does not move
	            // the thumb under the finger.
	            progressBarHandler.removeCallbacks(mUpdateTimeTask); 
			}
		}
	
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) 
		{
			// On release it turns the bar position into milliseconds of the current video using
			// its duration, seeks there, and restarts the update loop; an empty list or a missing
			// player skips it.
			if(player == null)
				return;
	        if(seekBar.getId()== R.id.song_playing_progressbar)
	        {
		        if( songsList.size()!=0)
		        {
		        progressBarHandler.removeCallbacks(mUpdateTimeTask);
				int totalDuration = player.getDurationMillis();
				int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);
		        player.seekToMillis(currentPosition); 
		        updateProgressBar();    
		        }
	        }
		}
		
	    @Override 
	    public boolean onKeyDown(int keyCode, KeyEvent event)
	    { 
	        // Volume keys are handled by the superclass, and its result is returned as is.
	        boolean handled = super.onKeyDown(keyCode, event);
	        if(keyCode==KeyEvent.KEYCODE_VOLUME_UP)
	        {
	            EasyMusicActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        }else if(keyCode==KeyEvent.KEYCODE_VOLUME_DOWN)
	        {
	            EasyMusicActivity.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        }
	        
	        return handled; 
	    }
	    
		@Override
	    public void onBackPressed() {
	        // Finishes directly instead of calling super, after stopping the update loop, and
	        // broadcasts Retcode 500.
	        progressBarHandler.removeCallbacks(mUpdateTimeTask);
			finish();
			Intent intent2bc=new Intent("quick.music.just.ttplayer");
			intent2bc.putExtra("Retcode", 500);
			sendBroadcast(intent2bc);
	    }
		
	    /**
	     * Connects player events back to the activity. onLoaded starts the loaded video,
	     * onVideoStarted starts the progress loop, and onVideoEnded picks the next song through
	     * onPlayFinish. The other events are only logged.
	     */
	    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {
	        /**
	         * Holds the text of the last error reported to onError.
	         */
	        String playerState = "UNINITIALIZED";
	        
			@Override
			public void onLoading() {
				Log.e("kevin", "onLoading");
			}
	
			@Override
			public void onLoaded(String videoId) {
				player.play();
				Log.e("kevin", "onLoaded");
			}
	
			@Override
			public void onAdStarted() {
				Log.e("kevin", "onAdStarted");
			}
	
			@Override
			public void onVideoStarted() {
				Log.e("kevin", "onVideoStarted");
					updateProgressBar();
			}
	
			@Override
			public void onVideoEnded() {
				Log.e("kevin", "onVideoEnded");
				onPlayFinish();
			}
	
			@Override
			public void onError(ErrorReason reason) {
				playerState = "ERROR (" + reason + ")";
				Log.e("kevin", playerState);
				// A service disconnection nulls player, so every player != null check in the
				// activity skips its work from then on. An overlay error shows a compatibility
				// message. An unplayable video skips forward, but only when there is more than one
				// song.
				if (reason == ErrorReason.UNEXPECTED_SERVICE_DISCONNECTION) {
					// When this error occurs the player is released and can no longer be used.
					player = null;
				}
				else if(reason == ErrorReason.UNAUTHORIZED_OVERLAY)
				{
					Toast.makeText(getApplicationContext(), EasyMusicActivity.res.string_no_compatibility, Toast.LENGTH_LONG).show();
				}
				else if(reason == ErrorReason.NOT_PLAYABLE && songsList.size() > 1)
				{
					// With repeat on, onPlayFinish would load the same video and fail again: go on.
					if(isRepeat) currentSongIndex = (currentSongIndex + 1) % songsList.size();
					// For example, with repeat on, 3 songs and index 2, the index becomes 0 and
					// onPlayFinish replays song 0 instead of the failing one.
					onPlayFinish();
				}
			}

	    }
	    
	    /**
	     * Keeps content below the action bar, which onCreate makes translucent so it draws over
	     * the content. The top padding equals the action bar height while padding is enabled and
	     * the bar is showing, and is 0 otherwise.
	     */
	    public static final class ActionBarPaddedFrameLayout extends FrameLayout {

	        private ActionBar actionBar;
	        private boolean paddingEnabled = true;

	        public ActionBarPaddedFrameLayout(Context context) {
	            // Both shorter constructors chain to the three-argument one, so inflating from XML
	            // and creating in code set up the view the same way.
	            this(context, null);
	        }

	        public ActionBarPaddedFrameLayout(Context context, AttributeSet attrs) {
	            this(context, attrs, 0);
	        }

	        public ActionBarPaddedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
	            super(context, attrs, defStyle);
	        }

	        public void setActionBar(ActionBar actionBar) {
	            this.actionBar = actionBar;
	            // Both setters call requestLayout, so onMeasure runs again and recomputes the
	            // padding.
	            requestLayout();
	        }

	        public void setEnablePadding(boolean enablePadding) {
	            paddingEnabled = enablePadding;
	            requestLayout();
	        }

	        @Override
	        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	            // Padding is recomputed on every measure pass, so hiding the action bar or
	            // entering fullscreen drops it to 0 on the next layout.
	            this.setPadding(0, (paddingEnabled && actionBar != null
	                    && actionBar.isShowing()) ? actionBar.getHeight() : 0, 0, 0);
	            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        }
	    }
	    
}
