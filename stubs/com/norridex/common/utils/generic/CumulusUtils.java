// Stand-in for the Cumulus client library, in memory.
package com.norridex.common.utils.generic;

public class CumulusUtils {
	// A backslash before each \, /, [ and ], so a name stays one path item.
	public static String escapePreferencesPathItem(String item) {
		return item.replaceAll("([\\\\/\\[\\]])", "\\\\$1");
	}
}
