/*
 * Handles /register: a player without an account who types the same password twice gets a row
 * holding its MD5 hash and is unlocked at once.
 */
package Commands;

import Account.AccountManager;
import Account.Paswort;

import me.Register.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Register implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command commnd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(AccountManager.exits(p.getUniqueId().toString())) {
			p.sendMessage("§2Du besitzt bereits einen Account");
		}else {
			// Exactly two matching arguments are required; anything else prints usage.
			if(args.length == 2 && args[0].equals(args[1])) {
				AccountManager.erstellen(Paswort.getMD5(args[0]), p.getUniqueId().toString());
				p.sendMessage("§2Account erstellt");
				Main.Freischalten(p);
			}else
				p.sendMessage("§4/register <Password> <Password>");
		}
		
		return true;
	}
	
	
}
