// Stand-in for the Cumulus client library, in memory.
package com.norridex.cumulus;

public class UserContext {
	private String loginName;

	public UserContext(String loginName) {
		this.loginName = loginName;
	}

	public String getLoginName() {
		return loginName;
	}
}
