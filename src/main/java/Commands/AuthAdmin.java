/*
 * Handles the admin /auth command: with auth.admin permission, "pw <player> <new>" resets a
 * player's stored password and "delete <player>" removes their login row, each only after
 * confirming a row exists for that name's UUID.
 */
package Commands;

import Account.AccountManager;
import Account.UUIDFetcher;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AuthAdmin implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command commnd, String label, String[] args) {
		if(sender.hasPermission("auth.admin")) {
			// Fewer than two arguments only prints usage; an unknown subcommand with two or more
			// arguments sends nothing back.
			if(args.length > 1) {
				// "pw" needs the new password as third argument
				if(args[0].equalsIgnoreCase("pw") && args.length > 2) {
					if(AccountManager.exits(UUIDFetcher.getUUID(args[1]).toString())) {
						// pwChange hashes args[2] itself, so the plain new password is passed.
						AccountManager.pwChange(args[2], UUIDFetcher.getUUID(args[1]).toString());
						sender.sendMessage("§2Passwort geändert");
					}else
						sender.sendMessage("§4Der Spieler §c" + args[1] + "  §4hat keinen Account");
				}
				if(args[0].equalsIgnoreCase("delete")) {
					if(AccountManager.exits(UUIDFetcher.getUUID(args[1]).toString())) {
						AccountManager.deleteAccount(UUIDFetcher.getUUID(args[1]).toString());
						sender.sendMessage("§2Account gelöscht");
					}else
						sender.sendMessage("§4Der Spieler §c" + args[1] + "  §4hat keinen Account");
				}
			}else
				sender.sendMessage("§4/auth <pw/delete> <User>");
		}else {
			sender.sendMessage("§4Keine Berechtigung");
		}
		return true;
	}

}
