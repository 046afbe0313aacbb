/*
 * Sends a chat message after turning & colour codes into Minecraft colour codes, so "&cNo" shows
 * as red "No".
 */
package net.pelrarex.bungeehub.utilities;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;

public class Util {
    public static void send(CommandSender s, String m) { s.sendMessage(new TextComponent(ChatColor.translateAlternateColorCodes('&', m))); }
}
