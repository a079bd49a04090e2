/*
 * Loads an image from the class path rather than from the app's resource tables. It wraps the
 * image in a BitmapDrawable that takes its density from the activity's resources.
 */
package lianzhongsdk;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class OGSdkBitmapUtil {

	/**
	 * The image shipped with the code at path (such as "drawable/thran_show_log_red.png"), or null
	 * when there is none.
	 */
	public static Drawable loadDrawable(Activity activity, String path) {
		InputStream in = OGSdkBitmapUtil.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			return null;
		}
		// The stream is closed whether decoding succeeds or throws; a failure to close is only
		// printed, so it never replaces the result.
		try {
			return new BitmapDrawable(activity.getResources(), in);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
