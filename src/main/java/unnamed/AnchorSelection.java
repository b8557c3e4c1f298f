package unnamed;

/**
 * What schedules a lazy list's prefetch work (ObjectRegistry's prefetch handle provider holds it
 * beside the item contents).
 */
public interface AnchorSelection {
}
