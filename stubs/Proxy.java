// Stand-in for the BungeeCord proxy: loads plugins/ with the API's PluginManager, then reads
// lines "NAME COMMAND ARGS..." from stdin and runs them as the console (NAME console) or as a
// player holding the permissions in -Dperms=a,b; every call on a sender prints "NAME METHOD ARG".
import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;
import static org.mockito.Mockito.*;

public class Proxy {
    public static void main(String[] a) throws IOException {
        ProxyServer p = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        ProxyServer.setInstance(p);
        PluginManager m = new PluginManager(p);
        when(p.getLogger()).thenReturn(Logger.getLogger("Proxy"));
        when(p.getPluginsFolder()).thenReturn(new File("plugins"));
        when(p.getPluginManager()).thenReturn(m);
        when(p.getServerInfo(anyString())).thenAnswer(i -> mock(ServerInfo.class, withSettings().name(i.getArgument(0))));
        m.detectPlugins(new File("plugins"));
        m.loadPlugins();
        m.enablePlugins();
        List<String> perms = Arrays.asList(System.getProperty("perms", "").split(","));
        BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
        for (String l; (l = r.readLine()) != null;) {
            String[] w = l.trim().split(" ", 2);
            if (w.length < 2) continue;
            boolean c = w[0].equals("console");
            Class<? extends CommandSender> k = c ? CommandSender.class : ProxiedPlayer.class;
            CommandSender s = mock(k, i -> {
                if (i.getMethod().getName().equals("hasPermission")) return c || perms.contains(i.getArgument(0));
                StringBuilder b = new StringBuilder(w[0] + " " + i.getMethod().getName());
                for (Object o : i.getArguments()) b.append(" ").append(o instanceof BaseComponent t ? t.toLegacyText() : o);
                System.out.println(b);
                return RETURNS_DEFAULTS.answer(i);
            });
            m.dispatchCommand(s, w[1]);
        }
    }
}
