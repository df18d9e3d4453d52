package com.norridex.cumulus.common.metadatatemplates;

import com.norridex.common.utils.generic.CumulusUtils;
import com.norridex.cumulus.CumulusException;
import com.norridex.cumulus.CumulusSession;
import com.norridex.cumulus.prefs.BaseManager;
import com.norridex.cumulus.prefs.MetadataTemplate;
import com.norridex.cumulus.prefs.MetadataTemplatesList;
import com.norridex.cumulus.prefs.Preferences;
import com.norridex.cumulus.prefs.ServerSettings;
import com.norridex.cumulus.prefs.User;

import java.util.ArrayList;
import java.util.Collection;

import javax.naming.InvalidNameException;

/** The MetadataTemplateManager manages MetadataTemplates and the MetadataTemplatesList(s)
 * for a user on a server 
 */

public class MetadataTemplateManager {

	public MetadataTemplateManager(CumulusSession cumulusSession) {
		this.cumulusSession = cumulusSession;
		this.preferences = cumulusSession.getPreferences();
		
		// The login name is escaped so it fits into the preferences path as a single item.
		this.userRootPath = "/USRS/[UNam]:["+CumulusUtils.escapePreferencesPathItem(cumulusSession.getUserContext().getLoginName()) + "]";
	}
	
	private String serverRootPath = "/SSET";
	private String recordTemplatesRootPath = "/MDTL";
	
	private CumulusSession cumulusSession;
	private Preferences preferences;
	private String userRootPath;
	
	
	/** 
	 * Returns the MetadataTemplatesList (containing the shared templates) stored on the server. 
	 */
	private MetadataTemplatesList getServerTemplatesList() {
		MetadataTemplatesList recordTemplatesList =  (MetadataTemplatesList) preferences.getPreferences(serverRootPath+recordTemplatesRootPath);
		if (null == recordTemplatesList) {
			// If the list isn't stored yet, reading it from the server settings and saving them
			// creates it. The recursive call then reads the stored list, and repeats until one is
			// returned.
			ServerSettings serverSettings = (ServerSettings) preferences.getPreferences(this.serverRootPath);
			serverSettings.getMetadataTemplatesList();
			((BaseManager) serverSettings).save(true);
			return getServerTemplatesList();
		}
		
		return recordTemplatesList;

	}
	
	

	/** 
	 * Returns the MetadataTemplatesList (containing the user's personal templates) stored on the
	 * server. 
	 */
	
	private MetadataTemplatesList getUserTemplatesList() {
		MetadataTemplatesList recordTemplatesList =  (MetadataTemplatesList) preferences.getPreferences(this.userRootPath+recordTemplatesRootPath);
		if (null == recordTemplatesList) {
			User user = (User) preferences.getPreferences(this.userRootPath);
			user.getMetadataTemplatesList();
			((BaseManager) user).save(true);
			return getUserTemplatesList();
		}

		return recordTemplatesList;
		
	}

	/**
	 * Returns a list of template names that are only shared by this user  
	 */
	public Collection getUserTemplateNames() {
		// Returns a new list, so callers can change it without touching the stored names. The list
		// is re-read from preferences on every call.
		ArrayList listOfNames = new ArrayList();
		MetadataTemplatesList recordTemplatesList = this.getUserTemplatesList();
		listOfNames.addAll(recordTemplatesList.getMetadataTemplateNames());
		
		return listOfNames;
	}

	

	/**
	 * Returns a list of template names that are shared by all users 
	 */
	public Collection getSharedTemplateNames() {
		ArrayList listOfNames = new ArrayList();
		MetadataTemplatesList recordTemplatesList = this.getServerTemplatesList();
		listOfNames.addAll(recordTemplatesList.getMetadataTemplateNames());
		
		return listOfNames;
	}

	/**
	 * Returns true if a template is shared by all users 
	 */

	public boolean isSharedTemplate(String name) {
		return getSharedTemplateNames().contains(name);
	}
	
	

	/**
	 * Returns true if a template is shared by a user and only by a user 
	 */
	public boolean isUserTemplate(String name) {
		return getUserTemplateNames().contains(name);
	}
	
	

	/**
	 * Returns a list of all names of templates shared by all users, and shared by this specific
	 * user  
	 * */
	public Collection getTemplateNames() {
		// We want to return all template names
		Collection result = getUserTemplateNames() ;
		// A name in both lists appears twice. Personal names come first.
		result.addAll(getSharedTemplateNames());
		
		return result;
		
	}

	/**
	 * Returns a MetadataTemplate object by name  
	 */
	
	public MetadataTemplate getTemplate(String name) {
		MetadataTemplate result = null;

		// The shared list is searched first, so a shared template hides a personal one with the
		// same name.
		result = getServerTemplatesList().getMetadataTemplate(name);
		
		if (null == result) {
			result = getUserTemplatesList().getMetadataTemplate(name);
		}

		return result;
	}

	/**
	 * Creates a MetadataTemplate using the MetadataTemplatesList, and saves it to the preferences
	 * 
	 * @param recordTemplate
	 * @param name
	 * @param shared <code>true</code> if the template should be available to all users; <code>false
	 * </code> if the template should only be available to this specific user
	 * @return The created MetadataTemplate 
	 */
	
	public MetadataTemplate copy(MetadataTemplate recordTemplate, String name, boolean shared) throws InvalidNameException, CumulusException {
		
		MetadataTemplate result;
		if (shared) {
			result = getServerTemplatesList().copy(name, shared, recordTemplate);
			((BaseManager) result).save();
		} else {
			result = getUserTemplatesList().copy(name, shared, recordTemplate);
			((BaseManager) result).save();
		}
		
		return result;		
	}

	public void deleteTemplate(MetadataTemplate template) throws CumulusException {
		// The template's own list is chosen, so a personal one with a shared name stays personal.
		deleteTemplate(template, template.isShared());
	}
	
	public void deleteTemplate(MetadataTemplate template, boolean isShared) throws CumulusException {
		if (isShared) {
			getServerTemplatesList().delete(template);
		} else {
			getUserTemplatesList().delete(template);
		}
	}
	
}
