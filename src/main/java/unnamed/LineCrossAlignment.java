/*
 * Computes a position from an alignment line that MapOverlay reports for alignmentProvider's line,
 * mirrored for right-to-left layouts.
 */
package unnamed;

public final class LineCrossAlignment extends Closeables {
    public final AlignmentSource alignmentProvider;

    public LineCrossAlignment(AlignmentSource alignmentSource) {
        this.alignmentProvider = alignmentSource;
    }

    @Override
    public final int measureChild(int i, int i2, LayoutSide layoutDirection, MapOverlay mapOverlay, int i3) {
        // Integer.MIN_VALUE means the line has no offset and yields 0. Otherwise the result is i3
        // minus the offset, mirrored in Rtl. Example: with i 100, i2 20, i3 30 and offset 10, Ltr
        // gives 20 and Rtl gives 60.
        int alignmentOffset = mapOverlay.getAlignmentOffset(this.alignmentProvider.line);
        if (alignmentOffset == Integer.MIN_VALUE) {
            return 0;
        }
        int i4 = i3 - alignmentOffset;
        return layoutDirection == LayoutSide.Rtl ? (i - i2) - i4 : i4;
    }

    @Override
    public final Integer resolveKey(MapOverlay mapOverlay) {
        // Returns the raw offset, with Integer.MIN_VALUE passed through unchanged.
        return Integer.valueOf(mapOverlay.getAlignmentOffset(this.alignmentProvider.line));
    }
}
