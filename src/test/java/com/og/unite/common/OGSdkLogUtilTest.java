/*
 * Exercises the on-screen log through a started game activity. Logging and connect-log are static
 * switches, so they are turned on before each test and off after it. Views are reached through
 * OGSdkLogUtil's static accessors. The assertions show that panel child 1 is verbose, 3 is warn
 * and 4 is clear.
 */
package com.og.unite.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.landenia.TQTank.zhidian.Project_TQTank_LianZhong_ZDLY;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CyclicBarrier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OGSdkLogUtilTest {
	private Project_TQTank_LianZhong_ZDLY game;
	private OGSdkLogUtil logger;

	@Before
	public void startWithTheLogOn() {
		// Both switches are set before the activity starts, so the log's views exist once setup
		// returns.
		OGSdkLogUtil.enabled = true;
		OGSDKUserConfig.setConnectLog(true);
		game = Robolectric.buildActivity(Project_TQTank_LianZhong_ZDLY.class).setup().get();
		logger = OGSdkLogUtil.getInstance();
	}

	@After
	public void turnTheLogOff() {
		// Reset so that later tests in the same process start with the log off.
		OGSdkLogUtil.enabled = false;
		OGSDKUserConfig.setConnectLog(false);
	}

	private static void touch(View view, int action, float x, float y) {
		// Down time and event time are 0; dispatching the event goes through the toggle's touch
		// listener.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private View button(int index) {
		return OGSdkLogUtil.getButtonPanel(logger).getChildAt(index);
	}

	@Test
	public void aWarningShowsOnItsPageAndClearEmptiesIt() {
		ImageView toggle = OGSdkLogUtil.getToggleButton(logger);
		// The toggle sits in the log's root layout, which is added beside the game's view, giving
		// the content view two children.
		assertEquals(OGSdkLogUtil.getRootLayout(logger), toggle.getParent());
		assertEquals(2, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
		Drawable closed = toggle.getDrawable();
		assertNotNull(closed);
		// The warning is logged while the log view is closed, and it still fills the warn page.
		OGSdkLogUtil.w("TANK", new Exception("no fuel"));
		// A press and release at the same point is a tap, so the log opens.
		touch(toggle, MotionEvent.ACTION_DOWN, 10, 260);
		touch(toggle, MotionEvent.ACTION_UP, 10, 260);
		assertTrue(logger.isShowing());
		assertEquals(View.VISIBLE, OGSdkLogUtil.getScrollView(logger).getVisibility());
		assertNotNull(toggle.getDrawable());
		// Opening swaps the toggle's image from the closed drawable to the open one.
		assertNotSame(closed, toggle.getDrawable());
		button(3).performClick();
		// Entries start with the tag followed by "-->", and the exception's message is part of the
		// entry.
		assertTrue(OGSdkLogUtil.getLogTextView(logger).getText().toString().startsWith("TANK-->"));
		assertTrue(OGSdkLogUtil.getLogTextView(logger).getText().toString().contains("no fuel"));
		button(4).performClick();
		assertEquals("", OGSdkLogUtil.getLogTextView(logger).getText().toString());
		// Clear truncated the warn buffer itself, not only the view, because warn was the current
		// page.
		assertEquals(0, OGSdkLogUtil.getLogBuffers()[3].length());
		button(1).performClick();
		// The verbose page has no entries, so its letter is shown.
		assertEquals("empty...v", OGSdkLogUtil.getLogTextView(logger).getText().toString());
		// Back is consumed while the log is open, and it closes the log.
		assertTrue(logger.onKeyBack());
		assertFalse(logger.isShowing());
		assertEquals(View.INVISIBLE, OGSdkLogUtil.getScrollView(logger).getVisibility());
	}

	@Test
	public void aDragMovesTheToggleWithoutOpeningThePanel() {
		ImageView toggle = OGSdkLogUtil.getToggleButton(logger);
		touch(toggle, MotionEvent.ACTION_DOWN, 10, 260);
		touch(toggle, MotionEvent.ACTION_MOVE, 110, 300);
		touch(toggle, MotionEvent.ACTION_UP, 110, 300);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toggle.getLayoutParams();
		// The margins grew by the move's distance (100, 40), so the toggle started at left 0, top
		// 250. No toggle happened on release because the gesture had become a drag.
		assertEquals(100, params.leftMargin);
		assertEquals(290, params.topMargin);
		assertFalse(logger.isShowing());
	}

	@Test
	public void theBackKeyBeforeTheOverlayExistsIsNotConsumed() {
		// A fresh instance that was never given an activity has no log views, so back is not
		// consumed.
		assertFalse(new OGSdkLogUtil().onKeyBack());
	}

	@Test
	public void theButtonsFitWideAndNarrowDisplays() {
		Display display = game.getWindowManager().getDefaultDisplay();
		// The looper is idled after each width change, before adjustLayout reads the display.
		shadowOf(display).setWidth(1080);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		OGSdkLogUtil.adjustLayout(logger, display);
		RelativeLayout.LayoutParams info = (RelativeLayout.LayoutParams) button(0).getLayoutParams();
		RelativeLayout.LayoutParams clear = (RelativeLayout.LayoutParams) button(4).getLayoutParams();
		// At 1080 wide the info margin is 38 and the clear margin and width are 76 and 140; at 600
		// they become 30, 60 and 60. The same params objects are read both times, so adjustLayout
		// changes them in place.
		assertEquals(38, info.leftMargin);
		assertEquals(76, clear.leftMargin);
		assertEquals(140, clear.width);
		shadowOf(display).setWidth(600);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		OGSdkLogUtil.adjustLayout(logger, display);
		assertEquals(30, info.leftMargin);
		assertEquals(60, clear.leftMargin);
		assertEquals(60, clear.width);
	}

	@Test
	public void threadsLoggingFirstAtOnceKeepEveryEntry() throws Exception {
		// Reflection resets the private static buffers to null each round, so all eight threads
		// race to create them.
		Field buffers = OGSdkLogUtil.class.getDeclaredField("logBuffers");
		buffers.setAccessible(true);
		// Repeated 2000 times because such a race only shows now and then.
		for (int round = 0; round < 2000; round++) {
			buffers.set(null, null);
			// The barrier releases all eight threads at once to widen the race.
			CyclicBarrier together = new CyclicBarrier(8);
			Thread[] threads = new Thread[8];
			for (int t = 0; t < threads.length; t++) {
				threads[t] = new Thread(() -> {
					try {
						together.await();
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
					OGSdkLogUtil.d("T", "entry");
				});
				threads[t].start();
			}
			for (Thread thread : threads) {
				thread.join();
			}
			// Page 2 is the debug page. Eight entries split on "\r\n" give 8 pieces, because split
			// drops a trailing empty piece; a lost entry gives fewer.
			assertEquals("round " + round, 8, OGSdkLogUtil.getLogBuffers()[2].toString().split("\r\n").length);
		}
	}
}
