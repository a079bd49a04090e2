/*
 * Switches the shared current page to this listener's page and fills the log text view from that
 * page's buffer, so a later Clear empties this page.
 */
package lianzhongsdk;

import android.view.View;
import android.widget.TextView;

import com.og.unite.common.OGSdkLogUtil;
import com.og.unite.common.OGSdkStringUtil;

/**
 * Shows one page of the on-screen log: 0 info, 1 verbose, 2 debug, 3 warn.
 */
public class LogPageClickListener implements View.OnClickListener {
	private final OGSdkLogUtil logger;
	private final int page;
	private final String letter;

	public LogPageClickListener(OGSdkLogUtil logger, int page, String letter) {
		this.logger = logger;
		this.page = page;
		this.letter = letter;
	}

	@Override
	public void onClick(View v) {
		// The page is set before the view is filled, so it changes even when there is nothing to
		// show.
		OGSdkLogUtil.setCurrentPage(page);
		StringBuffer[] logBuffers = OGSdkLogUtil.getLogBuffers();
		TextView logTextView = OGSdkLogUtil.getLogTextView(logger);
		// There are three outcomes. No buffer array, or no buffer for the page, shows "empty". A
		// buffer that exists but is blank shows "empty..." plus the letter, for example
		// "empty...v" for page 1. Otherwise the buffer itself is shown.
		if (logBuffers == null || logBuffers[page] == null) {
			logTextView.setText("empty");
		} else if (OGSdkStringUtil.isNullOrEmpty(logBuffers[page].toString())) {
			logTextView.setText("empty..." + letter);
		} else {
			logTextView.setText(logBuffers[page]);
		}
	}
}
