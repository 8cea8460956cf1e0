/*
 * Runs the server harness with scripted moves and permissions, then checks printed output for
 * command replies and void-fall handling.
 */
package me.prirazo.NoFallVoid;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	/**
	 * Each call starts a new plugin instance with an empty config, so nothing carries over between
	 * runs.
	 */
	private static String run(String moves, String... permissions) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(moves.getBytes()));
		System.setOut(new PrintStream(printed));
		Bukkit.main(permissions);
		return printed.toString();
	}

	@Test
	public void commands() throws Exception {
		String printed = run("tp 1 64 2 /voidspawn /setvoidspawn tp 9 80 -3 /voidspawn", "nofallvoid.setvoidspawn", "nofallvoid.voidspawn");
		assertTrue(printed.matches("(?s).*Enabled!.*hasn't been set yet!.*Void Spawn has been set!.*Player at 1.0 64.0 2.0\n"));

		printed = run("/setvoidspawn /voidspawn");
		// Three pieces mean the refusal was printed twice, once for each command.
		assertEquals(3, printed.split("You don't have permission").length);
		assertFalse(printed.contains("Void Spawn has been set!"));
		assertTrue(Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "voidspawn"));
	}

	@Test
	public void voidFall() throws Exception {
		// At Y -40 the damage should be cancelled and the player sent back to 5 70 -5. At Y 12 the
		// damage should go through.
		String printed = run("tp 5 70 -5 /setvoidspawn tp 30 -40 2 damage tp 7 12 7 damage", "nofallvoid.setvoidspawn");
		assertTrue(printed.matches("(?s).*Refrain From Jumping.*cancelled: true\nPlayer at 5.0 70.0 -5.0\n.*cancelled: false\nPlayer at 7.0 12.0 7.0\n"));

		printed = run("tp 0 -5 0 damage");
		assertTrue(printed.contains("Unknown command: spawn\nDamage cancelled: true\n"));
	}
}
