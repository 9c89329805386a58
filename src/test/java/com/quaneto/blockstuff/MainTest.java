/*
 * Enables the plugin, fires break and place events through the stub server, and checks which
 * events end up cancelled and that the bedrock breaker gets a message.
 */
package com.quaneto.blockstuff;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;

public class MainTest {

	public void testListedBlocksAreProtected() throws Exception {
		new Main().onEnable();
		var out = new ByteArrayOutputStream();
		// Redirected before any event fires, so the message that Player.sendMessage prints lands
		// in out.
		System.setOut(new PrintStream(out));
		var steve = new Player("Steve");
		var bedrock = new BlockBreakEvent(() -> "BEDROCK", steve);
		var stone = new BlockBreakEvent(() -> "STONE", steve);
		var tnt = new BlockPlaceEvent(() -> "TNT", steve);
		var bypassed = new BlockPlaceEvent(() -> "TNT", new Player("Alex", "blockstuff.place.bypass.tnt"));
		for(Object event : new Object[]{bedrock, stone, tnt, bypassed}) Bukkit.getServer().callEvent(event);
		// These checks only run when the JVM has assertions enabled with -ea.
		assert bedrock.isCancelled() && out.toString().contains("\u00a7cSteve, no breaking bedrock.");
		assert !stone.isCancelled();
		assert tnt.isCancelled();
		assert !bypassed.isCancelled();
	}
}
