/*
 * Both parentDataOf overloads return the attached object only when it is a LayoutParentData, and
 * null otherwise. weightOf and fillOf then treat null as weight 0 and fill true.
 */
package unnamed;

/**
 * Reads the row and column data of children.
 */
public final class WeightHelpers {
    private WeightHelpers() {
    }

    public static LayoutParentData parentDataOf(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof LayoutParentData ? (LayoutParentData) data : null;
    }

    public static LayoutParentData parentDataOf(MapOverlay placeable) {
        Object data = placeable.getExtra();
        return data instanceof LayoutParentData ? (LayoutParentData) data : null;
    }

    public static float weightOf(LayoutParentData data) {
        return data != null ? data.weight : 0.0f;
    }

    public static boolean fillOf(LayoutParentData data) {
        // A child without row or column data counts as filling.
        return data == null || data.fill;
    }
}
