// Stand-in for JavaPlugin: config.yml is read from the classpath, so saveDefaultConfig writes nothing.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class JavaPlugin {

	public interface Description { String getVersion(); }

	/**
	 * Loaded when the plugin is constructed, whereas Bukkit loads config lazily on the first
	 * getConfig call.
	 */
	private final YamlConfiguration config = resource("config.yml");

	public static YamlConfiguration resource(String name){ return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + name))); }
	public void onEnable(){}
	public void onDisable(){}
	public void saveDefaultConfig(){}
	public YamlConfiguration getConfig(){ return config; }
	public Description getDescription(){ return () -> resource("plugin.yml").getString("version"); }
}
