// Stand-in for the Bukkit API: top-level settings read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> map = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		if (file.exists()) {
			try {
				c.map = new Yaml().load(Files.readString(file.toPath()));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return c;
	}

	public String getString(String path) {
		return Objects.toString(map.get(path), null);
	}

	/**
	 * Paths are flat keys here; Bukkit splits dotted paths into nested sections.
	 */
	public void set(String path, Object value) {
		map.put(path, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(map));
	}
}
