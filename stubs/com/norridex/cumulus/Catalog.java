// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

public class Catalog {
	private Layout recordLayout;

	public Catalog(Layout recordLayout) {
		this.recordLayout = recordLayout;
	}

	public Layout getRecordLayout() {
		return recordLayout;
	}
}
