// Stand-in for the server's API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

	private Location location;
	private boolean dead;

	public Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Always true here; Bukkit can refuse, and fires teleport events for players.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public void remove() {
		dead = true;
	}

	public boolean isDead() {
		return dead;
	}
}
