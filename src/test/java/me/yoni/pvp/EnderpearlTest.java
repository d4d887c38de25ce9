/*
 * Drives the plugin through the Bukkit stub's scripted main with a 2.25-second cooldown config,
 * captures the console output and compares it with the expected messages and look lines.
 */
package me.yoni.pvp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.junit.Test;

public class EnderpearlTest {

	@Test
	public void throwCooldownAndCountdowns() throws Exception {
		// The expected text uses dots, so the output must not follow the German decimal comma.
		Locale.setDefault(Locale.GERMANY);
		Path config = Path.of("plugins/EnderpearlPvP/config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "Cooldown: 2.25\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		Bukkit.main("RIGHT_CLICK_AIR LEFT_CLICK_AIR RIGHT_CLICK_BLOCK wait 10 look slot 2 wait 60 look wait 40 slot 0 look".split(" "));
		System.setOut(console);
		Files.delete(config);
		assertEquals("cancelled\n§cWait 2.25 s\n§e1.85 s, §5Pearl {§71.75 s=-1}\n§aPearl ready\nnull, §5Pearl {§aReady=-1}\nnull, null\n", out.toString());
	}
}
