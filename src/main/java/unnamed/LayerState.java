/*
 * One accessor, returning TRACK or CONTOUR from LayerStyle.
 */
package unnamed;

/** A map layer as its card reads it: the style it is drawn in. */
public interface LayerState {
    LayerStyle style();
}
