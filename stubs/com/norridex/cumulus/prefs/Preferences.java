// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus.prefs;

import java.util.LinkedHashMap;
import java.util.Map;

public class Preferences {
	Map<String, BaseManager> items = new LinkedHashMap<String, BaseManager>();

	public Preferences() {
		new ServerSettings(this).save();
	}

	public BaseManager getPreferences(String path) {
		return items.get(path);
	}
}
