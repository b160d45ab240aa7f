// Stand-in for the Bukkit API's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * toString gives "amount TYPE:data", unlike Bukkit's.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private final short data;

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	@Override
	public String toString() {
		return amount + " " + type + ":" + data;
	}
}
