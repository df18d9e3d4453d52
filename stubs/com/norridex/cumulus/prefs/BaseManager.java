// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus.prefs;

public class BaseManager {
	Preferences preferences;
	String path;
	private MetadataTemplatesList templatesList;

	BaseManager(Preferences preferences, String path) {
		this.preferences = preferences;
		this.path = path;
	}

	public void save() {
		preferences.items.put(path, this);
	}

	public void save(boolean withChildren) {
		save();
		if (withChildren && templatesList != null) templatesList.save(true);
	}

	// The item's templates list, made as a child on the first call; stored on save(true).
	MetadataTemplatesList templatesList() {
		if (templatesList == null) templatesList = new MetadataTemplatesList(preferences, path + "/MDTL");
		return templatesList;
	}
}
