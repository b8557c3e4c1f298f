/*
 * Holds its three values in final fields and defines equality and hashing on those alone.
 */
package unnamed;

import java.util.Objects;

/**
 * The element CoroutineUtils.createLayoutModifier puts into a modifier chain: a layout's info, its
 * spec and the axis it runs along. The chain keeps its node while an equal element comes again,
 * so equality rests on the three values.
 */
public final class NodeModifier implements ComposeModifier.Element {
    public final LayoutInfo layoutInfo;
    public final LayoutSpec layoutSpec;
    public final Orientation2 orientation;

    public NodeModifier(LayoutInfo layoutInfo, LayoutSpec layoutSpec, Orientation2 orientation) {
        this.layoutInfo = layoutInfo;
        this.layoutSpec = layoutSpec;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof fails for null and for any other type, so both compare unequal before any
        // cast.
        if (!(other instanceof NodeModifier)) {
            return false;
        }
        NodeModifier element = (NodeModifier) other;
        // Objects.equals lets layoutInfo or layoutSpec be null on both sides and still match;
        // orientation is compared by reference.
        return Objects.equals(this.layoutInfo, element.layoutInfo) && Objects.equals(this.layoutSpec, element.layoutSpec)
                && this.orientation == element.orientation;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields gives equal elements equal hashes, with a null
        // field counting as 0.
        return Objects.hash(this.layoutInfo, this.layoutSpec, this.orientation);
    }
}
