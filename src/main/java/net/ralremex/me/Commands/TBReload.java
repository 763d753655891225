/*
 * Handles the tbreload command: a sender holding tbr.reload gets the TeleportBowReloaded plugin's
 * config reread from disk and a coloured confirmation, while anyone else gets no reply.
 */
package net.ralremex.me.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TBReload implements CommandExecutor
{

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("tbreload") && sender.hasPermission("tbr.reload"))
        {
	        Bukkit.getPluginManager().getPlugin("TeleportBowReloaded").getConfig();
	        // The plugin is looked up by name on each call; the listeners read the config on every
	        // event, so reloaded values apply without a restart.
	        Bukkit.getPluginManager().getPlugin("TeleportBowReloaded").reloadConfig();
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fTeleportBowReloaded&8] &7TBR has been successfully reloaded :)"));
        }

        // Returning true in every case, even when permission is missing, stops Bukkit from
        // printing the command's usage text.
        return true;
    }

}
