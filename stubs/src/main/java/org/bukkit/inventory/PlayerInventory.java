// Stand-in for the Bukkit API's PlayerInventory: 36 slots, one stack each.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> slots = new ArrayList<>();

	/** Puts each stack in a free slot and returns those that found no room. */
	public List<ItemStack> addItem(ItemStack... items) {
		List<ItemStack> left = new ArrayList<>();
		for (ItemStack item : items) {
			(slots.size() < 36 ? slots : left).add(item);
		}
		return left;
	}

	@Override
	public String toString() {
		return slots.toString();
	}
}
