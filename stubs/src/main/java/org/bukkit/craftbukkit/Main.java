// Stand-in for the Minecraft server (CraftBukkit): loads the plug-in that plugin.yml names into a flat world
// with one player, Steve, facing +z, and one zombie, and carries out console lines read one by one.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.entity.CraftLivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike CraftBukkit's Main, which starts a full networked server, this builds one fake player and
 * zombie and turns each console line into a command or event.
 */
public class Main {
	public final Server server = new Server();
	public final Player steve = new Player("Steve", new Location(new World(), 64, new Vector(0, 0, 1)));
	public final CraftLivingEntity zombie = new CraftLivingEntity();
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;

	public Main() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(server);
		for (Object label : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) label, new Command((String) label));
		}
		plugin.onEnable();
	}

	/** Carries out one console line; returns false once the server has stopped. */
	public boolean line(String line) {
		String[] words = line.trim().split(" +");
		Location location = steve.getLocation();
		switch (words[0]) {
		case "stop":
			plugin.onDisable();
			return false;
		case "op":
		case "deop":
			steve.setOp(words[0].equals("op"));
			break;
		case "tick":
			server.getScheduler().tick(Long.parseLong(words[1]));
			break;
		case "hit":
			server.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, zombie, Double.parseDouble(words[1])));
			break;
		case "click":
			server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
			break;
		case "hold":
			steve.setItemInHand(new ItemStack(Material.valueOf(words[1]), 1, (short) 0));
			break;
		case "set":
			double value = Double.parseDouble(words[2]);
			if (words[1].equals("health")) {
				steve.setHealth(value);
			} else if (words[1].equals("food")) {
				steve.setFoodLevel((int) value);
			} else if (words[1].equals("y")) {
				location.setY(value);
				steve.teleport(location);
			}
			break;
		case "show":
			System.out.println("Steve: health " + steve.getHealth() + ", food " + steve.getFoodLevel() + ", y " + location.getY()
					+ ", velocity " + steve.getVelocity() + ", inventory " + steve.getInventory());
			System.out.println("Zombie: effects " + zombie.getActivePotionEffects());
			break;
		default:
			boolean bySteve = words[0].startsWith("/");
			String label = words[0].substring(bySteve ? 1 : 0);
			CommandSender console = message -> System.out.println(message + ChatColor.RESET);
			if (commands.containsKey(label)) {
				// The boolean onCommand returns is dropped; Bukkit would send the command's usage
				// text on false when one is set.
				plugin.onCommand(bySteve ? steve : console, commands.get(label), label, Arrays.copyOfRange(words, 1, words.length));
			} else {
				System.out.println("Unknown command.");
			}
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		Main server = new Main();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); ; line = input.readLine()) {
			try {
				if (!server.line(line == null ? "stop" : line)) {
					return;
				}
			} catch (RuntimeException e) {
				System.out.println(e); // as a server does, it reports the error and goes on
			}
		}
	}
}
