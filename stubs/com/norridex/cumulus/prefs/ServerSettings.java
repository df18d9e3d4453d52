// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus.prefs;

public class ServerSettings extends BaseManager {
	ServerSettings(Preferences preferences) {
		super(preferences, "/SSET");
	}

	public MetadataTemplatesList getMetadataTemplatesList() {
		return templatesList();
	}
}
