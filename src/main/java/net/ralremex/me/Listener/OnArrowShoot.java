/*
 * Turns any arrow a player shoots into a teleport: when it hits, the player is moved to where it
 * landed, keeping their own facing. The arrow is then removed and a fresh arrow, named from
 * config, is put in the configured slot. Access is open when TeleportBow_Permission is "null";
 * otherwise only holders of that permission teleport. The check looks only at the shooter and the
 * projectile type, not at which bow or arrow was used.
 */
package net.ralremex.me.Listener;

import net.ralremex.me.TeleportBowMain;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OnArrowShoot implements Listener {

	/**
	 * Source of the live config, which is read again on every hit.
	 */
	TeleportBowMain plug;

	public OnArrowShoot(TeleportBowMain main) {
		plug = main;
	}

	@EventHandler
	public void onArrowShoot(ProjectileHitEvent event) {

		if (!(event.getEntity().getShooter() instanceof Player)) {
			return;
		} else if (!(event.getEntity() instanceof Arrow)) {
			return;
		} else {
			Player player = (Player) event.getEntity().getShooter();

			// A permission of "null" in the config means no permission is required
	        if (plug.getConfig().getString("TeleportBow_Permission").equals("null")) {

	    		// getLocation returns a copy, so copying the player's yaw and pitch onto it
	    		// changes only where the player will look after the teleport, not the arrow.
	    		Location l = event.getEntity().getLocation();
	    		l.setYaw(player.getLocation().getYaw());
	    		l.setPitch(player.getLocation().getPitch());

				if(plug.getConfig().getBoolean("TeleportBow_Sound_Effect")) {
	    			// Played at the landing spot before the teleport, using the fixed volume and
	    			// pitch of 1.
	    			player.playSound(l, Sound.ENTITY_CAT_AMBIENT, 1, 1);
	    		}

	    		player.teleport(l);

	    		// Removing the hit arrow means it can't be picked up, so the only refill is the
	    		// named arrow given below.
	    		event.getEntity().remove();

	    		ItemStack is = new ItemStack(Material.ARROW);
	    		ItemMeta im = is.getItemMeta();

	    		im.setDisplayName(ChatColor.translateAlternateColorCodes(
	    				'&',
	    				plug.getConfig().getString("TeleportArrow_Name")));
	    		is.setItemMeta(im);

				if (plug.getConfig().getString("TeleportBow_Permission").equals("null")) {
					// setItem overwrites whatever sits in that slot, so the player keeps a single
					// arrow instead of collecting more.
					player.getInventory().setItem(plug.getConfig().getInt("TeleportArrow_Slot"), is);

				} else if (player.hasPermission(plug.getConfig().getString("TeleportBow_Permission"))) {
					player.getInventory().setItem(plug.getConfig().getInt("TeleportArrow_Slot"), is);
				}

	        }  else if (player.hasPermission(plug.getConfig().getString("TeleportBow_Permission"))) {

	    		Location l = event.getEntity().getLocation();
	    		l.setYaw(player.getLocation().getYaw());
	    		l.setPitch(player.getLocation().getPitch());

	    		if(plug.getConfig().getBoolean("TeleportBow_Sound_Effect")) {
	    			player.playSound(l, Sound.ENTITY_CAT_AMBIENT, 1, 1);
	    		}

	    		player.teleport(l);

	    		event.getEntity().remove();

	    		ItemStack is = new ItemStack(Material.ARROW);
	    		ItemMeta im = is.getItemMeta();

	    		im.setDisplayName(ChatColor.translateAlternateColorCodes(
	    				'&',
	    				plug.getConfig().getString("TeleportArrow_Name")));
	    		is.setItemMeta(im);

				if (plug.getConfig().getString("TeleportBow_Permission").equals("null")) {
					player.getInventory().setItem(plug.getConfig().getInt("TeleportArrow_Slot"), is);

				} else if (player.hasPermission(plug.getConfig().getString("TeleportBow_Permission"))) {
					player.getInventory().setItem(plug.getConfig().getInt("TeleportArrow_Slot"), is);
				}

	    	}
		}

	}

}
