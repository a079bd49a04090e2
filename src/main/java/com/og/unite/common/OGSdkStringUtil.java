/*
 * Gives one static string test in which null and "" count as empty, but a string of spaces does
 * not.
 */
package com.og.unite.common;

public class OGSdkStringUtil {

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
