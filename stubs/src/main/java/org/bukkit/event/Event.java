// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit.event;

/**
 * Every event here keeps whether a handler cancelled it.
 */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
