package me.calnotor.custommaterials.Events;

import org.bukkit.event.Listener;

/**
 * Registered by Main. It declares no handlers, so it overrides nothing yet.
 */
public class OverrideVanilla implements Listener {
}
