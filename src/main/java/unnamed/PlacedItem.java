package unnamed;

/**
 * A measured child (a placeable) as row and column policies name it.
 */
public abstract class PlacedItem extends MapOverlay {
}
