package unnamed;

/**
 * A placeable that a measure pass gave its size (width, height) to, as lookahead coordinates read
 * a lookahead layer's size through it.
 */
public abstract class MeasuredBox extends MapOverlay {
}
