/*
 * Handles /login: a player with an account who is still locked unlocks by giving the one password
 * whose MD5 hash matches the stored value, which calls Main.Freischalten.
 */
package Commands;

import Account.AccountManager;
import Account.Paswort;

import me.Register.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Login implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command commnd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		// Players without an account get the login usage line, not a register hint.
		if(AccountManager.exits(p.getUniqueId().toString())) {
			if(Main.notLoggeddIN.contains(p)) {
				if(args.length == 1) {
					
					if(AccountManager.getPassword(p.getUniqueId().toString()).equals(Paswort.getMD5(args[0]))) {
						p.sendMessage("§2Erfolgreich eingelogt");
						Main.Freischalten(p);;
					}else
						p.sendMessage("§4Falsches Passwort");
					
				}else
					p.sendMessage("§4/login <Password>");
			}else
				p.sendMessage("§4Du bist bereits eingeloggt");
		}else
			p.sendMessage("§4/login <Password>");
		
		
		return true;
	}

}
