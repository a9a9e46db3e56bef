// Stand-in for a Minecraft server: enables ./plugins/*.jar, then fires a player action per input line.
package stubs;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Map<String, Command> commands = new HashMap<>();
	static Map<String, P> players = new HashMap<>();
	static World world = new World();

	public static void main(String[] args) throws Exception {
		for (File f : new File("plugins").listFiles((d, n) -> n.endsWith(".jar")))
			enable(new URLClassLoader(new URL[] {f.toURI().toURL()}));
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			try {
				handle(in.nextLine());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static void enable(URLClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		for (String c : ((Map<String, Object>) yml.get("commands")).keySet())
			commands.put(c, new Command());
		((JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public static P player(String name) {
		return players.computeIfAbsent(name, P::new);
	}

	public static void handle(String line) throws Exception {
		String[] w = line.split(" ");
		P p = player(w[0]);
		switch (w[1]) {
		case "op" -> p.op = true;
		case "join" -> fire(new PlayerJoinEvent(), p);
		case "chat" -> fire(new AsyncPlayerChatEvent(), p);
		case "move" -> {
			PlayerMoveEvent e = new PlayerMoveEvent();
			Location from = e.from = p.location;
			e.to = new Location(world, Double.parseDouble(w[2]), from.getY(), Double.parseDouble(w[3]), from.getYaw(), from.getPitch());
			if (!fire(e, p).cancelled && p.location == from)
				p.location = e.to;
			System.out.println(w[0] + " at " + p.location.getX() + " " + p.location.getY() + " " + p.location.getZ());
		}
		case "break" -> fire(new BlockBreakEvent(), p);
		case "place" -> fire(new BlockPlaceEvent(), p);
		case "interact" -> fire(new PlayerInteractEvent(), p);
		case "drop" -> fire(new PlayerDropItemEvent(), p);
		case "click" -> fire(new InventoryClickEvent(), p);
		case "damage" -> {
			EntityDamageEvent e = fire(new EntityDamageByEntityEvent(), p);
			if (!e.cancelled)
				p.lastDamage = e;
		}
		default -> {
			PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent();
			e.message = line.substring(w[0].length() + 1);
			Command c = commands.get(w[1].substring(1));
			if (fire(e, p).cancelled)
				return;
			if (c == null)
				System.out.println("Unknown command");
			else
				c.executor.onCommand(p, c, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		}
		}
	}

	static <E extends Event> E fire(E event, P p) throws Exception {
		event.player = p;
		Bukkit.getPluginManager().callEvent(event);
		System.out.println(event.getClass().getSimpleName() + (event.cancelled ? " cancelled" : " passed"));
		return event;
	}

	static class P implements Player {
		String name;
		boolean op;
		Location location = new Location(world, 0.5, 64, 0.5, 0, 0);
		EntityDamageEvent lastDamage;

		P(String name) {
			this.name = name;
		}

		public UUID getUniqueId() {
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		/**
		 * Grants every permission to ops and none to others; Bukkit also applies each permission's
		 * default.
		 */
		public boolean hasPermission(String permission) {
			return op;
		}

		/**
		 * Prints only the type; duration and amplifier are ignored, whereas Bukkit applies the
		 * effect with them.
		 */
		public void addPotionEffect(PotionEffect effect) {
			System.out.println(name + " gets " + effect.type());
		}

		public void removePotionEffect(PotionEffectType type) {
			System.out.println(name + " loses " + type);
		}

		/**
		 * Only sets the location; Bukkit's teleport also fires a teleport event and returns
		 * boolean.
		 */
		public void teleport(Location location) {
			this.location = location;
		}

		public void closeInventory() {
			System.out.println(name + "'s inventory closed");
		}

		public EntityDamageEvent getLastDamageCause() {
			return lastDamage;
		}
	}
}
