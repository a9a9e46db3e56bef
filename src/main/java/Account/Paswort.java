/*
 * Turns a password into the lowercase hex MD5 of its UTF-8 bytes, so "a" gives
 * 0cc175b9c0f1b6a831c399e269772661, or returns null when MD5 is unavailable.
 */
package Account;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class Paswort {
	
	public static String getMD5(String password) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
}
