/*
 * Gives the player who runs the zebrac command a random batch of potions, then blocks that player
 * from using it again until a delayed task clears their name. The lifecycle hooks register the
 * combat and click listener and log to standard output. The static cooldown list is the only
 * shared state. onCommand adds a name before handing out items, and a scheduled sync task removes
 * it later, so both changes happen on the server's main thread.
 */
package com.talronex.zebrac;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ZebraC extends JavaPlugin {
	/**
	 * Holds the names of players who used the command and whose delay has not yet elapsed. It
	 * lives only in memory, so a server restart empties it. Because it is keyed by name, a
	 * cooldown survives logging out and back in during the same run.
	 */
	public static ArrayList<String> cooldown = new ArrayList<>();
	@Override
	public void onEnable() {
            PluginManager pm = getServer().getPluginManager();
            // The listener is registered against this plugin instance, so its handlers stop
            // receiving events once the plugin is disabled.
            pm.registerEvents(new ZebraCListener(), this);
            System.out.println("ZebraC has been enabled.");
	}

	@Override
	public void onDisable() {
		System.out.println("ZebraC has been disabled.");
	}
	
	
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        // Only the zebrac command is handled here. Returning false for anything else lets Bukkit
        // show that command's usage message.
        if(cmd.getName().equalsIgnoreCase("zebrac")){
            if (sender instanceof Player){
                // A player already in the list is refused with a message and gets nothing.
                // Commands run in sequence on the main thread, so two quick uses cannot both pass
                // this check.
                if(!cooldown.contains(((Player) sender).getName())){
                    // Captured as a final local so the anonymous Runnable below can remove this
                    // exact name later, without holding on to the player object.
                    final String playerName = ((Player) sender).getName();
                    // The name is added before any items are given, so the cooldown starts at the
                    // moment of use.
                    cooldown.add(playerName);
                    PlayerInventory inv = ((Player) sender).getInventory();
                    sender.sendMessage(ChatColor.AQUA + "You conjured some potions!");
                    // Each of the nine potion kinds below follows the same pattern: a 30% chance
                    // of two instead of one, then an independent 10% chance of one extra potion
                    // with a different data value. A single use therefore yields 9 to 27 potions.
                    if(Math.random() < .3){
                        // addItem returns the items that did not fit, and that result is ignored
                        // here, so potions that do not fit in a full inventory are not given.
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 8193)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 8193)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 8225)});
                    }
                    
                    if(Math.random() < .3){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 8197)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 8197)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 8229)});
                    }
                    if(Math.random() < .3){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 8201)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 8201)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 8233)});
                    }
                    if(Math.random() < .3){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 16385)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16385)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16471)});
                    }
                    if(Math.random() < .3){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 16389)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16389)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16421)});
                    }
                    if(Math.random() < .3){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 16393)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16393)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16425)});
                    }
                    if(Math.random() < .3){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 16388)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16388)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16420)});
                    }
                    if(Math.random() < .3){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 16392)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16392)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16456)});
                    }
                    if(Math.random() < .3){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 2, (short) 16394)});}
                    else{
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16394)});}
                    if(Math.random() < .1){
                        inv.addItem(new ItemStack[] {new ItemStack(Material.POTION, 1, (short) 16458)});
                    }
                    // lift the cooldown after 12000 ticks
                    this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
                        // Runs on the main thread 12000 ticks after the command, about ten minutes
                        // at the normal 20 ticks per second. remove(Object) deletes one
                        // occurrence, which matches the single add made for this use.
                        public void run(){
                            cooldown.remove(playerName);
                    }
                    }, 12000L);
                }
                else{
                    sender.sendMessage(ChatColor.AQUA + "You're on cooldown.");
                }
            }
            else{
                sender.sendMessage(ChatColor.RED + "This cannot be executed from the console.");
            }
            
            // Returning true for every zebrac call, including refusals and console attempts, keeps
            // Bukkit from also printing the usage text.
            return true;
        }
        return false;
    }
	
}
