// Stand-in for the server's API.
package org.bukkit.inventory;

/**
 * Unlike Bukkit, where PlayerInventory is an interface, this stub is a class over a plain array.
 */
public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[41];

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}
}
