// Stand-in for the server's API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile {

	public Arrow(Location location, Entity shooter) {
		super(location, shooter);
	}
}
