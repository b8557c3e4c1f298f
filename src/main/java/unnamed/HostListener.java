package unnamed;

/**
 * A listener registered with a ListenerHost; ActionRunner2 kind 2 takes it out again.
 */
public interface HostListener {
}
