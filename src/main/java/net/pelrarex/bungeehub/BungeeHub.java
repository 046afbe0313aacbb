/*
 * Plugin entry point: on enable it stores itself in a static field, loads config.yml from its data
 * folder and registers the hub and bhub commands. The static send reads the "lobby" key from that
 * loaded config and connects the player to the proxy server of that name, so it depends on
 * onEnable having run first.
 */
package net.pelrarex.bungeehub;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;
import net.pelrarex.bungeehub.commands.HubCommand;
import net.pelrarex.bungeehub.commands.BHubCommand;

public class BungeeHub extends Plugin {
    private static BungeeHub instance;
    private Configuration config;
    public static BungeeHub get() { return instance; }

    @Override
    public void onEnable() {
        instance = this;
        try { loadConfig(); } catch (IOException e) { e.printStackTrace(); }
        getProxy().getPluginManager().registerCommand(this, new HubCommand());
        getProxy().getPluginManager().registerCommand(this, new BHubCommand());
    }

    // Copies the default config.yml on first run, then (re)loads it.
    public void loadConfig() throws IOException {
        File f = new File(getDataFolder(), "config.yml");
        // The data folder is created first because Files.copy needs the parent directory to exist.
        if(!f.exists()) { getDataFolder().mkdirs(); Files.copy(getResourceAsStream("config.yml"), f.toPath()); }
        config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(f);
    }

    /**
     * The lobby name is looked up on every call, so a /bhub reload applies to the next hub
     * command.
     */
    public static void send(ProxiedPlayer p) { p.connect(instance.getProxy().getServerInfo(instance.config.getString("lobby"))); }
}
