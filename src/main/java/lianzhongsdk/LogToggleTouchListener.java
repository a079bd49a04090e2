/*
 * Keeps all gesture state (touch mode, start point, last point) in the shared OGSdkLogUtil
 * instance through its static accessors; the listener itself holds only the two drawables and the
 * display. A press records the point and assumes a tap. A move past the touch slop switches the
 * gesture to a drag and shifts the toggle's margins step by step. Release opens or closes the log
 * only if no drag happened.
 */
package lianzhongsdk;

import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.og.unite.common.OGSdkLogUtil;

/**
 * The toggle of the on-screen log. A press and release without a move opens or closes the button
 * panel and the log view; a move drags the toggle with the finger. Touch mode 0 is a tap, 1 a drag.
 */
public class LogToggleTouchListener implements View.OnTouchListener {
	private final OGSdkLogUtil logger;
	private final Drawable openDrawable;
	private final Display display;
	private final Drawable closedDrawable;

	public LogToggleTouchListener(OGSdkLogUtil logger, Drawable openDrawable, Display display,
			Drawable closedDrawable) {
		this.logger = logger;
		this.openDrawable = openDrawable;
		this.display = display;
		this.closedDrawable = closedDrawable;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float x = event.getRawX();
		float y = event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Every gesture starts as a tap, and the start point and last point both begin at the
			// press.
			OGSdkLogUtil.setTouchMode(logger, 0);
			OGSdkLogUtil.setStartX(logger, x);
			OGSdkLogUtil.setStartY(logger, y);
			OGSdkLogUtil.setCurrentX(logger, x);
			OGSdkLogUtil.setCurrentY(logger, y);
			break;
		case MotionEvent.ACTION_MOVE:
			// The slop is measured from the start point, not from the last step, so a slow creep
			// still becomes a drag once its total distance passes it. Once a gesture is in mode 1,
			// nothing sets it back to 0 until the next press.
			int slop = ViewConfiguration.get(OGSdkLogUtil.getActivity(logger)).getScaledTouchSlop();
			if (Math.abs(x - OGSdkLogUtil.getStartX(logger)) > slop
					|| Math.abs(y - OGSdkLogUtil.getStartY(logger)) > slop) {
				OGSdkLogUtil.setTouchMode(logger, 1);
			}
			if (OGSdkLogUtil.getTouchMode(logger) == 1) {
				ImageView toggleButton = OGSdkLogUtil.getToggleButton(logger);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toggleButton.getLayoutParams();
				// Margins move by the distance since the last event, not since the press. For
				// example, a press at (10,260) followed by a move to (110,300) adds 100 to the
				// left margin and 40 to the top. The last point is then updated so the next move
				// adds only its own step.
				params.leftMargin += (int) (x - OGSdkLogUtil.getCurrentX(logger));
				params.topMargin += (int) (y - OGSdkLogUtil.getCurrentY(logger));
				toggleButton.requestLayout();
				OGSdkLogUtil.setCurrentX(logger, x);
				OGSdkLogUtil.setCurrentY(logger, y);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (OGSdkLogUtil.getTouchMode(logger) == 0) {
				toggle();
			}
			break;
		}
		// Returning true consumes the press, which is what lets the move and release events of the
		// gesture reach this listener.
		return true;
	}

	/**
	 * Closing hides the panel and scroll view and shows the closed image. Opening first re-fits
	 * the layout to the display, then shows both views with the open image. INVISIBLE keeps their
	 * space in the layout, unlike GONE.
	 */
	private void toggle() {
		int visibility;
		if (logger.isShowing()) {
			visibility = View.INVISIBLE;
			OGSdkLogUtil.getToggleButton(logger).setImageDrawable(closedDrawable);
		} else {
			visibility = View.VISIBLE;
			OGSdkLogUtil.adjustLayout(logger, display);
			OGSdkLogUtil.getToggleButton(logger).setImageDrawable(openDrawable);
		}
		OGSdkLogUtil.getButtonPanel(logger).setVisibility(visibility);
		OGSdkLogUtil.getScrollView(logger).setVisibility(visibility);
	}
}
