/*
 * Selects page 0, the info page; when that page is blank it shows "empty...i".
 */
package lianzhongsdk;

import com.og.unite.common.OGSdkLogUtil;

public class InfoLogClickListener extends LogPageClickListener {

	public InfoLogClickListener(OGSdkLogUtil logger) {
		super(logger, 0, "i");
	}
}
