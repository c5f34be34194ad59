// Stand-in for the 3733 platform SDK (a sign-in and billing service, not rebuilt here): only what the plugin calls.
package com.c3733.sdk.listener;

public class PaymentInfo {

	public String msg;

	public PaymentInfo(String msg) {
		this.msg = msg;
	}
}
