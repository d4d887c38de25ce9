// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public static Path file;
	public static Map<String, Object> config = new LinkedHashMap<>();

	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	/**
	 * Does nothing here, unlike Bukkit, where it turns on copying defaults into the config.
	 */
	public void copyDefaults(boolean copy) {}
	public boolean getBoolean(String path) { return (Boolean) config.get(path); }
	public double getDouble(String path) { return ((Number) config.get(path)).doubleValue(); }
	public int getInt(String path) { return ((Number) config.get(path)).intValue(); }
	public String getString(String path) { return (String) config.get(path); }
	public void onEnable() {}
	public void onDisable() {}

	public void saveConfig() {
		try { Files.createDirectories(file.getParent()); Files.writeString(file, new Yaml().dump(config)); }
		catch (IOException e) { throw new RuntimeException(e); }
	}
}
