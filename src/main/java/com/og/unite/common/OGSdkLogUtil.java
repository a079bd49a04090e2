/*
 * Logs to Android's Log and, when enabled, keeps a copy of each entry in one of four in-memory
 * buffers that an on-screen overlay can show. The static d, i, v and w methods do nothing unless
 * enabled is true; otherwise they write "tag-->msg" to Log and to buffer 2, 0, 1 or 3. addLogger
 * builds the overlay on the instance returned by getInstance: a RelativeLayout over the activity's
 * content holding a hidden button panel, a hidden scroll view of log text and a toggle image. The
 * listener classes are given the instance, and the static accessors expose its views, handler and
 * touch coordinates. adjustLayout and onKeyBack work only after addLogger has built the views.
 */
package com.og.unite.common;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lianzhongsdk.ClearLogClickListener;
import lianzhongsdk.DebugLogClickListener;
import lianzhongsdk.InfoLogClickListener;
import lianzhongsdk.LogToggleTouchListener;
import lianzhongsdk.OGSdkBitmapUtil;
import lianzhongsdk.VerboseLogClickListener;
import lianzhongsdk.WarnLogClickListener;

public class OGSdkLogUtil
{
  /**
   * Gates every log method; while it is false nothing reaches Log or the buffers, so the buffers
   * stay null.
   */
  public static boolean enabled = false;
  /**
   * Index of the page shown; addLogger resets it to 0, the info page.
   */
  private static int currentPage;
  private static OGSdkLogUtil instance;
  /**
   * Created on the first buffered entry, so it is null before any enabled log call; getLogBuffers
   * and createLogView must allow for that.
   */
  private static StringBuffer[] logBuffers;
  private Activity activity;
  private boolean attached;
  private RelativeLayout buttonPanel;
  /**
   * startX, startY, currentX, currentY and touchMode are read and written only through the static
   * accessors, which take the instance as an argument.
   */
  private float currentX = 0.0F;
  private float currentY = 0.0F;
  /**
   * Created when the instance is constructed, so it binds to the Looper of the thread that first
   * calls getInstance, and that thread must have one.
   */
  private Handler handler = new Handler();
  private ScrollView scrollView;
  private float startX = 0.0F;
  private float startY = 0.0F;
  private TextView logTextView;
  private ImageView toggleButton;
  private int touchMode;
  private RelativeLayout rootLayout;

  public static ImageView getToggleButton(OGSdkLogUtil logger) {
		return logger.toggleButton;
	}

	/**
	 * No range check is made here; a value outside 0 to 3 is stored as given.
	 */
	public static void setCurrentPage(int page)
  {
    currentPage = page;
  }

  // 0: info, 1: verbose, 2: debug, 3: warn
  private static synchronized void appendToBuffer(int page, String entry)
  {
    // The method is synchronized on the class, so only one thread creates the array. page must be
    // 0 to 3, or the index throws.
    if (logBuffers == null)
    {
      logBuffers = new StringBuffer[4];
      for (int i = 0; i < logBuffers.length; i++)
      {
        logBuffers[i] = new StringBuffer();
      }
    }
    logBuffers[page].append(entry);
    // Every entry ends with CR LF, so the text view shows one entry per line.
    logBuffers[page].append("\r\n");
  }

