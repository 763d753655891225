/*
 * Enables the plugin by writing the default config file if it is absent, logging the version and
 * registering two event listeners that each receive this plugin instance; disabling only logs a
 * message.
 */
package net.ralremex.me;

import event.PlayerJoin;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin
{
	/**
	 * Assigned in onEnable, so onDisable relies on onEnable having run first.
	 */
	Logger logger;
	
	//on Plugin-Enable
	@Override
	public void onEnable()
	{
			
		// The version comes from the plugin's description file.
		PluginDescriptionFile pdf = this.getDescription();
		// Must be set before the logger.info call below.
		this.logger = this.getLogger();
		
		//config regestrieren
		registerConfig();
		
		//Konsolennachricht
		logger.info("TeleportBow "+pdf.getVersion()+" by SampleDev has been enabled!");
		
		//Register Events
		Bukkit.getPluginManager().registerEvents(new TeleportBow(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(this), this);
	}

	//on Plugin-Disable
	@Override
	public void onDisable()
	{
		// The version is read again here because it is not kept in a field.
		PluginDescriptionFile pdf = this.getDescription();
		
		//Konsolennachricht
		logger.info("TeleportBow "+pdf.getVersion()+" by SampleDev has been disabled!");
	}
	
	//Config Registrieren
	private void registerConfig()
	{
		//Config Speichern falls sie nicht existiert
		this.saveDefaultConfig();
	}
}
