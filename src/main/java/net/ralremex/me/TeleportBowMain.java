/*
 * Starts the plugin: it writes a default config if none exists, binds the tbreload command, and
 * registers four listeners that read the shared config on each event. The logger set up on enable
 * is used again on disable.
 */
package net.ralremex.me;

import java.util.logging.Logger;

import net.ralremex.me.Commands.TBReload;
import net.ralremex.me.Listener.OnArrowShoot;
import net.ralremex.me.Listener.OnBowUse;
import net.ralremex.me.Listener.PlayerJoinArrow;
import net.ralremex.me.Listener.PlayerJoinBow;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class TeleportBowMain extends JavaPlugin {

	/**
	 * Only assigned in onEnable; onDisable depends on that having run first.
	 */
	Logger logger;

	@Override
	public void onEnable() {

		PluginDescriptionFile pdf = this.getDescription();
		this.logger = this.getLogger();

		// saveDefaultConfig copies the bundled config.yml only when no file exists, so server
		// edits survive restarts.
		registerConfig();
		// getCommand gives null if tbreload isn't declared in plugin.yml, which would throw here.
		getCommand("tbreload").setExecutor(new TBReload());
		
		this.logger.info("TeleportBow " + pdf.getVersion() + " by ExampleDev has been enabled!" );
		
		// Listeners that read settings are handed this plugin; OnBowUse needs no config.
		Bukkit.getPluginManager().registerEvents(new OnArrowShoot(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoinBow(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoinArrow(this), this);
		Bukkit.getPluginManager().registerEvents(new OnBowUse(), this);
	}

	@Override
	public void onDisable() {

		PluginDescriptionFile pdf = this.getDescription();
		this.logger.info("TeleportBow " + pdf.getVersion() + " by ExampleDev has been disabled!" );
	}

	private void registerConfig()
	{
		this.saveDefaultConfig();
	}

}
