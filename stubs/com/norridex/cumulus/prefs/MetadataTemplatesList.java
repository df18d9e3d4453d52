// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus.prefs;

import com.norridex.common.utils.generic.CumulusUtils;
import com.norridex.common.utils.obj.Str;
import com.norridex.cumulus.CumulusException;

import java.util.ArrayList;
import java.util.Collection;

import javax.naming.InvalidNameException;

public class MetadataTemplatesList extends BaseManager {
	MetadataTemplatesList(Preferences preferences, String path) {
		super(preferences, path);
	}

	private String templatePath(String name) {
		return path + "/" + CumulusUtils.escapePreferencesPathItem(name);
	}

	public Collection getMetadataTemplateNames() {
		ArrayList names = new ArrayList();
		for (BaseManager item : preferences.items.values()) {
			if (item instanceof MetadataTemplate && item.path.equals(templatePath(((MetadataTemplate) item).getName())))
				names.add(((MetadataTemplate) item).getName());
		}
		return names;
	}

	public MetadataTemplate getMetadataTemplate(String name) {
		return (MetadataTemplate) preferences.getPreferences(templatePath(name));
	}

	public MetadataTemplate copy(String name, boolean shared, MetadataTemplate template) throws InvalidNameException, CumulusException {
		if (Str.isEmpty(name) || getMetadataTemplate(name) != null) throw new InvalidNameException(name);
		MetadataTemplate result = new MetadataTemplate(preferences, templatePath(name), name);
		result.shared = shared;
		result.getMetadataTemplateEntryList().getEntries().addAll(template.getMetadataTemplateEntryList().getEntries());
		return result;
	}

	public void delete(MetadataTemplate template) throws CumulusException {
		if (preferences.items.remove(templatePath(template.getName())) == null) throw new CumulusException("No template " + template.getName());
	}
}
