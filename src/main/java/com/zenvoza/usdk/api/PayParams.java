package com.zenvoza.usdk.api;

/**
 * A payment as the game's server gave it: the JSON that the channel plugin reads.
 */
public class PayParams {

	private final String serverPayData;

	/**
	 * Not parsed or checked here; an empty or malformed string reaches the plugin as is.
	 */
	public PayParams(String serverPayData) {
		this.serverPayData = serverPayData;
	}

	public String getServerPayData() {
		return serverPayData;
	}
}
