/*
 * On join, gives a bow renamed from TeleportBow_Name in the TeleportBow_Slot slot, using the same
 * enable flag and permission rule as the arrow listener.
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

public class PlayerJoinBow implements Listener {
	
	TeleportBowMain plug;
	
	public PlayerJoinBow(TeleportBowMain main) {
		plug = main;
	}

	@EventHandler
	public void playerJoinEventBow(PlayerJoinEvent event) {
		
		if(!plug.getConfig().getBoolean("Give_TeleportBow_on_join")) {
			return;
		}
		
		Player player = event.getPlayer();
		
		ItemStack is = new ItemStack(Material.BOW);
		
		ItemMeta im = is.getItemMeta();
		
		// A missing TeleportBow_Name key makes getString return null here instead of a name.
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', plug.getConfig().getString("TeleportBow_Name")));

		is.setItemMeta(im);
		
		// With the permission set to "null" no check is made; otherwise players lacking it receive
		// nothing.
		if(plug.getConfig().getString("TeleportBow_Permission").equals("null")) {
			
			// Whatever is already in that slot is overwritten, so joining again doesn't stack
			// extra bows.
			player.getInventory().setItem(plug.getConfig().getInt("TeleportBow_Slot"), is);
			
		}  else if (player.hasPermission(plug.getConfig().getString("TeleportBow_Permission"))) {
			
			player.getInventory().setItem(plug.getConfig().getInt("TeleportBow_Slot"), is);
		}
		
	}
	
}
