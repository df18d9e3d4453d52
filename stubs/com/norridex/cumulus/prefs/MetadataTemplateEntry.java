// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus.prefs;

public class MetadataTemplateEntry {
	private String fieldUID;
	private int fieldType;
	private Object value;
	private int fillMode;
	private boolean fillField;

	public MetadataTemplateEntry(String fieldUID, int fieldType, Object value, int fillMode, boolean fillField) {
		this.fieldUID = fieldUID;
		this.fieldType = fieldType;
		this.value = value;
		this.fillMode = fillMode;
		this.fillField = fillField;
	}

	public String getFieldUID() {
		return fieldUID;
	}

	public int getFieldType() {
		return fieldType;
	}

	public Object getValue() {
		return value;
	}

	public int getFillMode() {
		return fillMode;
	}

	public boolean fillField() {
		return fillField;
	}
}
