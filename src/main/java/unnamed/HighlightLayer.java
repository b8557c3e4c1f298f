/*
 * Only mutable slots with no logic; the alpha, interactions and current slots are typed as Object.
 */
package unnamed;

/**
 * The highlight an indication draws over a component while it is hovered, focused or dragged: the
 * interactions that keep it, the newest of which decides its alpha, animated in animatedAlpha.
 */
public final class HighlightLayer {
    public boolean bounded;
    public Object alpha;
    public Animatable animatedAlpha;
    public Object interactions;
    public Object current;
}
