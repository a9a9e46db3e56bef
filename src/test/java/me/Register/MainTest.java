/*
 * Starts the plugin from target/classes in the stub server and checks the console text each player
 * action prints. start deletes the config so the plugin must write it afresh, captures System.out,
 * enables the plugin and clears the login table. run feeds comma-separated lines to Server.handle
 * and returns only their output. The tests share one server and database, so each uses its own
 * player names.
 */
package me.Register;

import static org.junit.jupiter.api.Assertions.*;

import Account.AccountManager;
import Account.UUIDFetcher;

import MySQL.MySQL;

import java.io.*;
import java.net.*;
import java.nio.file.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.Server;

class MainTest {
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static String enabled = "";

	@BeforeAll
	static void start() throws Exception {
		new File("plugins/Security/config.yml").delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.enable(new URLClassLoader(new URL[] {new File("target/classes/").toURI().toURL()}));
		// Polls at most 99 times, 50 ms apart (about 5 s), until the output contains geschützt;
		// enable() checks the last text seen.
		for (int i = 0; i < 99 && !enabled.contains("geschützt"); i++, Thread.sleep(50))
			enabled = out.toString("UTF-8");
		// Clears accounts left by earlier runs so registrations start fresh.
		MySQL.executeQuery("DELETE FROM login");
	}

	static String run(String lines) throws Exception {
		out.reset();
		for (String l : lines.split(","))
			Server.handle(l);
		return out.toString("UTF-8");
	}

	/**
	 * Steps alternate action and expected text: check("D /logout", "D gets BLINDNESS") runs the
	 * action and asserts its output contains that text, naming the action on failure.
	 */
	static void check(String... steps) throws Exception {
		for (int i = 0; i < steps.length; i += 2)
			assertTrue(run(steps[i]).contains(steps[i + 1]), steps[i]);
	}

	@Test
	void enable() throws Exception {
		assertTrue(Files.readString(Path.of("plugins/Security/config.yml")).matches("(?s).*Host.*Port.*Datenbank.*User.*Passwort.*"));
		assertTrue(enabled.contains("geschützt"));
	}

	@Test
	void join() throws Exception {
		check("A join", "A gets BLINDNESS\n[A] §4/register", "A /register a a,A join", "§2/login");
	}

	@Test
	void register() throws Exception {
		check("B /register a b", "§4/register", "B /register a a", "erstellt\nB loses", "B /register a a", "bereits einen");
		assertEquals("0c9669ec677a29edba9daea8a68227df", AccountManager.getPassword(UUIDFetcher.getUUID("B").toString()));
	}

	@Test
	void login() throws Exception {
		check("C /register a a,C /logout,C /login b", "Falsches", "C /login a", "eingelogt\nC loses", "C /login a", "bereits eingeloggt");
	}

	@Test
	void logout() throws Exception {
		run("D /register a a");
		check("D /logout", "D gets BLINDNESS", "D chat", "cancelled");
	}

	@Test
	void authPw() throws Exception {
		check("E /register a a,F /register a a,F /auth pw E b", "Keine Berechtigung", "F op,F /auth pw E b", "geändert", "E /logout,E /login b", "eingelogt", "F /auth pw G b", "G  §4hat keinen");
	}

	@Test
	void authDelete() throws Exception {
		check("H /register a a,I /register a a,I op,I /auth delete H", "gelöscht", "I /auth delete H", "H  §4hat keinen", "I /auth delete", "<pw/delete>");
	}

	@Test
	void heldPlayer() throws Exception {
		String actions = "/tell A login,chat,break,place,interact,drop";
		run("J join");
		for (String a : actions.split(","))
			assertTrue(run("J " + a).matches("(?s).*einloggen\n\\w+ cancelled\n"), a);
		// Unregistered, J stays at 0.5 64.0 0.5 after moving to 5 5.
		check("J click", "closed", "J damage", "cancelled", "J move 5 5", "J at 0.5 64.0 0.5", "J /register a a", "erstellt");
		for (String a : (actions + ",damage").split(","))
			check("J " + a, "passed");
		check("J move 5 5", "J at 5.0");
		assertFalse(run("J click").contains("closed"));
	}
}
