/*
 * Adds two perks for players with the zebra.c permission. One applies random effects when they hit
 * a living entity. The other is a forward leap, paid for with hunger, when they left-click while
 * holding a potion or an empty bottle. The two handlers are independent and keep no state between
 * events.
 */
package com.talronex.zebrac;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.entity.CraftLivingEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class ZebraCListener implements Listener{
	
	@EventHandler(ignoreCancelled = true)
	public void onAttack(EntityDamageByEntityEvent event){
            Player player;
		// Only player attackers hitting a CraftLivingEntity qualify, which is what lets the
		// LivingEntity cast below succeed.
		if((event.getDamager() instanceof Player) && (event.getEntity() instanceof CraftLivingEntity)){
                    LivingEntity entity = (LivingEntity) event.getEntity();
                    player = (Player) event.getDamager();
                    if(player.hasPermission("zebra.c")){
			// The two effects are exclusive: the debuff roll happens only when the 3% heal roll
			// fails, so it fires on about 0.97 × 0.06 ≈ 5.8% of qualifying hits.
			if(Math.random() < .03){
                            // The heal is half the hit's damage plus 0.1, rounded. For 6 damage
                            // that is round(3.1) = 3, applied only while health is below 17, so
                            // the result stays under 20.
                            if(player.getHealth() < (20 - Math.round(event.getDamage()/2 + .1))){
                                player.setHealth(player.getHealth() + (int) Math.round(event.getDamage()/2 + .1));
                            }
                        }
                    else if(Math.random() < .06){
                        if(entity.hasPotionEffect(PotionEffectType.WEAKNESS)){
                            // Removing any existing weakness first lets the new 120-tick effect
                            // take its place instead of leaving an older one.
                            entity.removePotionEffect(PotionEffectType.WEAKNESS);
                        }
                        entity.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 60, 1));
                        entity.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 120, 1));
                    }
                                  
                    
		}
		}
	}
	
        
        
        
        @EventHandler
        public void onLeftClick(final PlayerInteractEvent event){
            Player player = event.getPlayer();
            if(player.hasPermission("zebra.c")){
                if(event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK){
                    if(player.getItemInHand().getType() == Material.POTION || player.getItemInHand().getType() == Material.GLASS_BOTTLE){
                        Location loc = player.getLocation();
                        // Lowering Y by one makes the lookup below read the block under the
                        // player's feet.
                        loc.setY(loc.getY() - 1);
                        // only leap when standing on a non-air block
                        int block = loc.getWorld().getBlockTypeIdAt(loc);
                        if(block != 0){
                            // A leap costs 8 food and needs more than 10, so this never takes food
                            // below 3; at 11, for example, it drops to 3.
                            if(player.getFoodLevel() > 10){
                                player.setFoodLevel(player.getFoodLevel() - 8);
                                Vector v = player.getLocation().getDirection();
                                // Zeroing Y before normalizing keeps only the facing direction, so
                                // the push has a horizontal speed of 2 and an upward speed of 1
                                // whatever the player's pitch.
                                v.setY(0).normalize().multiply(2).setY(1);
                                player.setVelocity(v);
                            }
                            else{
                                player.sendMessage(ChatColor.RED + "You're too tired...");
                            }
                    }
            }
                }
        }
        }
        
	

}
