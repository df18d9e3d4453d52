// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus.prefs;

public class User extends BaseManager {
	public User(Preferences preferences, String path) {
		super(preferences, path);
	}

	public MetadataTemplatesList getMetadataTemplatesList() {
		return templatesList();
	}
}
