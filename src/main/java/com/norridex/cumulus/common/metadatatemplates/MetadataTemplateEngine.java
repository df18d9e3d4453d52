/*
 * Applies a metadata template to a catalog record. For each template entry marked to fill its
 * field, the record field found by the entry's UID is set from the entry's value, and the record
 * is saved once at the end. Whether a field may be edited, and its type, come from the catalog's
 * record layout when that can be read; otherwise the type comes from the entry. String fields are
 * replaced or joined with their current text according to the entry's fill mode, and other fields
 * get the template value.
 */
package com.norridex.cumulus.common.metadatatemplates;

import com.norridex.common.utils.log.Logging;
import com.norridex.common.utils.obj.Str;
import com.norridex.cumulus.CumulusException;
import com.norridex.cumulus.Field;
import com.norridex.cumulus.FieldDefinition;
import com.norridex.cumulus.FieldDefinitions;
import com.norridex.cumulus.Fields;
import com.norridex.cumulus.GUID;
import com.norridex.cumulus.Layout;
import com.norridex.cumulus.Record;
import com.norridex.cumulus.prefs.MetadataTemplate;
import com.norridex.cumulus.prefs.MetadataTemplateEntry;
import com.norridex.cumulus.prefs.MetadataTemplateEntryList;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class MetadataTemplateEngine {
    private static final Logger log = Logging.getLogger( MetadataTemplateEngine.class );
    /**
     * Its entry list is read afresh on each processRecord call, so one engine can be reused for
     * many records.
     */
    protected MetadataTemplate template = null;

	public MetadataTemplateEngine(MetadataTemplate mdTemplate) {
		template = mdTemplate;
	}

	/**
	 * An entry whose UID, field lookup or set throws CumulusException is skipped, so one bad entry
	 * doesn't stop the rest.
	 */
	public void processRecord(Record record) throws CumulusException {
	    FieldDefinitions catFielddefs = null;
	    try {
            Layout catLayout = record
                    .getCatalogCollection()
                    .getCatalog()
                    .getRecordLayout();
            catFielddefs = catLayout.getFieldDefinitions();
        } catch (Exception e) {
            // Ignore; field types are then taken from the template entries
        }
        
		Fields recordFields = record.getFields();
		
		MetadataTemplateEntryList entryList = template.getMetadataTemplateEntryList();
		
		Iterator j = entryList.getEntries().iterator();
		while (j.hasNext()) {
			MetadataTemplateEntry templateEntry = (MetadataTemplateEntry)j.next();
			if (templateEntry.fillField()) {
				String fieldUIDStr = templateEntry.getFieldUID();
				try {
					GUID fieldUID = new GUID(fieldUIDStr);
					Field field = recordFields.getFieldByID(fieldUID);
                    
                    boolean canPreFillField = true;
                    boolean isStringField = false;
                    // If the definition lookup throws, the field counts as editable and
                    // non-string, so its value is replaced outright.
                    try {
                        // field type 0 is a string field
                        if (catFielddefs != null) {
                            FieldDefinition fd = catFielddefs.getFieldDefinitionByID(fieldUID);
                            // Fields the layout marks as not user-editable are left untouched.
                            canPreFillField = fd.getAllowUserToEdit();
                            isStringField = (fd.getFieldType()==0);
                        } else {
                            isStringField = (templateEntry.getFieldType()==0);
                        }
                    } catch (CumulusException e) {
                        // keep the defaults
                    }
                    
                    if (canPreFillField) {                    
                        if (isStringField) {
                            // This stays null when the field is empty or holds a non-String, so
                            // buildString then yields only the template text.
                            String currentValue = null;
                            if (field.getHasValue()) {
                                Object _currentValue = field.getValue();
                                if (_currentValue instanceof String) {
                                    currentValue = (String)_currentValue;
                                }
                            }
                            Object newValue = templateEntry.getValue();
                            String newValueStr = null;
                            if (newValue instanceof String) {
                                newValueStr = (String)newValue;
                            }
                            // 0: replace, 1: current value first, 2: template value first
    						switch (templateEntry.getFillMode()) {
    						case 0:
    							// Mode 0 sets the raw template value, even when it isn't a String.
    							field.setValue(templateEntry.getValue());
    							break;
    						// Example: current "Alpha" and template "Beta" give "Alpha Beta" in
    						// mode 1 and "Beta Alpha" in mode 2; any other mode leaves the field
    						// as it is.
    						case 1:
    							field.setValue(buildString(currentValue, newValueStr));
    							break;
    						case 2:
    							field.setValue(buildString(newValueStr, currentValue));
    							break;
    						}
                        } else {
                            field.setValue(templateEntry.getValue());
                        }
                    }
				} catch (CumulusException e) {
					// Skip entries whose field can't be resolved or set
					continue;
				}
			}
		}
		
        // The save runs even when every entry was skipped, and its CumulusException reaches the
        // caller.
        record.save();
	}
    
    /**
     * If either part is empty by Str.isEmpty, the other is returned as it is, so no stray space is
     * added; if both are empty, parttwo is returned.
     */
    private String buildString(String partone, String parttwo) {
        if (Str.isEmpty(partone)) return parttwo;
        if (Str.isEmpty(parttwo)) return partone;
        return new StringBuffer().append(partone).append(" ").append(parttwo).toString();
    }
}
