package unnamed;

/**
 * A slide: slideOffset gives, for the content's size (Dimensions), the offset (Offset2) it has
 * while out of view; the spec the offset animates by.
 */
public final class SlideArgs {
    public final Transform slideOffset;
    public final StatefulMarker animationSpec;

    public SlideArgs(Transform slideOffset, StatefulMarker animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
