/*
 * Layout modifier node that measures its child with a fixed size scaled from the incoming maximum
 * on the axes its orientation allows, and reports the child's measured size as its own.
 */
package unnamed;

public final class ScaledSizeMeasurePolicy extends ModifierNode implements LayoutModifier {
    public Orientation orientation;
    public float fraction;

    // A bounded axis that is not excluded by the orientation gets a fixed size of fraction * max.
    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Width stays as given when the max width is unbounded or the orientation is Vertical;
        // otherwise the scaled width is clamped into the incoming min and max and used as both.
        // Example: max 400 and fraction 0.5 give 200; with min 250 it becomes 250; fraction 1.5
        // gives 600, cut to 400.
        if (!ConstraintChecks.hasBoundedWidth(constraints) || this.orientation == Orientation.Vertical) {
            minWidth = ConstraintChecks.minWidth(constraints);
            maxWidth = ConstraintChecks.maxWidth(constraints);
        } else {
            maxWidth = Math.round(((float) ConstraintChecks.maxWidth(constraints)) * this.fraction);
            minWidth = ConstraintChecks.minWidth(constraints);
            int maxWidth2 = ConstraintChecks.maxWidth(constraints);
            if (maxWidth < minWidth) {
                maxWidth = minWidth;
            }
            if (maxWidth <= maxWidth2) {
                maxWidth2 = maxWidth;
            }
            minWidth = maxWidth2;
            maxWidth = maxWidth2;
        }
        int minHeight;
        int maxHeight;
        // Height follows the same rule, left alone for an unbounded max or Horizontal orientation.
        if (!ConstraintChecks.hasBoundedHeight(constraints) || this.orientation == Orientation.Horizontal) {
            minHeight = ConstraintChecks.minHeight(constraints);
            maxHeight = ConstraintChecks.maxHeight(constraints);
        } else {
            maxHeight = Math.round(((float) ConstraintChecks.maxHeight(constraints)) * this.fraction);
            minHeight = ConstraintChecks.minHeight(constraints);
            int maxHeight2 = ConstraintChecks.maxHeight(constraints);
            if (maxHeight < minHeight) {
                maxHeight = minHeight;
            }
            if (maxHeight <= maxHeight2) {
                maxHeight2 = maxHeight;
            }
            minHeight = maxHeight2;
            maxHeight = maxHeight2;
        }
        MapOverlay placeable = measurable.measure(ConstraintsBuilder.of(minWidth, maxWidth, minHeight, maxHeight));
        int servicePropertiesSet = placeable.width;
        int serviceClientVersion = placeable.height;
        // The layout takes the child's own width and height, so it follows the child's answer
        // rather than the computed constraints.
        return $this$measure.layout(servicePropertiesSet, serviceClientVersion, EmptyHolder.INSTANCE, new PlacementBlock(placeable, 2));
    }
}
