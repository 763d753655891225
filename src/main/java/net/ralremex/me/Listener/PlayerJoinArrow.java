/*
 * On join, gives a renamed arrow in the TeleportArrow_Slot slot, gated by the shared
 * Give_TeleportBow_on_join flag and the same permission rule as the bow listener.
 */
package net.ralremex.me.Listener;

import net.ralremex.me.TeleportBowMain;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoinArrow implements Listener {
	
	TeleportBowMain plug;
	
	public PlayerJoinArrow(TeleportBowMain main) {
		plug = main;
	}

	@EventHandler
	public void playerJoinEventArrow(PlayerJoinEvent event) {
		
		// This flag also controls the bow listener, so both items are given or neither.
		if(!plug.getConfig().getBoolean("Give_TeleportBow_on_join")) {
			return;
		}
		
		Player player = event.getPlayer();
		
		ItemStack is = new ItemStack(Material.ARROW);
		
		ItemMeta im = is.getItemMeta();
		
		// & codes become colour codes, so "&aTeleport Arrow" shows in green.
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', plug.getConfig().getString("TeleportArrow_Name")));

		is.setItemMeta(im);
		
		// "null" means every player gets the arrow; otherwise only holders of the named permission
		// do.
		if(plug.getConfig().getString("TeleportBow_Permission").equals("null")) {
			
			// Replacing the slot's content means each rejoin leaves exactly one arrow there.
			player.getInventory().setItem(plug.getConfig().getInt("TeleportArrow_Slot"), is);
			
		}  else if (player.hasPermission(plug.getConfig().getString("TeleportBow_Permission"))) {
			
			player.getInventory().setItem(plug.getConfig().getInt("TeleportArrow_Slot"), is);
		}
		
	}
	
}
