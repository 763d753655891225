// Stand-in for the server's API.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location, String... permissions) {
		super(location);
		this.name = name;
		this.permissions = Set.of(permissions);
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String name) {
		// Only the names given at construction; Bukkit also weighs operator status and permission
		// defaults.
		return permissions.contains(name);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + " hears " + sound + " at " + location + "]");
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