  private void adjustLayout(Display display)
  {
	  try {
		// Relies on createButtonPanel having added the five buttons in this order: info, verbose,
		// debug, warn, clear.
		View infoButton = this.buttonPanel.getChildAt(0);
		    View verboseButton = this.buttonPanel.getChildAt(1);
		    View debugButton = this.buttonPanel.getChildAt(2);
		    View warnButton = this.buttonPanel.getChildAt(3);
		    View clearButton = this.buttonPanel.getChildAt(4);
		    RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams)infoButton.getLayoutParams();
		    RelativeLayout.LayoutParams verboseParams = (RelativeLayout.LayoutParams)verboseButton.getLayoutParams();
		    RelativeLayout.LayoutParams debugParams = (RelativeLayout.LayoutParams)debugButton.getLayoutParams();
		    RelativeLayout.LayoutParams warnParams = (RelativeLayout.LayoutParams)warnButton.getLayoutParams();
		    RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams)clearButton.getLayoutParams();
		    // The pixel width of the display at call time, so calling again after a rotation
		    // recomputes the spacing.
		    int width = display.getWidth();
		    // Above 704 px the five 140 px buttons fit and are spread evenly. For width 1080:
		    // 1080/5 - 140 = 76 and margin = 38, so the margins are 38 and then 76. That gives 38 +
		    // 5*140 + 4*76 = 1042, leaving 38 on the right.
		    if (width / 5 - 140 > 0) {
		      int margin = (width / 5 - 140) / 2;
		      infoParams.leftMargin = margin;
		      verboseParams.leftMargin = (margin * 2);
		      debugParams.leftMargin =(margin * 2);
		      warnParams.leftMargin = (margin * 2);
		      clearParams.leftMargin = (margin * 2);
		    }
		    else {
		      d("THRANSDK", "width = " + width);
		      // Too narrow for 140 px buttons, so they shrink. For width 600: buttonWidth 60, margin 30,
		      // giving five 60 px buttons with a 30 px first margin and 60 px between.
		      int buttonWidth = width / 5 / 2;
		      int margin = buttonWidth / 2;
		      infoParams.leftMargin = margin;
		      infoParams.width = buttonWidth;
		      verboseParams.leftMargin = (margin * 2);
		      verboseParams.width = buttonWidth;
		      debugParams.leftMargin =(margin * 2);
		      debugParams.width = buttonWidth;
		      warnParams.leftMargin =(margin * 2);
		      warnParams.width = buttonWidth;
		      clearParams.leftMargin =(margin * 2);
		      clearParams.width = buttonWidth;
		    }
		    infoButton.requestLayout();
		    verboseButton.requestLayout();
		    debugButton.requestLayout();
		    warnButton.requestLayout();
		    clearButton.requestLayout();
		    RelativeLayout.LayoutParams toggleParams = (RelativeLayout.LayoutParams)this.toggleButton.getLayoutParams();
		    // In portrait the toggle uses a tenth of the width, and a tenth of the height otherwise,
		    // as in createToggleButton. Only the width is updated.
		    if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){ 
		    	toggleParams.width = (width / 10);
		    }else{
		      toggleParams.width = (display.getHeight() / 10);
		    }
		    this.toggleButton.requestLayout();
	} catch (Exception e) {
		// Any failure here, such as a call before addLogger has built the panel, is printed and
		// otherwise ignored.
		e.printStackTrace();
	}
  }

  public static void setStartX(OGSdkLogUtil logger, float x) {
	    logger.startX = x;
	  }
public static void setTouchMode(OGSdkLogUtil logger, int mode) {
    logger.touchMode = mode;
  }

  /**
   * A static entry point for callers that hold only the instance; it forwards to the private
   * method above.
   */
  public static void adjustLayout(OGSdkLogUtil logger, Display display) {
	    logger.adjustLayout(display);
	  }
  
  private static void appendInfo(String entry)
  {
    appendToBuffer(0, entry);
  }

  /**
   * Returns the array held in the field, or null before the first buffered entry.
   */
  public static StringBuffer[] getLogBuffers() {
	    return logBuffers;
	  }

 

 
