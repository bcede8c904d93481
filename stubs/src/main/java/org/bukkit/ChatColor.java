// Stand-in for the Bukkit API: chat colours as section-sign codes.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), GREEN('a'), RED('c');

	private final char c;

	ChatColor(char c) {
		this.c = c;
	}

	public String toString() {
		return "\u00a7" + c;
	}

	/**
	 * Unlike Bukkit, the code letter keeps its case here.
	 */
	public static String translateAlternateColorCodes(char alt, String s) {
		return s.replaceAll(java.util.regex.Pattern.quote("" + alt) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
