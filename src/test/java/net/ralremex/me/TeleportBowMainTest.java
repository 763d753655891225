package net.ralremex.me;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.*;

class TeleportBowMainTest {

	/**
	 * Matches the stub's plugins/<name>/config.yml, so plugin.yml must name the plug-in
	 * TeleportBowReloaded; the path is relative to the working directory.
	 */
	static final Path CONFIG = Path.of("plugins/TeleportBowReloaded/config.yml");
	/**
	 * The landing point's text with the shooter's starting yaw 90 and pitch 10, not the arrow's
	 * 180 and 60, so a teleport must keep the shooter's facing.
	 */
	static final String LANDED = "5.0 70.0 -3.0 yaw 90.0 pitch 10.0";
	final Location landing = new Location(5, 70, -3, 180, 60);
	final PluginManager manager = Bukkit.getPluginManager();
	final TeleportBowMain plugin = new TeleportBowMain();
	final Logger logger = plugin.getLogger();
	final List<String> heard = new ArrayList<>(), logged = new ArrayList<>();

	@BeforeEach
	void enable() throws IOException {
		// ArrayList.add always returns true, so every record is kept and still logged.
		logger.setFilter(record -> logged.add(record.getMessage()));
		Files.deleteIfExists(CONFIG);
		manager.enablePlugin(plugin);
	}

	@AfterEach
	void disable() {
		manager.disablePlugin(plugin);
	}

	Player player(String... permissions) {
		return new Player("Steve", new Location(0, 64, 0, 90, 10), permissions) {
			public void sendMessage(String message) { heard.add(message); }
			public void playSound(Location at, Sound sound, float volume, float pitch) { heard.add(sound + " at " + at); }
		};
	}

	Player join(Player player) {
		manager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	void land(Projectile projectile) {
		manager.callEvent(new ProjectileHitEvent(projectile));
	}

	static String slot(Player player, int index) {
		ItemStack item = player.getInventory().getContents()[index];
		return item == null ? null : item.getType() + " " + item.getItemMeta().getDisplayName();
	}

	void configure(String key, String value) throws IOException {
		// The regex swaps the value where the key first appears, up to the end of that line; a key
		// missing from the default file leaves the config unchanged.
		Files.writeString(CONFIG, Files.readString(CONFIG).replaceFirst(key + ": .*", key + ": " + value));
		plugin.reloadConfig();
	}

	@Test
	void startWritesConfigAndLogs() {
		assertTrue(Files.exists(CONFIG));
		assertNotNull(plugin.getCommand("tbreload"));
		// Disabling here puts the disable message in logged; the later call in disable() does
		// nothing because the plug-in is no longer registered.
		manager.disablePlugin(plugin);
		assertEquals(List.of("TeleportBow 1.0 by ExampleDev has been enabled!", "TeleportBow 1.0 by ExampleDev has been disabled!"), logged);
	}

	@Test
	void joinGivesNamedBow() {
		assertEquals("BOW §5Teleport Bow", slot(join(player()), 0));
	}

	@Test
	void joinGivesNamedArrow() {
		assertEquals("ARROW §5Teleport Arrow", slot(join(player()), 8));
	}

	@Test
	void landingArrowTeleportsShooter() {
		Player player = player();
		Arrow arrow = new Arrow(landing, player);
		land(arrow);
		assertEquals(LANDED, player.getLocation().toString());
		assertEquals(List.of("ENTITY_CAT_AMBIENT at " + LANDED), heard);
		assertTrue(arrow.isDead());
		// After a teleport the arrow slot still shows the named arrow.
		assertEquals("ARROW §5Teleport Arrow", slot(player, 8));
	}

	@Test
	void onlyBowsTakeNoDamage() {
		PlayerItemDamageEvent bow = new PlayerItemDamageEvent(new ItemStack(Material.BOW)),
				arrow = new PlayerItemDamageEvent(new ItemStack(Material.ARROW));
		manager.callEvent(bow);
		manager.callEvent(arrow);
		assertTrue(bow.isCancelled());
		assertFalse(arrow.isCancelled());
	}

	@Test
	void reloadNeedsPermission() throws IOException {
		Player player = join(player()); // reads the config before it is edited
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("Teleport Bow", "Magic Bow"));
		// Without tbr.reload nothing is sent and the old name is still handed out.
		plugin.getCommand("tbreload").execute(player, "tbreload", new String[0]);
		assertEquals("BOW §5Teleport Bow", slot(join(player), 0));
		assertEquals(List.of(), heard);
		plugin.getCommand("tbreload").execute(player("tbr.reload"), "tbreload", new String[0]);
		assertEquals(List.of("§8[§fTeleportBowReloaded§8] §7TBR has been successfully reloaded :)"), heard);
		assertEquals("BOW §5Magic Bow", slot(join(player), 0));
	}

	@Test
	void switchesOff() throws IOException {
		configure("Give_TeleportBow_on_join", "false");
		configure("TeleportBow_Sound_Effect", "false");
		Player player = join(player());
		assertNull(slot(player, 0));
		assertNull(slot(player, 8));
		land(new Arrow(landing, player));
		assertEquals(LANDED, player.getLocation().toString());
		assertEquals(List.of(), heard);
	}

	@Test
	void permissionNode() throws IOException {
		configure("TeleportBow_Permission", "tbr.use");
		Player without = join(player()), with = join(player("tbr.use"));
		land(new Arrow(landing, without));
		land(new Arrow(landing, with));
		// Without the node the shooter stays put and joining gives no items.
		assertEquals("0.0 64.0 0.0 yaw 90.0 pitch 10.0 null null", without.getLocation() + " " + slot(without, 0) + " " + slot(without, 8));
		assertEquals(LANDED + " BOW §5Teleport Bow ARROW §5Teleport Arrow", with.getLocation() + " " + slot(with, 0) + " " + slot(with, 8));
	}

	@Test
	void onlyPlayersArrowsTeleport() {
		Arrow skeletonArrow = new Arrow(landing, new Entity(landing));
		Projectile snowball = new Projectile(landing, player());
		land(skeletonArrow);
		land(snowball);
		// A shooter that is not a player, or a projectile that is not an arrow, leaves the
		// projectile in place.
		assertFalse(skeletonArrow.isDead() || snowball.isDead());
	}
}
