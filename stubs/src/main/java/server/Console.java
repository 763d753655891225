// Stand-in for the server: loads the plug-in jars it is given, then turns typed lines into what players do.
package server;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {

	public static void main(String[] jars) throws Exception {
		PluginManager manager = Bukkit.getPluginManager();
		List<JavaPlugin> plugins = new ArrayList<>();
		for (String jar : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Console.class.getClassLoader());
			String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
			plugins.add((JavaPlugin) loader.loadClass(main).getConstructor().newInstance());
			manager.enablePlugin(plugins.get(plugins.size() - 1));
		}
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] w = line.trim().split("\\s+");
			try {
				Player player = Objects.requireNonNull(w[0].equals("join")
						? new Player(w[1], new Location(0, 64, 0, 90, 0), Arrays.copyOfRange(w, 2, w.length))
						: players.get(w[w[1].startsWith("/") ? 0 : 1]));
				if (w[0].equals("join")) {
					players.put(w[1], player);
					manager.callEvent(new PlayerJoinEvent(player));
				} else if (w[0].equals("shoot") && w.length == 5) {
					// No arrow flies here: the hit fires at once for an arrow placed at the typed
					// point.
					Location at = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 180, 60);
					manager.callEvent(new ProjectileHitEvent(new Arrow(at, player)));
				} else if (w[0].equals("damage") && w.length == 3) {
					PlayerItemDamageEvent event = new PlayerItemDamageEvent(new ItemStack(Material.valueOf(w[2].toUpperCase())));
					manager.callEvent(event);
					System.out.println("damage cancelled: " + event.isCancelled());
				} else if (w[1].startsWith("/")) {
					String label = w[1].substring(1);
					// An unknown command prints the usage line here, not Bukkit's unknown-command
					// message.
					plugins.stream().map(p -> p.getCommand(label)).filter(Objects::nonNull).findFirst().orElseThrow()
							.execute(player, label, Arrays.copyOfRange(w, 2, w.length));
				} else {
					throw new IllegalArgumentException();
				}
				System.out.println(player.getName() + " at " + player.getLocation());
				ItemStack[] items = player.getInventory().getContents();
				for (int i = 0; i < items.length; i++) {
					if (items[i] != null) {
						System.out.println("  slot " + i + ": " + items[i].getType() + " " + items[i].getItemMeta().getDisplayName());
					}
				}
			} catch (RuntimeException e) {
				System.out.println("Say: join NAME [PERMISSION...] | shoot NAME X Y Z | damage NAME MATERIAL | NAME /COMMAND [ARGS...] | stop");
			}
		}
		plugins.forEach(manager::disablePlugin);
	}
}
