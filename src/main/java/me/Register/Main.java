/*
 * Plugin entry point that keeps every player locked from join until login or registration.
 * onEnable loads config, connects to MySQL, ensures the login table, registers itself as event
 * listener along with the four command executors, and starts a repeating broadcast. The shared set
 * notLoggeddIN marks locked players: onJoin and Logout add to it, Freischalten removes from it,
 * and each listener cancels actions of players found there.
 */
package me.Register;

import Account.AccountManager;

import Commands.AuthAdmin;
import Commands.Login;
import Commands.Logout;
import Commands.Register;

import Files.Config;

import MySQL.MySQL;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * Concurrent set because AsyncPlayerChatEvent reads it off the main server thread while
	 * commands and join events change it.
	 */
	public static Set<Player> notLoggeddIN = ConcurrentHashMap.newKeySet();
	
	public void onEnable()
	{
		Config.erstellen();
		MySQL.connect(Config.cfg.getString("Host"), Config.cfg.getString("Port"), Config.cfg.getString("Datenbank"), Config.cfg.getString("User"), Config.cfg.getString("Passwort"));
		// The table must exist before any AccountManager query, so it is created right after
		// connecting.
		MySQL.executeQuery("CREATE TABLE IF NOT EXISTS login (UUID text, password text);");
		
		Bukkit.getPluginManager().registerEvents(this, this);
		
		getCommand("register").setExecutor(new Register());
		getCommand("login").setExecutor(new Login());
		getCommand("logout").setExecutor(new Logout());
		getCommand("auth").setExecutor(new AuthAdmin());
		
		
		// Runs at once, then every 6000 ticks, which is five minutes at the standard 20 ticks per
		// second.
		new BukkitRunnable() {
			public void run() {
				Bukkit.broadcastMessage("§4Der Server wird durch §6AuthSecure §4von §6BukkitDEV §4 geschützt");
			}
		}.runTaskTimer(this, 0L, 6000L);
		
	}
	
	/**
	 * Undoes what onJoin sets up: the blindness and the lock.
	 */
	public static void Freischalten(Player p) {
		p.removePotionEffect(PotionEffectType.BLINDNESS);
		notLoggeddIN.remove(p);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) throws Exception
	{
		Player p = e.getPlayer();

		// Duration 356000 ticks with amplifier 120; it stays until Freischalten removes it.
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 356000, 120));
		notLoggeddIN.add(p);
		// Only picks the hint message; the player is locked either way.
		if(AccountManager.exits(p.getUniqueId().toString())) {
			p.sendMessage("§2/login <Password>");
		}else p.sendMessage("§4/register <Password> <Password>");
		
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if(notLoggeddIN.contains(e.getPlayer())) {
			Location from = e.getFrom();
			Location to = e.getTo();
			double x = Math.floor(from.getX());
			double z = Math.floor(from.getZ());
			// Compares block columns, not exact coordinates, and ignores Y, so turning the head,
			// jumping or moving within the same block is allowed; leaving the block teleports back
			// to its centre, e.g. moving from x 10.3 to 11.1 returns the player to 10.5, keeping
			// height and view direction.
			if ((Math.floor(to.getX()) != x) || (Math.floor(to.getZ()) != z)) {
				x += .5;
				z += .5;
				e.getPlayer()
						.teleport(new Location(from.getWorld(), x, from.getY(), z, from.getYaw(), from.getPitch()));
			}
		}
	}

	@EventHandler
	public void Command(PlayerCommandPreprocessEvent e) {
		if(notLoggeddIN.contains(e.getPlayer())) {
			// Allows /login or /register in any letter case, alone or followed by a space and
			// arguments; e.g. "/LOGIN abc" passes, "/loginx" does not.
			if(!e.getMessage().matches("(?i)/(login|register)( .*)?")) {
				e.setCancelled(true);
				e.getPlayer().sendMessage("§4Bitte erst anmelden oder einloggen");
			}
		}
	}
	@EventHandler
	public void Chat(AsyncPlayerChatEvent e) {
		if(notLoggeddIN.contains(e.getPlayer())) {
			e.setCancelled(true);
			e.getPlayer().sendMessage("§4Bitte erst anmelden oder einloggen");
		}
	}
	@EventHandler
	public void Break(BlockBreakEvent e) {
		if(notLoggeddIN.contains(e.getPlayer())) {
			e.setCancelled(true);
			e.getPlayer().sendMessage("§4Bitte erst anmelden oder einloggen");
		}
	}
	@EventHandler
	public void Interact(PlayerInteractEvent e) {
		if(notLoggeddIN.contains(e.getPlayer())) {
			e.setCancelled(true);
			e.getPlayer().sendMessage("§4Bitte erst anmelden oder einloggen");
		}
	}
	@EventHandler
	public void Setzten(BlockPlaceEvent e) {
		if(notLoggeddIN.contains(e.getPlayer())) {
			e.setCancelled(true);
			e.getPlayer().sendMessage("§4Bitte erst anmelden oder einloggen");
		}
	}
	@EventHandler
	public void Drop(PlayerDropItemEvent e) {
		if(notLoggeddIN.contains(e.getPlayer())) {
			e.setCancelled(true);
			e.getPlayer().sendMessage("§4Bitte erst anmelden oder einloggen");
		}
	}
	@EventHandler
	public void Click(InventoryClickEvent e) {
		if(notLoggeddIN.contains(e.getWhoClicked()))  {
			e.setCancelled(true);
			// Also closes the open inventory so the player cannot keep clicking in it.
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage("§4Bitte erst anmelden oder einloggen");
		}
	}
	@EventHandler
	public void Schaden(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			if(notLoggeddIN.contains(e.getEntity())) {
				e.setCancelled(true);
			}
		}
		
	}
	@EventHandler
	public void Schaden(EntityDamageByEntityEvent e) {
		if(e.getEntity().getLastDamageCause() instanceof Player) {
			if(notLoggeddIN.contains(e.getEntity())) {
				e.setCancelled(true);
			}
		}
	}
}
