// Stand-in for the Cumulus client library, in memory.
package com.norridex.common.utils.log;

import org.apache.log4j.Logger;

public class Logging {
	public static Logger getLogger(Class c) {
		return Logger.getLogger(c);
	}
}
