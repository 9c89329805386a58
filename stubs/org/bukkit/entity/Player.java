// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

public record Player(String getName, String... permissions) {
	public boolean hasPermission(String permission){ return List.of(permissions).contains(permission); }
	/**
	 * Prints to stdout, not to a player's chat.
	 */
	public void sendMessage(String message){ System.out.println(getName + ": " + message); }
}
