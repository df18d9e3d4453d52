// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

import com.norridex.common.utils.generic.CumulusUtils;
import com.norridex.cumulus.prefs.Preferences;
import com.norridex.cumulus.prefs.User;

public class CumulusSession {
	private Preferences preferences;
	private UserContext userContext;

	public CumulusSession(Preferences preferences, String loginName) {
		this.preferences = preferences;
		this.userContext = new UserContext(loginName);
		String path = "/USRS/[UNam]:[" + CumulusUtils.escapePreferencesPathItem(loginName) + "]";
		if (preferences.getPreferences(path) == null) new User(preferences, path).save();
	}

	public Preferences getPreferences() {
		return preferences;
	}

	public UserContext getUserContext() {
		return userContext;
	}
}
