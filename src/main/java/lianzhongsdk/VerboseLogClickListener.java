/*
 * Hands LogPageClickListener the logger, the number 1 and the letter "v".
 */
package lianzhongsdk;

import com.og.unite.common.OGSdkLogUtil;

public class VerboseLogClickListener extends LogPageClickListener {

	public VerboseLogClickListener(OGSdkLogUtil logger) {
		super(logger, 1, "v");
	}
}
