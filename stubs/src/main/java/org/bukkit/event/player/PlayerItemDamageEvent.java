// Stand-in for the server's API.
package org.bukkit.event.player;

import org.bukkit.inventory.ItemStack;

public class PlayerItemDamageEvent {

	/**
	 * Has no player or damage amount, unlike Bukkit.
	 */
	private final ItemStack item;
	private boolean cancelled;

	public PlayerItemDamageEvent(ItemStack item) {
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