public static int getCurrentPage() {
	    return currentPage;
	  }

 

  public static int getTouchMode(OGSdkLogUtil logger) {
	    return logger.touchMode;
	  }

  public static void setStartY(OGSdkLogUtil logger, float y) {
	    logger.startY = y;
	  }

  private static void appendVerbose(String entry)
  {
    appendToBuffer(1, entry);
  }

  public static float getCurrentX(OGSdkLogUtil logger) {
	    return logger.currentX;
	  }

  private void createToggleButton()
  {
    this.toggleButton = new ImageView(this.activity);
    Display display = activity.getWindowManager().getDefaultDisplay();
    int size;
    if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
        size = display.getWidth() / 10;
    }else{
      size = display.getHeight() / 10;
    }
    // A square button, size px on each side, at the parent's left edge, 250 px down.
    RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(size, size);
    toggleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    toggleParams.topMargin = 250;
    this.rootLayout.addView(this.toggleButton, toggleParams);
    // The toggle starts with the blue image while the overlay is hidden, and onKeyBack puts blue
    // back when it hides the overlay; the touch listener receives both images and the display.
    Drawable openDrawable = OGSdkBitmapUtil.loadDrawable(this.activity, "drawable/thran_show_log_red.png");
    Drawable closedDrawable = OGSdkBitmapUtil.loadDrawable(this.activity, "drawable/thran_show_log_blue.png");
    this.toggleButton.setImageDrawable(closedDrawable);
    this.toggleButton.setOnTouchListener(new LogToggleTouchListener(this,openDrawable, display, closedDrawable));
  }

  public static void setCurrentX(OGSdkLogUtil logger, float x) {
    logger.currentX = x;
  }

  private static void appendDebug(String entry)
  {
    appendToBuffer(2, entry);
  }

  public static float getCurrentY(OGSdkLogUtil logger) {
	    return logger.currentY;
	  }

  private void createButtonPanel()
  {
    this.buttonPanel = new RelativeLayout(this.activity);
    // The scroll view's BELOW rule in createLogView refers to this id, 120.
    this.buttonPanel.setId(120);
    // Starts hidden; isShowing and onKeyBack test this panel's visibility.
    this.buttonPanel.setVisibility(View.INVISIBLE);
    this.buttonPanel.setBackgroundColor(Color.BLACK);
    // Full width and 100 px high.
    RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
    this.rootLayout.addView(this.buttonPanel, panelParams);

    Button infoButton = new Button(this.activity);
    infoButton.setId(121);

    Button verboseButton = new Button(this.activity);
    verboseButton.setId(122);

    Button debugButton = new Button(this.activity);
    debugButton.setId(123);

    Button warnButton = new Button(this.activity);
    warnButton.setId(124);

    Button clearButton = new Button(this.activity);

    // Each button starts at 140 by 80 px; adjustLayout later changes the margins and, on narrow
    // screens, the widths.
    RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(140, 80);
    infoParams.addRule(RelativeLayout.CENTER_VERTICAL);
    infoParams.topMargin = 10;
    // The labels I, V, D and W follow the same order as buffers 0 to 3 in appendToBuffer.
    infoButton.setText("I");
    infoButton.setTextColor(Color.BLACK);
    infoButton.setGravity(Gravity.CENTER);
    this.buttonPanel.addView(infoButton, infoParams);

    RelativeLayout.LayoutParams verboseParams = new RelativeLayout.LayoutParams(140, 80);
    verboseParams.addRule(RelativeLayout.CENTER_VERTICAL);
    verboseParams.topMargin = 10;
    verboseButton.setText("V");
    verboseButton.setTextColor(Color.BLACK);
    verboseButton.setGravity(Gravity.CENTER);
    // Id 121 puts this button right of the info button; each following button chains to the
    // previous id. Clear needs no id because nothing is placed after it.
    verboseParams.addRule(RelativeLayout.RIGHT_OF, 121);
    this.buttonPanel.addView(verboseButton, verboseParams);

    RelativeLayout.LayoutParams debugParams = new RelativeLayout.LayoutParams(140, 80);
    debugParams.addRule(RelativeLayout.CENTER_VERTICAL);
    debugParams.topMargin = 10;
    debugButton.setText("D");
    debugButton.setTextColor(Color.BLACK);
    debugButton.setGravity(Gravity.CENTER);
    debugParams.addRule(RelativeLayout.RIGHT_OF, 122);
    this.buttonPanel.addView(debugButton, debugParams);

    RelativeLayout.LayoutParams warnParams = new RelativeLayout.LayoutParams(140, 80);
    warnParams.addRule(RelativeLayout.CENTER_VERTICAL);
    warnParams.topMargin = 10;
    warnButton.setText("W");
    warnButton.setTextColor(Color.BLACK);
    warnButton.setGravity(Gravity.CENTER);
    warnParams.addRule(RelativeLayout.RIGHT_OF, 123);
    this.buttonPanel.addView(warnButton, warnParams);

    RelativeLayout.LayoutParams clearParams = new RelativeLayout.LayoutParams(140, 80);
    clearParams.addRule(RelativeLayout.CENTER_VERTICAL);
    clearParams.topMargin = 10;
    clearButton.setText("Clear");
    clearButton.setTextColor(Color.BLACK);
    clearButton.setGravity(Gravity.CENTER);
    clearParams.addRule(RelativeLayout.RIGHT_OF, 124);
    this.buttonPanel.addView(clearButton, clearParams);

    // Each listener receives this instance, so it can reach the views and the page through the
    // static accessors.
    infoButton.setOnClickListener(new InfoLogClickListener(this));
    verboseButton.setOnClickListener(new VerboseLogClickListener(this));

    debugButton.setOnClickListener(new DebugLogClickListener(this));
    warnButton.setOnClickListener(new WarnLogClickListener(this));

    clearButton.setOnClickListener(new ClearLogClickListener(this));
  }

  public static void setCurrentY(OGSdkLogUtil logger, float y) {
	    logger.currentY = y;
	  }
  private static void appendWarn(String entry)
  {
    appendToBuffer(3, entry);
  }

  /**
   * Debug entries go to buffer 2; OGSMSReceiver logs through this method.
   */
  public static void d(String tag, String msg) {
	    if (enabled) {
	      Log.d(tag, msg);
	      appendDebug(tag + "-->" + msg);
	    }
	  }

  public static Activity getActivity(OGSdkLogUtil logger) {
	    return logger.activity;
	  }

  private void createLogView()
  {
    this.scrollView = new ScrollView(this.activity);
    this.scrollView.setVisibility(View.INVISIBLE);
    // Grey at alpha 200 of 255, so the activity shows through faintly.
    this.scrollView.setBackgroundColor(Color.argb(200, 120, 120, 120));
    RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // Below the button panel, id 120.
    scrollParams.addRule(RelativeLayout.BELOW, 120);
    this.rootLayout.addView(this.scrollView, scrollParams);

    this.logTextView = new TextView(this.activity);
    FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The info buffer is shown first, matching the currentPage of 0 set in addLogger. "empty"
    // means no enabled log call has happened yet; "empty...i" means the buffers exist but the info
    // buffer has nothing in it.
    if ((logBuffers == null) || (logBuffers[0] == null))
    {
      this.logTextView.setText("empty");
    }
    else {
      if (OGSdkStringUtil.isNullOrEmpty(logBuffers[0].toString()))
        this.logTextView.setText("empty...i");
      else {
        this.logTextView.setText(logBuffers[0]);
      }
    }

    this.logTextView.setTextSize(20.0F);
    this.logTextView.setTextColor(Color.WHITE);
    textParams.leftMargin = 20;
    this.scrollView.addView(this.logTextView, textParams);
  }

  public static RelativeLayout getRootLayout(OGSdkLogUtil logger) {
	    return logger.rootLayout;
	  }

  public static float getStartX(OGSdkLogUtil logger) {
	    return logger.startX;
	  }
  public static OGSdkLogUtil getInstance() {
	    // Created on the first call and reused after that.
	    if (instance == null) {
	      instance = new OGSdkLogUtil();
	    }
	    return instance;
	  }
  
  public static float getStartY(OGSdkLogUtil logger) {
	    return logger.startY;
	  }

  public static RelativeLayout getButtonPanel(OGSdkLogUtil logger) {
	    return logger.buttonPanel;
	  }
  public static void i(String tag, String msg)
  {
    // Info entries go to buffer 0, which the log view shows first.
    if (enabled){
    Log.i(tag, msg);
    appendInfo(tag + "-->" + msg);
    }
    
  }

  public static ScrollView getScrollView(OGSdkLogUtil logger) {
	    return logger.scrollView;
	  }

  public static TextView getLogTextView(OGSdkLogUtil logger) {
	    return logger.logTextView;
	  }

 
