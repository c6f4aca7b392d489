// Stand-in for Bukkit: keeps listeners, runs repeating tasks and holds the online players.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final PluginManager PLUGIN_MANAGER = new PluginManager();
    private static final Scheduler SCHEDULER = new Scheduler();
    private static final Collection<Player> ONLINE_PLAYERS = new CopyOnWriteArrayList<>();

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    public static Scheduler getScheduler() {
        return SCHEDULER;
    }

    public static Collection<Player> getOnlinePlayers() {
        return ONLINE_PLAYERS;
    }

    public static class PluginManager {

        private final Collection<Listener> listeners = new CopyOnWriteArrayList<>();

        public void registerEvents(Listener listener, JavaPlugin plugin) {
            listeners.add(listener);
        }

        // the server's side: hands the event to each handler that takes it
        public void callEvent(Object event) throws ReflectiveOperationException {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }

    public static class Scheduler {

        // runs the task on one thread, standing in for the server's main thread; a tick is 50 ms
        public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
            Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
        }
    }
}
