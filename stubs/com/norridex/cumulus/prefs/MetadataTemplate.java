// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus.prefs;

public class MetadataTemplate extends BaseManager {
	private String name;
	boolean shared;
	private MetadataTemplateEntryList entryList = new MetadataTemplateEntryList();

	public MetadataTemplate(String name) {
		this(null, null, name);
	}

	MetadataTemplate(Preferences preferences, String path, String name) {
		super(preferences, path);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isShared() {
		return shared;
	}

	public MetadataTemplateEntryList getMetadataTemplateEntryList() {
		return entryList;
	}
}