public static Handler getHandler(OGSdkLogUtil logger) {
	    return logger.handler;
	  }

  public static void v(String tag, String msg)
  {
    // Verbose entries go to buffer 1.
    if (enabled){
    Log.v(tag, msg);
    appendVerbose(tag + "-->" + msg);
    }
  }

  public static void w(String tag, Exception e)
  {
    if (enabled){
    // Wraps e in a new Throwable, so the trace starts at this call with e as its cause; the string
    // is built twice, once for Log and once for buffer 3.
    Log.w(tag, Log.getStackTraceString(new Throwable(e)));
    appendWarn(tag + "-->" + Log.getStackTraceString(new Throwable(e)));
    }
  }

  public void addLogger(Activity activity)
  {
    // The activity is stored even when the overlay is not built, so getActivity returns it either
    // way.
    this.activity = activity;
    final View root =activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // The overlay is built only when the content view is a FrameLayout and
    // OGSDKUserConfig.isConnectLog() returns true; otherwise rootLayout and its views are not
    // created.
    if ((root instanceof FrameLayout)){
    	if(OGSDKUserConfig.isConnectLog()){
		    FrameLayout content = (FrameLayout)root;
		    this.rootLayout = new RelativeLayout(this.activity);
		    FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		   content.addView(this.rootLayout, rootParams);
		    // The order is panel, log view, then toggle: the log view's BELOW rule names the panel
		    // id, and the toggle, added last, is drawn on top.
		    createButtonPanel();
		    createLogView();
		    createToggleButton();
		    this.attached = true;
		    currentPage = 0;
    	}
    }
  }

  public boolean isShowing()
  {
	  // False when addLogger never built the panel.
	  return (this.buttonPanel != null) && (this.buttonPanel.getVisibility() == View.VISIBLE);
  }

  public boolean onKeyBack()
  {
    try {
    	
    
    	// Returns true only when it hides a visible overlay, hiding the panel and log view and
    	// showing the blue toggle again. A panel that was never built throws here, the exception
    	// is caught, and the method returns false.
    	if (this.buttonPanel.getVisibility() == View.VISIBLE) {
	      this.buttonPanel.setVisibility(View.INVISIBLE);
	      this.scrollView.setVisibility(View.INVISIBLE);
	      this.toggleButton.setImageDrawable(OGSdkBitmapUtil.loadDrawable(this.activity, "drawable/thran_show_log_blue.png"));
	      return true;
	    }
	} catch (Exception e) {
		e.printStackTrace();
	}

    return false;
  }
}
