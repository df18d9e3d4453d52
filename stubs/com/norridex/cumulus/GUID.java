// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

public class GUID {
	private String text;

	public GUID(String text) {
		this.text = text;
	}

	public boolean equals(Object o) {
		return o instanceof GUID && text.equals(((GUID) o).text);
	}

	public int hashCode() {
		return text.hashCode();
	}

	public String toString() {
		return text;
	}
}
