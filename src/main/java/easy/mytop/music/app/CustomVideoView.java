/*
 * A VideoView whose measured size depends on screen orientation. In landscape it takes the size
 * its parent's measure specs allow. In portrait it fills the width given to SetScreenSize and
 * picks a height from bands of the stored screen height. SetScreenSize must run before layout, or
 * portrait measurement uses width 0.
 */
package easy.mytop.music.app;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
	private int mVideoWidth;
	private int mVideoHeight;
	
	private int mScreenWidth;
	private int mScreenHeight;
	
	public CustomVideoView(Context context) {
		super(context);
	}

	public CustomVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);

        mVideoWidth = 0;
        mVideoHeight = 0;
	}
	
	public void SetScreenSize(int w,int h)
	{
		mScreenWidth = w;
		mScreenHeight = h;
	}

	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Configuration mConfiguration = this.getResources().getConfiguration(); // 获取设置的配置信息
	    int ori = mConfiguration.orientation; // 获取屏幕方向
	    int widthm = 400;
	    int heightm= 210;
	    if(ori == Configuration.ORIENTATION_LANDSCAPE) //横屏
	    {
	    	// mVideoWidth and mVideoHeight stay 0, so getDefaultSize returns the spec size for
	    	// AT_MOST and EXACTLY specs and 0 for UNSPECIFIED.
	    	widthm = getDefaultSize(mVideoWidth, widthMeasureSpec);
	        heightm = getDefaultSize(mVideoHeight, heightMeasureSpec);
	        this.setMeasuredDimension(widthm, heightm);
	    }
	    else//竖屏
	    {
	        // Bands are tested in ascending order and the first bound above mScreenHeight wins.
	        // For example, 800 gives height 380, and 1280 gives 1280/2-30 = 610.
	        if (mScreenHeight < 500) {
	        	widthm =mScreenWidth;
	        	heightm = 210;
	        } else if (mScreenHeight < 700) {
	        	widthm =mScreenWidth;
	        	heightm = 330;
	        } else if (mScreenHeight < 900) {
	        	widthm =mScreenWidth;
	        	heightm = 380;
	        } else if (mScreenHeight < 1000) {
	        	widthm =mScreenWidth;
	        	heightm = 470;
	        } else {
	        	widthm =mScreenWidth;
	        	heightm = mScreenHeight / 2-30;
	        }
	        this.setMeasuredDimension(widthm, heightm);
	    }
    }
}
