/*
 * Checks how MetadataTemplateManager keeps shared and per-user templates in one Preferences
 * object: listing names, lookup order, copying with name checks and deleting. Before each test,
 * anna copies one source template three times: as a shared "Both", a personal "Mine" and a
 * personal "Both". So one name exists in both lists. Further sessions on the same preferences show
 * what is kept per user and what every user sees.
 */
package com.norridex.cumulus.common.metadatatemplates;

import static org.junit.Assert.*;

import com.norridex.cumulus.CumulusException;
import com.norridex.cumulus.CumulusSession;
import com.norridex.cumulus.prefs.MetadataTemplate;
import com.norridex.cumulus.prefs.MetadataTemplateEntry;
import com.norridex.cumulus.prefs.Preferences;

import java.util.Arrays;

import javax.naming.InvalidNameException;

import org.junit.Before;
import org.junit.Test;

public class MetadataTemplateManagerTest {
	/**
	 * Every session in these tests uses this same preferences object, so other managers see what
	 * anna stored.
	 */
	private Preferences preferences = new Preferences();
	private MetadataTemplateManager anna = new MetadataTemplateManager(new CumulusSession(preferences, "anna"));
	private MetadataTemplate source = new MetadataTemplate("source");
	private MetadataTemplate shared, personal;

	@Before
	public void copyTemplates() throws Exception {
		assertTrue(anna.getTemplateNames().isEmpty());
		source.getMetadataTemplateEntryList().getEntries().add(new MetadataTemplateEntry("f", 0, "v", 0, true));
		shared = anna.copy(source, "Both", true);
		anna.copy(source, "Mine", false);
		// A personal "Both" is allowed even though a shared "Both" exists, because a shared name
		// doesn't block a personal copy.
		personal = anna.copy(source, "Both", false);
	}

	@Test
	public void listsNamesPerUser() {
		// User names come before shared ones: the shared "Both" was copied first yet comes last.
		// Bob sees only the shared name. A second manager for anna still lists her templates, so
		// they are kept in the preferences, not in the manager.
		assertEquals(Arrays.asList("Mine", "Both", "Both"), anna.getTemplateNames());
		assertEquals(Arrays.asList("Both"), anna.getSharedTemplateNames());
		assertTrue(anna.isUserTemplate("Mine"));
		assertFalse(anna.isSharedTemplate("Mine"));
		MetadataTemplateManager bob = new MetadataTemplateManager(new CumulusSession(preferences, "bob"));
		assertEquals(Arrays.asList("Both"), bob.getTemplateNames());
		assertEquals(Arrays.asList("Mine", "Both"), new MetadataTemplateManager(new CumulusSession(preferences, "anna")).getUserTemplateNames());
	}

	@Test
	public void getsSharedTemplateFirst() {
		// When a name is in both lists, the shared template wins, and it is the same object that
		// copy returned. An unknown name gives null.
		assertSame(shared, anna.getTemplate("Both"));
		assertEquals("Mine", anna.getTemplate("Mine").getName());
		assertNull(anna.getTemplate("none"));
	}

	@Test
	public void copiesEntriesAndRefusesNames() throws Exception {
		assertEquals(source.getMetadataTemplateEntryList().getEntries(), personal.getMetadataTemplateEntryList().getEntries());
		// Both the empty name and the taken shared name are refused with InvalidNameException, and
		// the shared list stays unchanged. fail throws an AssertionError, which this catch doesn't
		// take, so a copy that succeeds fails the test.
		for (String name : new String[] { "", "Both" }) {
			try {
				anna.copy(source, name, true);
				fail(name);
			} catch (InvalidNameException e) {
				assertEquals(Arrays.asList("Both"), anna.getSharedTemplateNames());
			}
		}
	}

	@Test
	public void deletesFromTheTemplatesOwnList() throws Exception {
		// Removing the personal "Both" leaves the shared one, so deletion follows the template's
		// own list, not just its name.
		anna.deleteTemplate(personal);
		assertEquals(Arrays.asList("Mine", "Both"), anna.getTemplateNames());
		assertEquals(Arrays.asList("Both"), anna.getSharedTemplateNames());
		anna.deleteTemplate(shared);
		assertEquals(Arrays.asList("Mine"), anna.getTemplateNames());
		try {
			// Deleting a template that is already gone throws CumulusException and leaves the
			// names unchanged.
			anna.deleteTemplate(personal, false);
			fail();
		} catch (CumulusException e) {
			assertEquals(Arrays.asList("Mine"), anna.getTemplateNames());
		}
	}
}
