/*
 * Shares one static JDBC connection: connect must run first, then executeQuery runs statements
 * without results and Result returns a query's ResultSet, or null on error.
 */
package MySQL;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MySQL {
	
	public static Connection con;
	
	public static void connect(String host, String port, String database, String user, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public static void executeQuery(String qry) {
		try (Statement s = con.createStatement()) {
			s.executeUpdate(qry);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public static ResultSet Result(String qry) {
		try {
			// The statement stays open because closing it would close the returned ResultSet.
			return con.createStatement().executeQuery(qry);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
