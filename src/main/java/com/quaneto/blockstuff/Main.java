/*
 * Stops players from breaking or placing the block types listed in the plugin config unless they
 * hold a bypass permission. The plugin registers itself as its own event listener. Each handler
 * reads the in-memory config on every event. It checks a global bypass, then the list, then a
 * per-block bypass, and only then messages the player and cancels the event.
 */
package com.quaneto.blockstuff;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable(){
		Bukkit.getServer().getLogger().info("[BlockStuff] Enabling the plugin...");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config.yml to the data folder only when no file exists yet, so the
		// lists and messages start with defaults.
		saveDefaultConfig();
		Bukkit.getServer().getLogger().info("[BlockStuff] Enabled BlockStuff v" + this.getDescription().getVersion() + "!");
	}
	
	public void onDisable(){
		Bukkit.getServer().getLogger().info("[BlockStuff] Disabling the plugin...");
		saveDefaultConfig();
		Bukkit.getServer().getLogger().info("[BlockStuff] Disabled BlockStuff v" + this.getDescription().getVersion() + "!");
	}
	
	//PROTECTION
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		Block b = e.getBlock();
		Player p = e.getPlayer();
		// The global bypass skips the list lookup entirely.
		if(p.hasPermission("blockstuff.break.bypass")){
			return;
		}
		// The material name is uppercased before matching, so list entries must be uppercase:
		// STONE matches, but an entry written as stone never does.
		if(getConfig().getStringList("preventBreak").contains(b.getType().toString().toUpperCase())){
			// The per-block bypass uses the lowercase name, for example
			// blockstuff.break.bypass.stone.
			if(p.hasPermission("blockstuff.break.bypass." + b.getType().toString().toLowerCase())){
				return;
			}
			// The %player% and %block% placeholders are filled in before the & colour codes are
			// translated into colours.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("breakMessage").replace("%player%", p.getName()).replace("%block%", b.getType().toString().toLowerCase())));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e){
		Block b = e.getBlock();
		Player p = e.getPlayer();
		if(p.hasPermission("blockstuff.place.bypass")){
			return;
		}
		// Uses the same order of checks as breaking, with the preventPlace list and the place
		// permissions.
		if(getConfig().getStringList("preventPlace").contains(b.getType().toString().toUpperCase())){
			if(p.hasPermission("blockstuff.place.bypass." + b.getType().toString().toLowerCase())){
				return;
			}
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("placeMessage").replace("%player%", p.getName()).replace("%block%", b.getType().toString().toLowerCase())));
			e.setCancelled(true);
		}
	}
	
}
