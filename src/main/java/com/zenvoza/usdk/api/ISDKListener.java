package com.zenvoza.usdk.api;

/**
 * The game's listener for what the channel plugin reports.
 */
public interface ISDKListener {

	/**
	 * Heard on whatever thread the plugin reports from; AbsSDKPlugin does not move these calls to
	 * the UI thread.
	 */
	void onLoginSuccess(UserInfo userInfo);

	void onLoginFailed(String msg);

	void onPaySuccess();

	void onPayFailed(String msg);

	void onPayCancel();

	void onEvent(int event, Object data);
}
