// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus.prefs;

import java.util.ArrayList;
import java.util.List;

public class MetadataTemplateEntryList {
	private List entries = new ArrayList();

	public List getEntries() {
		return entries;
	}
}
