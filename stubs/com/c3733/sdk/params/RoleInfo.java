// Stand-in for the 3733 platform SDK (a sign-in and billing service, not rebuilt here): only what the plugin calls.
package com.c3733.sdk.params;

public class RoleInfo {

	public final String roleId;
	public final String roleName;
	public final String serverId;
	public final String serverName;
	public final int roleLevel;
	public final long createTime;

	public RoleInfo(String roleId, String roleName, String serverId, String serverName, int roleLevel, long createTime) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.serverId = serverId;
		this.serverName = serverName;
		this.roleLevel = roleLevel;
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		return "RoleInfo{roleId=" + roleId + ", roleName=" + roleName + ", serverId=" + serverId + ", serverName=" + serverName
				+ ", roleLevel=" + roleLevel + ", createTime=" + createTime + "}";
	}
}
