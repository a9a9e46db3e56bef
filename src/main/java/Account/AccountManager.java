/*
 * Reads and writes per-player login rows in the login table, keyed by UUID string, by building SQL
 * text for MySQL.Result (reads) and MySQL.executeQuery (writes).
 */
package Account;

import MySQL.MySQL;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AccountManager {
	
	public static boolean exits(String UUID) {
		
		ResultSet r = MySQL.Result("SELECT password FROM login WHERE UUID = '" + UUID + "';");
		try {
			if(r.next()) {
				return true;
			}else return false;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Stores password unchanged, so callers pass the MD5 hash; values go in UUID-then-password
	 * column order.
	 */
	public static void erstellen(String password, String UUID) {
		MySQL.executeQuery("INSERT INTO login VALUES ('" + UUID + "'," + "'" + password + "');");
	}
	
	/**
	 * Hashes here, so callers pass plain text.
	 */
	public static void pwChange(String NEWpassword,String UUID) {
		MySQL.executeQuery("UPDATE login SET password = '" + Paswort.getMD5(NEWpassword) + "' WHERE UUID = '" + UUID + "';");
	}
	public static void deleteAccount(String UUID) {
		MySQL.executeQuery("DELETE FROM login WHERE UUID = '" + UUID + "';");
	}
	
	/**
	 * Null when no row matches or the read fails.
	 */
	public static String getPassword(String UUID) {
		ResultSet r = MySQL.Result("SELECT password FROM login WHERE UUID = '" + UUID + "';");
		try {
			if(r.next()) {
				return r.getString("password");
			}
			else
				return null;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
