/*
 * Registers /hub with the aliases lobby and leave, and passes a player who typed it with no
 * arguments to BungeeHub.send. Console senders, senders without permission and calls with any
 * arguments get an error message instead.
 */
package net.pelrarex.bungeehub.commands;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.pelrarex.bungeehub.BungeeHub;

public class HubCommand extends Command {
    private void send(CommandSender s, String m) { s.sendMessage(new TextComponent(ChatColor.translateAlternateColorCodes('&', m))); }
    public HubCommand() {
        // Arguments are the command name, the required permission, then the aliases.
        super("hub", "bungeehub.command.hub", "lobby", "leave");
    }

    @Override
    public void execute(CommandSender s, String[] args) {
        if(!(s instanceof ProxiedPlayer)) { send(s, "You may not execute this command from console."); return; }
        if(!s.hasPermission("bungeehub.command.hub")) { send(s, "&cYou don't have permission to use this command!"); return; }
        if(args.length != 0) { send(s, "&cThis command takes you back to the lobby! Usage:&b /hub"); return; }

        // The instanceof check above guarantees this cast succeeds.
        BungeeHub.send((ProxiedPlayer) s);
    }
}
