// Stand-in for the 3733 platform SDK (a sign-in and billing service, not rebuilt here): only what the plugin calls.
package com.c3733.sdk;

import android.app.Activity;
import android.content.Context;

import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;

/**
 * Whoever plays the player answers what is left open: the open login, the open exit, and the
 * platform's own logout through logoutNotifyListener. Billing answers unpaid unless a test sets paid.
 */
public class GameSDK {

	private static final GameSDK SDK = new GameSDK();

	public String initError;
	public OnLoginListener openLogin;
	public int loginsOpened;
	public OnLogoutNotifyListener logoutNotifyListener;
	public boolean paid;
	public PayParams payParams;
	public RoleInfo roleInfo;
	public OnExitListener openExit;

	public static GameSDK defaultSDK() {
		return SDK;
	}

	public void init(Context context, OnInitListener listener) {
		if (initError != null) {
			listener.initFailure(initError);
		} else {
			listener.initSuccess();
		}
	}

	public void login(Activity activity, OnLoginListener listener) {
		openLogin = listener;
		loginsOpened++;
	}

	public void registerOnLogoutNotifyListener(OnLogoutNotifyListener listener) {
		logoutNotifyListener = listener;
	}

	public void pay(Activity activity, PayParams params, OnPaymentListener listener) {
		payParams = params;
		if (paid) {
			listener.paySuccess(new PaymentInfo("paid " + params.money));
		} else {
			listener.payError("unpaid");
		}
	}

	public void logout() {
		openLogin = null;
	}

	public void submitRoleInfo(RoleInfo info) {
		roleInfo = info;
	}

	public void exit(Activity activity, OnExitListener listener) {
		openExit = listener;
	}
}
