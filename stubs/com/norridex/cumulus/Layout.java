// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

public class Layout {
	private FieldDefinitions fieldDefinitions;

	public Layout(FieldDefinitions fieldDefinitions) {
		this.fieldDefinitions = fieldDefinitions;
	}

	public FieldDefinitions getFieldDefinitions() {
		return fieldDefinitions;
	}
}
