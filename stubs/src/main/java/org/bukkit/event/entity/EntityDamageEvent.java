// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

/**
 * Has no damage cause or amount, unlike Bukkit's event.
 */
public class EntityDamageEvent {
	private final Object entity;
	private boolean cancelled;
	public EntityDamageEvent(Object entity) { this.entity = entity; }
	public Object getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
