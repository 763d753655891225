// Stand-in for the server's API.
package org.bukkit;

public enum ChatColor {
	;

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i + 1 < c.length; i++) {
			if (c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
				// Keeps the code letter's case; Bukkit lowercases it.
				c[i] = '\u00a7';
			}
		}
		return new String(c);
	}
}
