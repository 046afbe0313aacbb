/*
 * Handles the /bhub command: with no arguments it prints a help list, with "reload" in any letter
 * case it reloads the configuration through BungeeHub.get().loadConfig(), and any other first
 * argument gets a usage hint. Arguments after the first are ignored.
 */
package net.pelrarex.bungeehub.commands;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;
import net.pelrarex.bungeehub.BungeeHub;
import net.pelrarex.bungeehub.utilities.Util;

public class BHubCommand extends Command {

    public BHubCommand() {
        super("bhub");
    }

    @Override
    public void execute(CommandSender s, String[] args) {
        if(!s.hasPermission("bungeehub.command.bhub")) { Util.send(s, "&cYou do not have permission to execute this command!"); return; }

        if(args.length == 0) { Util.send(s, "&6BungeeHub by exampledev &7[v1.0.0]"); Util.send(s, "&e/hub&f - Teleports you to lobby!"); Util.send(s, "&e/bhub reload&f - Reload Configuration."); return; }

        if(args[0].equalsIgnoreCase("reload")) {

            // The reload subcommand needs its own permission on top of the base /bhub permission.
            if(!s.hasPermission("bungeehub.command.reload")) { Util.send(s, "&cYou do not have permission to execute this command!"); return; }

            // Both success messages are sent only after loadConfig returns; if it throws, the
            // trace is printed and the final confirmation is skipped.
            try { BungeeHub.get().loadConfig(); Util.send(s, "&aReloading config.yml!"); } catch (Exception e) {
                Util.send(s, "&cError occurred whilst reloading configuration!"); e.printStackTrace(); return;
            }
            Util.send(s, "&aConfiguration was reloaded!");

        }

        else { Util.send(s, "&cIncorrect usage. Please try using /bhub for help!"); return; }
    }
}
