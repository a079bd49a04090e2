/*
 * Hands LogPageClickListener the logger, the number 3 and the letter "w".
 */
package lianzhongsdk;

import com.og.unite.common.OGSdkLogUtil;

public class WarnLogClickListener extends LogPageClickListener {

	public WarnLogClickListener(OGSdkLogUtil logger) {
		super(logger, 3, "w");
	}
}
