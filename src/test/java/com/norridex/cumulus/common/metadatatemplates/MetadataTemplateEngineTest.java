/*
 * Checks that MetadataTemplateEngine fills a record's fields from a template's entries and then
 * saves the record, reading the results back through Record.getSavedValues. Each test builds a
 * record of seven fields and passes the entries to apply. apply copies them into a shared template
 * "t", fetches it through the manager and runs processRecord. The assertions pin down the fill
 * rules: mode 0 replaces, mode 1 appends, mode 2 prepends, and read-only or unfilled entries leave
 * the value alone.
 */
package com.norridex.cumulus.common.metadatatemplates;

import static org.junit.Assert.*;

import com.norridex.cumulus.*;
import com.norridex.cumulus.Record;
import com.norridex.cumulus.prefs.MetadataTemplate;
import com.norridex.cumulus.prefs.MetadataTemplateEntry;
import com.norridex.cumulus.prefs.Preferences;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class MetadataTemplateEngineTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets a manager on fresh Preferences
	 * with no template named "t".
	 */
	private MetadataTemplateManager manager = new MetadataTemplateManager(new CumulusSession(new Preferences(), "anna"));

	/**
	 * Current values are a="cur", b=7, c="", d="old", ro="keep", n=1, x="cur".
	 */
	private Record record(boolean withCatalog) {
		Fields fields = new Fields();
		FieldDefinitions definitions = new FieldDefinitions();
		Object[] values = { "a", "cur", "b", 7, "c", "", "d", "old", "ro", "keep", "n", 1, "x", "cur" };
		for (int i = 0; i < values.length; i += 2) {
			GUID id = new GUID((String) values[i]);
			fields.put(id, new Field(values[i + 1]));
			// x gets no field definition, n gets type 2, all others get type 0, and ro is the only
			// field users may not edit.
			if (!"x".equals(values[i])) definitions.put(id, new FieldDefinition("n".equals(values[i]) ? 2 : 0, !"ro".equals(values[i])));
		}
		// With withCatalog false, the record has a null catalog collection and so has no layout.
		return new Record(withCatalog ? new CatalogCollection(new Catalog(new Layout(definitions))) : null, fields);
	}

	/**
	 * Call this at most once per test. A second copy under "t" would hit a taken shared name,
	 * which MetadataTemplateManagerTest expects copy to refuse.
	 */
	private Map apply(Record record, MetadataTemplateEntry... entries) throws Exception {
		MetadataTemplate source = new MetadataTemplate("source");
		source.getMetadataTemplateEntryList().getEntries().addAll(Arrays.asList(entries));
		manager.copy(source, "t", true);
		new MetadataTemplateEngine(manager.getTemplate("t")).processRecord(record);
		return record.getSavedValues();
	}

	private static MetadataTemplateEntry entry(String field, int type, Object value, int mode, boolean fill) {
		return new MetadataTemplateEntry(field, type, value, mode, fill);
	}

	@Test
	public void appliesFilledEntries() throws Exception {
		// Mode 1 appends after a space, so "cur" and "t" give "cur t". The d entry has fill false,
		// so d keeps "old" even though mode 0 would replace it.
		Map saved = apply(record(true), entry("a", 0, "t", 1, true), entry("d", 0, "t", 0, false));
		assertEquals("cur t", saved.get(new GUID("a")));
		assertEquals("old", saved.get(new GUID("d")));
	}

	@Test
	public void fillsByLayoutAndMode() throws Exception {
		// The entry for "gone", a field the record lacks, doesn't stop the later entries. The
		// non-text 7 and the empty "" are replaced by "t" rather than joined. The layout gives n
		// type 2, so n takes the number 5 as is. x has no definition, so it gets "t", not "cur t".
		Map saved = apply(record(true), entry("gone", 0, "t", 0, true), entry("a", 0, "t", 2, true),
				entry("b", 0, "t", 1, true), entry("c", 0, "t", 2, true), entry("d", 0, "t", 0, true),
				entry("ro", 0, "t", 0, true), entry("n", 0, 5, 1, true), entry("x", 0, "t", 1, true));
		assertEquals("t cur", saved.get(new GUID("a")));
		assertEquals("t", saved.get(new GUID("b")));
		assertEquals("t", saved.get(new GUID("c")));
		assertEquals("t", saved.get(new GUID("d")));
		assertEquals("keep", saved.get(new GUID("ro")));
		assertEquals(5, saved.get(new GUID("n")));
		assertEquals("t", saved.get(new GUID("x")));
	}

	@Test
	public void takesTypesFromEntriesWithoutCatalog() throws Exception {
		// With no catalog, a's type 0 entry still prepends, while x's type 1 entry makes x take
		// "t" outright.
		Map saved = apply(record(false), entry("a", 0, "t", 2, true), entry("x", 1, "t", 1, true));
		assertEquals("t cur", saved.get(new GUID("a")));
		assertEquals("t", saved.get(new GUID("x")));
	}

	@Test
	public void savesWithoutEntries() throws Exception {
		// A template with no entries still saves the record, so all seven fields come back with
		// their current values.
		Map saved = apply(record(true));
		assertEquals(7, saved.size());
		assertEquals("cur", saved.get(new GUID("a")));
	}
}
