// Stand-in for CraftBukkit's CraftLivingEntity, the server's class of a living entity.
package org.bukkit.craftbukkit.entity;

import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends LivingEntity {
}
