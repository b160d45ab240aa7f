// Stand-in for the Bukkit API's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, takes no damage cause and lacks setDamage.
 */
public class EntityDamageByEntityEvent extends Event {
	private final LivingEntity damager, entity;
	private final double damage;

	public EntityDamageByEntityEvent(LivingEntity damager, LivingEntity entity, double damage) {
		this.damager = damager;
		this.entity = entity;
		this.damage = damage;
	}

	public LivingEntity getDamager() {
		return damager;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public double getDamage() {
		return damage;
	}
}
