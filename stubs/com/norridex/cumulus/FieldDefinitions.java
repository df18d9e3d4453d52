// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

import java.util.HashMap;

public class FieldDefinitions extends HashMap<GUID, FieldDefinition> {
	public FieldDefinition getFieldDefinitionByID(GUID id) throws CumulusException {
		FieldDefinition definition = get(id);
		if (definition == null) throw new CumulusException("No field definition " + id);
		return definition;
	}
}
