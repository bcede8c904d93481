/*
 * Maps Bukkit potion effect types to short colour-prefixed labels for the sidebar, using gold,
 * red, green or aqua prefixes. The table is filled once in a static initializer; normalizePEType
 * looks up one label, and entrySet exposes the map's live entries.
 */
package com.gmail.melkypie;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.potion.PotionEffectType;

public class PotionUtil {
	
	/**
	 * Keyed by PotionEffectType, each value is a ChatColor code followed by the display name, and
	 * that label also serves as the scoreboard row key.
	 */
	private static HashMap<PotionEffectType, String> effectN = new HashMap<PotionEffectType, String>();
	
	static {
		effectN.put(PotionEffectType.ABSORPTION, ChatColor.GOLD + "Absorption");
		effectN.put(PotionEffectType.BLINDNESS, ChatColor.RED + "Blindness");
		effectN.put(PotionEffectType.CONFUSION, ChatColor.RED + "Nausea");
		effectN.put(PotionEffectType.DAMAGE_RESISTANCE, ChatColor.GREEN + "Resistance");
		effectN.put(PotionEffectType.FAST_DIGGING, ChatColor.GREEN + "Haste");
		effectN.put(PotionEffectType.FIRE_RESISTANCE, ChatColor.GREEN + "FireResist");
		effectN.put(PotionEffectType.HARM, ChatColor.RED + "InstDamage");
		effectN.put(PotionEffectType.HEAL, ChatColor.GREEN + "InstHealth");
		effectN.put(PotionEffectType.HEALTH_BOOST, ChatColor.GOLD + "HealthBoost");
		effectN.put(PotionEffectType.HUNGER, ChatColor.RED + "Hunger");
		effectN.put(PotionEffectType.INCREASE_DAMAGE, ChatColor.GREEN + "Strength");
		effectN.put(PotionEffectType.INVISIBILITY, ChatColor.AQUA + "Invisible");
		effectN.put(PotionEffectType.JUMP, ChatColor.GREEN + "Jump Boost");
		effectN.put(PotionEffectType.NIGHT_VISION, ChatColor.GREEN + "NightVision");
		effectN.put(PotionEffectType.POISON, ChatColor.RED + "Poison");
		effectN.put(PotionEffectType.REGENERATION, ChatColor.GREEN + "HealthRegen");
		effectN.put(PotionEffectType.SATURATION, ChatColor.GREEN + "Saturation");
		effectN.put(PotionEffectType.SLOW, ChatColor.RED + "Slowness");
		effectN.put(PotionEffectType.SLOW_DIGGING, ChatColor.RED + "MineFatigue");
		effectN.put(PotionEffectType.SPEED, ChatColor.GREEN + "Speed");
		effectN.put(PotionEffectType.WATER_BREATHING, ChatColor.GREEN + "WaterBreath");
		effectN.put(PotionEffectType.WEAKNESS, ChatColor.RED + "Weakness");
		effectN.put(PotionEffectType.WITHER, ChatColor.RED + "Wither");
	}
	
	public static String normalizePEType(PotionEffectType type) {
		// Returns null for a type with no entry in the table.
		return effectN.get(type);
	}
	
	public static Set<Map.Entry<PotionEffectType, String>> entrySet() {
		// The returned set is backed by the map, so removing entries through it changes later
		// lookups.
		return effectN.entrySet();
	}
}
