// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

import java.util.HashMap;
import java.util.Map;

public class Record {
	private CatalogCollection catalogCollection;
	private Fields fields;
	private Map<GUID, Object> savedValues = new HashMap<GUID, Object>();

	public Record(CatalogCollection catalogCollection, Fields fields) {
		this.catalogCollection = catalogCollection;
		this.fields = fields;
	}

	public CatalogCollection getCatalogCollection() {
		return catalogCollection;
	}

	public Fields getFields() {
		return fields;
	}

	public void save() throws CumulusException {
		for (Map.Entry<GUID, Field> e : fields.entrySet()) savedValues.put(e.getKey(), e.getValue().getValue());
	}

	public Map<GUID, Object> getSavedValues() {
		return savedValues;
	}
}
