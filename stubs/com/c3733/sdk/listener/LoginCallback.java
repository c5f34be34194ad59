// Stand-in for the 3733 platform SDK (a sign-in and billing service, not rebuilt here): only what the plugin calls.
package com.c3733.sdk.listener;

public class LoginCallback {

	public String mem_id;
	public String user_token;

	public LoginCallback(String memId, String userToken) {
		mem_id = memId;
		user_token = userToken;
	}
}
