// Stand-in for the 3733 platform SDK (a sign-in and billing service, not rebuilt here): only what the plugin calls.
package com.c3733.sdk.listener;

public interface OnExitListener {

	void onExit();

	void onBackGame();
}
