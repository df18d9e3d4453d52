// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

public class Field {
	private Object value;

	public Field(Object value) {
		this.value = value;
	}

	public boolean getHasValue() {
		return value != null;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) throws CumulusException {
		this.value = value;
	}
}
