/*
 * Drives the Confiscate plugin through the stub server's console script and checks what each
 * player is told. serve puts two joins first (Al as op, Bob without op), redirects System.in and
 * System.out, runs Bukkit.main, then turns § into & and the gold prefix into ">". Each serve call
 * re-enables the plugin from cleared players, listeners and tasks, but the config file on disk
 * stays between calls.
 */
package com.telvenix.confiscate;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ConfiscateTest {

	private static final String ASKED = "[to Al] > &6You have requested Bob's gold.\n[to Bob] > &6Al has requested your gold\n";
	private static final String UP = "[to Al] > &cThe 30 seconds are up!\n[to Bob] > &cThe 30 seconds are up!\n";

	// What players are told after Al (op) and Bob join; § as &, the prefix as >.
	private String serve(String lines) throws Exception {
		System.setIn(new ByteArrayInputStream(("join Al op\njoin Bob\n" + lines).getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		return out.toString("UTF-8").replace('\u00a7', '&').replace("&6[Confiscate] ", "> ");
	}

	@Test
	public void enableSavesConfigThatOwnerEdits() throws Exception {
		Path config = Paths.get("plugins/Confiscate/config.yml");
		Files.deleteIfExists(config);
		serve("");
		// Every "30" in the saved config becomes "2", so the request expires after 2 seconds and
		// the expected message reads 2.
		Files.write(config, new String(Files.readAllBytes(config)).replace("30", "2").getBytes());
		// Al quits before the wait, so only Bob is told the time is up.
		String out = serve("Al /confiscate Bob gold\nquit Al\nwait 2");
		Files.delete(config);
		assertEquals(ASKED + "[to Bob] > &cThe 2 seconds are up!\n", out);
	}

	@Test
	public void requestTellsBoth() throws Exception {
		// Lowercase "bob" still finds Bob because the stub's player lookup ignores case.
		assertEquals(ASKED, serve("Al /confiscate bob gold"));
	}

	@Test
	public void dropsReportedWhileRequestStands() throws Exception {
		// The second drop comes after the 30 seconds are up, so it is not reported.
		assertEquals(ASKED + "[to Al] > &6Bob has dropped a Gold Ingot\n" + UP, serve("Al /confiscate Bob gold\ndrop Bob GOLD_INGOT\nwait 30\ndrop Bob GOLD_INGOT"));
	}

	@Test
	public void requestExpires() throws Exception {
		assertEquals(ASKED + ASKED, serve("Al /confiscate Bob gold\nwait 1\nAl /confiscate Bob gold\nwait 29"));
		// A wait of 30 gives 600 ticks, which equals the task's due tick, so it fires.
		assertEquals(ASKED + UP, serve("Al /confiscate Bob gold\nwait 30"));
	}

	@Test
	public void refusals() throws Exception {
		// Bob lacks op, so his refusal comes without the plugin prefix.
		assertEquals("[to console] > &cYou can't do that from the console!\n[to Bob] &cYou do not have permission.\n[to Al] > &c/confiscate [player] [item]\n[to Al] > &cThat player is not online.\n",
				serve("console /confiscate Bob gold\nBob /confiscate Al gold\nAl /confiscate Bob\nAl /confiscate Carl gold"));
	}

}
