/*
 * Handles /logout by putting the player back into Main.notLoggeddIN and blinding them, which
 * re-enables every lock enforced in Main until they log in again.
 */
package Commands;

import me.Register.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Logout implements CommandExecutor{

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command commnd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(Main.notLoggeddIN.contains(p)) {
			p.sendMessage("§4Du bist bereits ausgeloggt");
		}
		else {
			Main.notLoggeddIN.add(p);
			// Same long blindness as on join, removed by Main.Freischalten.
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 356000, 120));
		}
		
		return true;
	}

}
