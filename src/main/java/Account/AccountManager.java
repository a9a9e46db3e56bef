package Account;

import MySQL.MySQL_2;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AccountManager {
	
	public static boolean exits(String UUID) {
		
		ResultSet r = MySQL_2.Result("SELECT password FROM login WHERE UUID = '" + UUID + "';");
		try {
			if(r.next()) {
				return true;
			}else return false;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	public static void erstellen(String password, String UUID) {
		MySQL_2.executeQuery("INSERT INTO login VALUES ('" + UUID + "'," + "'" + password + "');");
	}
	
	public static void pwChange(String NEWpassword,String UUID) {
		MySQL_2.executeQuery("UPDATE login SET password = '" + Paswort.getMD5(NEWpassword) + "' WHERE UUID = '" + UUID + "';");
	}
	public static void deleteAccount(String UUID) {
		MySQL_2.executeQuery("DELETE FROM login WHERE UUID = '" + UUID + "';");
	}
	
	public static String getPassword(String UUID) {
		ResultSet r = MySQL_2.Result("SELECT password FROM login WHERE UUID = '" + UUID + "';");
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
