// Stand-in for the 3733 platform SDK (a sign-in and billing service, not rebuilt here): only what the plugin calls.
package com.c3733.sdk.params;

public class PayParams {

	public final String roleId;
	public final double money;
	public final String serverId;
	public final String productName;
	public final String productDesc;
	public final String attach;

	public PayParams(String roleId, double money, String serverId, String productName, String productDesc, String attach) {
		this.roleId = roleId;
		this.money = money;
		this.serverId = serverId;
		this.productName = productName;
		this.productDesc = productDesc;
		this.attach = attach;
	}

	@Override
	public String toString() {
		return "PayParams{roleId=" + roleId + ", money=" + money + ", serverId=" + serverId + ", productName=" + productName
				+ ", productDesc=" + productDesc + ", attach=" + attach + "}";
	}
}
