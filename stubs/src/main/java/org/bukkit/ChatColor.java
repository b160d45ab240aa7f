// Stand-in for the Bukkit API's ChatColor, as terminal colours.
package org.bukkit;

public enum ChatColor {
	AQUA(96), RED(91), RESET(0);

	private final int code;

	ChatColor(int code) {
		this.code = code;
	}

	@Override
	public String toString() {
		// This gives an ANSI terminal code, where Bukkit's gives a § code.
		return "\u001B[" + code + "m";
	}
}
