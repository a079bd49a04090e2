/*
 * Selects page 2, the debug page; when that page is blank it shows "empty...d".
 */
package lianzhongsdk;

import com.og.unite.common.OGSdkLogUtil;

public class DebugLogClickListener extends LogPageClickListener {

	public DebugLogClickListener(OGSdkLogUtil logger) {
		super(logger, 2, "d");
	}
}
