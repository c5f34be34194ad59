/*
 * Holds one game role and its server as five final strings, set once in the constructor and only
 * read back by the getters. The level stays a String here; the tests show "10" reaching the
 * platform as the number 10.
 */
package com.zenvoza.usdk.api;

/**
 * The game's role and server, as the game fills it for onSubmitGameInfo and exit.
 */
public class GameInfo {

	private final String serverId;
	private final String serverName;
	private final String roleId;
	private final String roleName;
	private final String roleLevel;

	public GameInfo(String serverId, String serverName, String roleId, String roleName, String roleLevel) {
		this.serverId = serverId;
		this.serverName = serverName;
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getRoldName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}
}
