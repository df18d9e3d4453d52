// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

public class CumulusException extends Exception {
	public CumulusException(String message) {
		super(message);
	}
}
