// Stand-in for the Bukkit server and its start.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final List<Listener> listeners = new ArrayList<>();
	public static Bukkit getServer(){ return new Bukkit(); }
	public Logger getLogger(){ return Logger.getGlobal(); }
	public Bukkit getPluginManager(){ return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }
	public void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) for(var method : listener.getClass().getMethods())
			if(List.of(method.getParameterTypes()).equals(List.of(event.getClass()))) method.invoke(listener, event);
	}
	public static void main(String[] args) throws Exception {
		var plugin = (JavaPlugin) Class.forName(JavaPlugin.resource("plugin.yml").getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		plugin.onDisable();
	}
}
