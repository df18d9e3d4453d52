// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

public class CatalogCollection {
	private Catalog catalog;

	public CatalogCollection(Catalog catalog) {
		this.catalog = catalog;
	}

	public Catalog getCatalog() {
		return catalog;
	}
}
