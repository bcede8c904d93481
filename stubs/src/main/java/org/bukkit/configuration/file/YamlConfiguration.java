// Stand-in for the Bukkit API: reads a YAML file's top-level keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = new FileReader(file)) {
			Map<String, Object> m = new Yaml().load(r);
			if (m != null) {
				c.map.putAll(m);
			}
		} catch (IOException e) {
			// A missing file prints a stack trace here, while Bukkit skips it silently.
			e.printStackTrace();
		}
		return c;
	}
}
