/*
 * Truncates the current page's buffer in place rather than replacing it, so the page keeps its
 * StringBuffer and later entries append to an empty one. The page cleared is whichever
 * LogPageClickListener selected last.
 */
package lianzhongsdk;

import android.view.View;

import com.og.unite.common.OGSdkLogUtil;

/**
 * Empties the buffer of the page shown and the log view.
 */
public class ClearLogClickListener implements View.OnClickListener {
	private final OGSdkLogUtil logger;

	public ClearLogClickListener(OGSdkLogUtil logger) {
		this.logger = logger;
	}

	@Override
	public void onClick(View v) {
		StringBuffer[] logBuffers = OGSdkLogUtil.getLogBuffers();
		if (logBuffers != null) {
			logBuffers[OGSdkLogUtil.getCurrentPage()].setLength(0);
		}
		OGSdkLogUtil.getLogTextView(logger).setText("");
	}
}
