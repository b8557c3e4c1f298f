/*
 * Adds the slide's size-to-offset Transform on top of the animation spec that its ColorChangeArgs
 * base holds.
 */
package unnamed;

/**
 * A slide: slideOffset gives, for the content's size (Dimensions), the offset (Offset2) it has
 * while out of view; the spec the offset animates by.
 */
public final class SlideArgs extends ColorChangeArgs {
    public final Transform slideOffset;

    public SlideArgs(Transform slideOffset, StatefulMarker animationSpec) {
        super(animationSpec);
        this.slideOffset = slideOffset;
    }
}
