package com.telvenix.confiscate;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

// Each job typed to the stand-in server.
public class ConfiscateTest {

	private static final String ASKED = "[to Alice] > &6You have requested Bob's gold.\n[to Bob] > &6Alice has requested your gold\n";

	// What players are told after Alice, an op, and Bob join; § as &, the default prefix as >.
	private String serve(String lines) throws Exception {
		System.setIn(new ByteArrayInputStream(("join Alice op\njoin Bob\n" + lines).getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		return out.toString("UTF-8").replace('\u00a7', '&').replace("&6[Confiscate] ", "> ");
	}

	@Test
	public void enableSavesConfigThatOwnerEdits() throws Exception {
		File config = new File("plugins/Confiscate/config.yml");
		config.delete();
		serve("");
		Files.write(config.toPath(), "prefix: '&a[Court]'\ntime: 2".getBytes());
		String out = serve("Alice /confiscate Bob gold\nquit Alice\nwait 2");
		config.delete();
		assertEquals(ASKED.replace(">", "&a[Court]") + "[to Bob] &a[Court] &cThe 2 seconds are up!\n", out);
	}

	@Test
	public void requestTellsBoth() throws Exception {
		assertEquals(ASKED, serve("Alice /confiscate bob gold"));
	}

	@Test
	public void dropsReportedWhileRequestStands() throws Exception {
		assertEquals(ASKED + "[to Alice] > &6Bob has dropped a Gold Ingot\n", serve("Alice /confiscate Bob gold\ndrop Bob GOLD_INGOT\nwait 30\ndrop Bob GOLD_INGOT").replaceAll(".*up!\n", ""));
	}

	@Test
	public void requestExpires() throws Exception {
		assertEquals(ASKED, serve("Alice /confiscate Bob gold\nwait 29"));
		assertEquals(ASKED + "[to Alice] > &cThe 30 seconds are up!\n[to Bob] > &cThe 30 seconds are up!\n", serve("Alice /confiscate Bob gold\nwait 30"));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals("[to console] > &cYou can't do that from the console!\n[to Bob] &cYou do not have permission.\n[to Alice] > &c/confiscate [player] [item]\n[to Alice] > &cThat player is not online.\n",
				serve("console /confiscate Bob gold\nBob /confiscate Alice gold\nAlice /confiscate Bob\nAlice /confiscate Carl gold"));
	}

}
