/*
 * Each test starts a fresh Main, whose constructor enables the plug-in after System.out already
 * feeds a buffer; type() sends console lines and returns only their output, and the server's steve
 * and zombie fields expose state. Hit tests repeat HITS times, as their outcome is random, and
 * demand each expected outcome at least once.
 */
package com.talronex.zebrac;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.Main;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the plug-in in the stand-in server, as the start command does, and types console lines. */
class ZebraCTest {
	private static final int HITS = 2000; // a 3% roll misses 2000 hits far below once in a billion
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Main server;

	@BeforeEach
	void start() throws Exception {
		// cooldown is static, so it outlives each Main; left filled, an earlier /zebrac would put
		// this test on cooldown.
		ZebraC.cooldown.clear();
		// Redirected before new Main() so the enable message lands in the buffer.
		System.setOut(new PrintStream(printed, true));
		server = new Main();
	}

	private String type(String... lines) {
		printed.reset();
		for (String line : lines) {
			server.line(line);
		}
		return printed.toString();
	}

	@Test
	void potionCommandGivesPotionsOncePerCooldown() {
		assertEquals("ZebraC has been enabled.", printed.toString().trim());
		assertTrue(type("zebrac").contains(ChatColor.RED + "This cannot be executed from the console."));
		assertTrue(type("/zebrac").contains("You conjured some potions!"));
		String shown = type("show");
		for (int data : new int[] {8193, 8197, 8201, 16385, 16389, 16393, 16388, 16392, 16394}) {
			assertTrue(shown.contains("POTION:" + data), shown);
		}
		assertTrue(type("/zebrac", "tick 11999", "/zebrac").contains("You're on cooldown."));
		// An unchanged listing shows neither /zebrac above gave potions, so 11999 ticks still fall
		// within the cooldown; the one more tick below, 12000 in all, ends it.
		assertEquals(shown, type("show"));
		assertTrue(type("tick 1", "/zebrac").contains("You conjured some potions!"));
		assertEquals("Unknown command.", type("/nosuch").trim());
		assertEquals("ZebraC has been disabled.", type("stop").trim());
	}

	@Test
	void hitHealsHalfTheDamageBelowTheCapOrElseMayDebuff() {
		String oldWeakness = "[WEAKNESS 999 ticks level 3]";
		int heals = 0, debuffs = 0;
		type("op");
		for (int hit = 0; hit < HITS; hit++) {
			server.zombie.removePotionEffect(PotionEffectType.CONFUSION);
			server.zombie.removePotionEffect(PotionEffectType.WEAKNESS);
			server.zombie.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 999, 3));
			type("set health 10", "hit 7");
			double health = server.steve.getHealth();
			String effects = server.zombie.getActivePotionEffects().toString();
			// Any change of health counts as a heal; a hit with neither outcome is let pass.
			if (health != 10) {
				heals++;
				assertEquals(14, health); // round(7 / 2 + .1)
				assertEquals(oldWeakness, effects);
			} else if (!effects.equals(oldWeakness)) {
				debuffs++;
				// CONFUSION listed first in the LinkedHashMap shows the old WEAKNESS was removed
				// and a new one inserted after CONFUSION.
				assertEquals("[CONFUSION 60 ticks level 1, WEAKNESS 120 ticks level 1]", effects);
			}
			type("set health 16", "hit 7"); // 16 + 4 would reach 20: no heal, and no error from setHealth
			assertEquals(16, server.steve.getHealth());
		}
		assertTrue(heals > 0 && debuffs > 0);
	}

	@Test
	void hitDoesNothingWithoutPermissionOrWhenCancelled() {
		// Sent straight to the plugin manager, bypassing Main.line, so only the cancel flag can
		// stop it.
		EntityDamageByEntityEvent cancelled = new EntityDamageByEntityEvent(server.steve, server.zombie, 7);
		cancelled.setCancelled(true);
		for (int hit = 0; hit < HITS; hit++) {
			// Deop makes hasPermission false for the hit; op again so the cancelled event tests
			// cancellation alone.
			type("deop", "set health 10", "hit 7", "op");
			server.server.getPluginManager().callEvent(cancelled);
			assertEquals(10, server.steve.getHealth());
			assertTrue(server.zombie.getActivePotionEffects().isEmpty());
		}
	}

	@Test
	void clickWithPotionLeapsForEightFoodUntilTooTired() {
		// Steve starts with a potion in hand at food 20; a leap prints nothing and costs 8, 20 to
		// 12.
		assertTrue(type("op", "click").isEmpty());
		assertEquals(12, server.steve.getFoodLevel());
		assertEquals("0.0, 1.0, 2.0", server.steve.getVelocity().toString());
		assertTrue(type("set food 10", "click").contains(ChatColor.RED + "You're too tired..."));
		assertEquals(10, server.steve.getFoodLevel());
	}

	@Test
	void clickLeapsOnlyWithPermissionPotionOrBottleAndGround() {
		// Each click must fail: no op, stone in hand, then a bottle at y 70, where the stub world
		// is air.
		type("click", "op", "hold STONE", "click", "hold GLASS_BOTTLE", "set y 70", "click");
		assertEquals(20, server.steve.getFoodLevel());
		assertEquals("0.0, 0.0, 0.0", server.steve.getVelocity().toString());
		// At y 64 the same bottle leaps.
		type("set y 64", "click");
		assertEquals(12, server.steve.getFoodLevel());
	}
}
