// A short caller: keeps templates for a user, applies one to a record and deletes one.
import com.norridex.cumulus.*;
import com.norridex.cumulus.Record;
import com.norridex.cumulus.common.metadatatemplates.MetadataTemplateEngine;
import com.norridex.cumulus.common.metadatatemplates.MetadataTemplateManager;
import com.norridex.cumulus.prefs.MetadataTemplate;
import com.norridex.cumulus.prefs.MetadataTemplateEntry;
import com.norridex.cumulus.prefs.Preferences;

public class Example {
	public static void main(String[] args) throws Exception {
		// Templates are stored in this fresh Preferences under user "anna".
		MetadataTemplateManager manager = new MetadataTemplateManager(new CumulusSession(new Preferences(), "anna"));
		MetadataTemplate source = new MetadataTemplate("source");
		// This entry uses type 0, mode 1 and fill true. The engine tests expect mode 1 to append
		// the text after the field's current text, with a space between.
		source.getMetadataTemplateEntryList().getEntries().add(new MetadataTemplateEntry("caption", 0, "approved", 1, true));
		// Shared "Press" and personal "Drafts" get the same entry. User names are listed before
		// shared ones, so the names print as Drafts, then Press.
		manager.copy(source, "Press", true);
		manager.copy(source, "Drafts", false);
		System.out.println("templates: " + manager.getTemplateNames());

		GUID caption = new GUID("caption");
		FieldDefinitions definitions = new FieldDefinitions();
		definitions.put(caption, new FieldDefinition(0, true));
		Fields fields = new Fields();
		fields.put(caption, new Field("Harbour at dawn"));
		Record record = new Record(new CatalogCollection(new Catalog(new Layout(definitions))), fields);
		// processRecord fills the record and saves it, so the saved caption should read "Harbour
		// at dawn approved".
		new MetadataTemplateEngine(manager.getTemplate("Press")).processRecord(record);
		System.out.println("saved caption: " + record.getSavedValues().get(caption));

		// After Drafts is deleted, only Press remains in the list.
		manager.deleteTemplate(manager.getTemplate("Drafts"));
		System.out.println("templates: " + manager.getTemplateNames());
	}
}
