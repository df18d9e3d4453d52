// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

public class FieldDefinition {
	private int fieldType;
	private boolean allowUserToEdit;

	public FieldDefinition(int fieldType, boolean allowUserToEdit) {
		this.fieldType = fieldType;
		this.allowUserToEdit = allowUserToEdit;
	}

	public int getFieldType() {
		return fieldType;
	}

	public boolean getAllowUserToEdit() {
		return allowUserToEdit;
	}
}
