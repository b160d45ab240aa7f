// Stand-in for the Bukkit API's Location.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Unlike Bukkit's, keeps only world, height and a direction.
 */
public class Location {
	private final World world;
	private final Vector direction;
	private double y;

	public Location(World world, double y, Vector direction) {
		this.world = world;
		this.y = y;
		this.direction = direction;
	}

	public World getWorld() {
		return world;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public Vector getDirection() {
		return direction.clone();
	}

	@Override
	public Location clone() {
		return new Location(world, y, direction);
	}
}
