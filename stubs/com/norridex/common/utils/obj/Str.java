// Stand-in for the Cumulus client library, in memory.
package com.norridex.common.utils.obj;

public class Str {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
