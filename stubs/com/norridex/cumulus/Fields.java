// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

import java.util.HashMap;

public class Fields extends HashMap<GUID, Field> {
	public Field getFieldByID(GUID id) throws CumulusException {
		Field field = get(id);
		if (field == null) throw new CumulusException("No field " + id);
		return field;
	}
}
