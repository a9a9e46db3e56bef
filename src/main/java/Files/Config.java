/*
 * Keeps the config at plugins/Security/config.yml and, only when that file is missing, writes
 * default Host, Port, Datenbank, User and Passwort entries.
 */
package Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	public static File file = new File("plugins/Security", "config.yml");
	/**
	 * Loaded once at class initialisation; erstellen fills this same object.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static void erstellen() {
		if(!file.exists()) {
			cfg.set("Host", "localhost");
			cfg.set("Port", 3306);
			cfg.set("Datenbank", "security");
			cfg.set("User", "security");
			cfg.set("Passwort", "security");
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
