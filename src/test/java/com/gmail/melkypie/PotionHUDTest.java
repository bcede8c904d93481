/*
 * Runs the stub server end to end: each test feeds console lines to Bukkit.main through System.in
 * and checks the captured System.out transcript or a file written under plugins/PotionHUD.
 */
package com.gmail.melkypie;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class PotionHUDTest {
	static final File DIR = new File("plugins/PotionHUD");
	/**
	 * The empty sidebar line in OFF is the stub's text for a scoreboard with no sidebar objective.
	 */
	static final String ON = "[Alex] \u00a73Your PotionHUD has been enabled\n", OFF = "[Alex] \u00a73Your PotionHUD has been disabled\n[Alex sidebar] \n";

	static String run(String... lines) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		PrintStream o = System.out;
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(b, true, "UTF-8"));
		try {
			Bukkit.main(null);
		} finally {
			System.setOut(o);
		}
		return b.toString("UTF-8");
	}

	static String read(String f) throws Exception {
		return new String(Files.readAllBytes(new File(DIR, f).toPath()), "UTF-8");
	}

	@Before
	public void clean() {
		// listFiles gives null before the folder exists; clearing it gives each test the default
		// messages.
		for (File f : DIR.listFiles() == null ? new File[0] : DIR.listFiles()) {
			f.delete();
		}
	}

	@Test
	public void toggle() throws Exception {
		// Amplifier 1 shows as Speed(2) and seconds stay seconds, while the console /ph and
		// /potionhud must print nothing.
		assertEquals(ON + "[Alex sidebar] PotionHUD | Speed(2) 10 | Poison(1) 3\n" + OFF,
			run("join Alex", "effect Alex SPEED 10 1", "effect Alex POISON 3 0", "Alex /ph", "/ph", "/potionhud", "Alex /potionhud", "tick 40"));
	}

	@Test
	public void refresh() throws Exception {
		// Poison's 20 ticks run out first, so the 41 ticks give Speed alone and then an empty
		// sidebar.
		assertEquals(ON + "[Alex sidebar] PotionHUD | Speed(1) 2 | Poison(1) 1\n[Alex sidebar] PotionHUD | Speed(1) 1\n"
			+ "[Alex sidebar] PotionHUD\n[Alex sidebar] PotionHUD\n",
			run("join Alex", "effect Alex SPEED 2 0", "effect Alex POISON 1 0", "Alex /ph", "tick 41", "quit Alex", "tick 20", "join Alex", "tick 20"));
	}

	@Test
	public void messages() throws Exception {
		run();
		assertEquals("HUDEnable: '&3Your PotionHUD has been enabled'\nHUDDisable: '&3Your PotionHUD has been disabled'\n", read("messages.yml"));
		Files.write(new File(DIR, "messages.yml").toPath(), "HUDEnable: '&aOn'\nHUDDisable: Bye\n".getBytes());
		// The rewritten &a becomes a section-sign colour, while a plain message passes through
		// unchanged.
		assertEquals("[Alex] \u00a7aOn\n[Alex sidebar] PotionHUD\n[Alex] Bye\n[Alex sidebar] \n", run("join Alex", "Alex /ph", "Alex /ph"));
	}

	@Test
	public void reload() throws Exception {
		String o = run("join Alex", "join Bob", "Alex /ph", "Bob /ph", "Bob /ph", "reload", "tick 1", "Alex /ph");
		// The comparison starts at Bob's final empty sidebar, so it shows that Alex's HUD survives
		// the reload.
		assertEquals("[Bob sidebar] \n[Alex sidebar] PotionHUD\n[Alex sidebar] PotionHUD\n" + OFF, o.substring(o.lastIndexOf("[Bob")));
		assertEquals("{}\n", read("players.yml"));
	}
}
