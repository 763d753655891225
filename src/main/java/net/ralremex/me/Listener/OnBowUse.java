/*
 * Cancels durability loss for every bow a player uses, named or not, so bows never break; other
 * items still wear.
 */
package net.ralremex.me.Listener;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;

public class OnBowUse implements Listener {

    @EventHandler
    public void OnBowUseEvent(PlayerItemDamageEvent e) {

        if (e.getItem().getType() != Material.BOW)
            return;

        e.setCancelled(true);
    }

}
