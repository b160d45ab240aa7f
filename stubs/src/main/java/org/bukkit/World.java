// Stand-in for the Bukkit API's World: flat, stone below y 64 and air above.
package org.bukkit;

public class World {
	public int getBlockTypeIdAt(Location location) {
		return location.getY() < 64 ? 1 : 0;
	}
}
