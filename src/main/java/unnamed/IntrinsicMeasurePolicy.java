/*
 * Measures children and sizes the layout from them. measure() first measures children whose parent
 * data is a LookaheadState marked as target, then measures the rest. In a lookahead pass the size
 * comes from the last target measured. Otherwise it is the largest width and height among children
 * not excluded from size. Results go either to the lookahead fields or to the main fields, and the
 * matching IntrinsicMeasure block (mode 1 or mode 0) is passed to layout. The four intrinsic
 * methods each return the largest child value, or 0 when there are no children.
 */
package unnamed;

import kotlin.Pair;

import java.util.List;

public final class IntrinsicMeasurePolicy implements MeasurePolicy {
    public final MeasureState stateHolder;
    /**
     * Results of the last lookahead pass: placeables plus lookaheadWidth and lookaheadHeight.
     */
    public MapOverlay[] placeables;
    public int lookaheadWidth;
    public int lookaheadHeight;
    /**
     * Results of the last main pass, written only when not looking ahead.
     */
    public MapOverlay[] lastPlaceables;
    public int width;
    public int height;
    public final IntrinsicMeasure lookaheadMeasure;
    public final IntrinsicMeasure measureBlock;

    public IntrinsicMeasurePolicy(final MeasureState stateHolder) {
        this.stateHolder = stateHolder;
        // Mode 1 goes to layout in the lookahead pass and mode 0 in the main pass; both hold this
        // policy.
        this.lookaheadMeasure = new IntrinsicMeasure(this, 1);
        this.measureBlock = new IntrinsicMeasure(this, 0);
    }

    @Override
    public int maxIntrinsicWidth(LayoutDirectionHolder iterator, List nodes, int scanPos) {
        if (nodes.isEmpty()) {
            return 0;
        }
        // Starts from the first child and keeps the largest; e.g. values 3, 7, 5 give 7.
        Integer curr = ((Measurable) nodes.get(0)).maxIntrinsicWidth(scanPos);
        int size = nodes.size();
        // With a single child, size - 1 is 0, so the loop is skipped and the first value is
        // returned.
        if (1 <= size - 1) {
            int i = 1;
            while (true) {
                Integer it = ((Measurable) nodes.get(i)).maxIntrinsicWidth(scanPos);
                if (((Comparable) it).compareTo(curr) > 0) {
                    curr = it;
                }
                if (i == size - 1) {
                    break;
                } else {
                    i++;
                }
            }
        }
        return curr != null ? curr.intValue() : 0;
    }

    @Override
    public int minIntrinsicWidth(LayoutDirectionHolder iterator, List nodes, int scanPos) {
        if (nodes.isEmpty()) {
            return 0;
        }
        // Also keeps the largest value, so the result is the maximum of the children's minimum
        // widths; e.g. 2, 6, 4 give 6.
        Integer curr = ((Measurable) nodes.get(0)).minIntrinsicWidth(scanPos);
        int size = nodes.size();
        if (1 <= size - 1) {
            int i = 1;
            while (true) {
                Integer it = ((Measurable) nodes.get(i)).minIntrinsicWidth(scanPos);
                if (((Comparable) it).compareTo(curr) > 0) {
                    curr = it;
                }
                if (i == size - 1) {
                    break;
                } else {
                    i++;
                }
            }
        }
        return curr != null ? curr.intValue() : 0;
    }

    @Override
    public MeasureResult measure(MeasureScope e, List nodes, long flags) {
        int placeablesCount = nodes.size();
        MapOverlay[] placeables = new MapOverlay[placeablesCount];
        long maxSize = 0;
        int i = 0;
        for (int size1 = nodes.size(); i < size1; i++) {
            Measurable curr = (Measurable) nodes.get(i);
            Object o = curr.getParentData();
            LookaheadState state = o instanceof LookaheadState ? (LookaheadState) o : null;
            // Each target overwrites maxSize, so the last target in list order decides the
            // lookahead size.
            if (state != null && ((Boolean) state.isTarget.getValue())) {
                MapOverlay placeable = curr.measure(flags);
                // Packs width into the high 32 bits and height into the low 32; e.g. 100x40
                // becomes (100 << 32) | 40.
                maxSize = placeable.height & 0xFFFFFFFFL | (long) placeable.width << 32;
                placeables[i] = placeable;
            }
        }
        int i3 = 0;
        for (int size3 = nodes.size(); i3 < size3; i3++) {
            Measurable it = (Measurable) nodes.get(i3);
            // The null check stops the second pass from measuring a target child twice.
            if (placeables[i3] == null) {
                placeables[i3] = it.measure(flags);
            }
        }
        Pair<Integer, Integer> pair;
        if (e.isLookingAhead()) {
            // Unpacks maxSize. With no target child it is still 0, which gives a 0 by 0 lookahead
            // size.
            pair = new Pair<>((int) (maxSize >> 32), (int) (maxSize & 0xFFFFFFFFL));
        } else {
            // Largest size among placeables not excluded from sizing.
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i2 = 0; i2 < placeablesCount; i2++) {
                MapOverlay placeable = placeables[i2];
                if (placeable != null) {
                    Object o = ((Measurable) nodes.get(i2)).getParentData();
                    LookaheadState state = o instanceof LookaheadState ? (LookaheadState) o : null;
                    // Children without a LookaheadState always count; e.g. placeables 50x20 and
                    // 30x60 give 50x60.
                    if (state == null || !(Boolean) state.excludedFromSize.getValue()) {
                        if (placeable.width > maxWidth) {
                            maxWidth = placeable.width;
                        }
                        if (placeable.height > maxHeight) {
                            maxHeight = placeable.height;
                        }
                    }
                }
            }
            pair = new Pair<>(maxWidth, maxHeight);
        }
        int width = ((Number) pair.getFirst()).intValue();
        int height = ((Number) pair.getSecond()).intValue();
        boolean lookingAhead = e.isLookingAhead();
        EmptyHolder layoutDirection = EmptyHolder.INSTANCE;
        if (lookingAhead) {
            this.placeables = placeables;
            this.lookaheadWidth = width;
            this.lookaheadHeight = height;
            return e.layout(width, height, layoutDirection, this.lookaheadMeasure);
        } else {
            // Only the main pass publishes the size to stateHolder, packed the same way as
            // maxSize.
            this.stateHolder.measuredSize.setValue(new Dimensions((long) width << 32 | height & 0xFFFFFFFFL));
            this.lastPlaceables = placeables;
            this.width = width;
            this.height = height;
            return e.layout(width, height, layoutDirection, this.measureBlock);
        }
    }

    @Override
    public int maxIntrinsicHeight(LayoutDirectionHolder iterator, List nodes, int scanPos) {
        if (nodes.isEmpty()) {
            return 0;
        }
        Integer curr = ((Measurable) nodes.get(0)).maxIntrinsicHeight(scanPos);
        int size = nodes.size();
        if (1 <= size - 1) {
            int i = 1;
            while (true) {
                Integer it = ((Measurable) nodes.get(i)).maxIntrinsicHeight(scanPos);
                if (((Comparable) it).compareTo(curr) > 0) {
                    curr = it;
                }
                if (i == size - 1) {
                    break;
                } else {
                    i++;
                }
            }
        }
        return curr != null ? curr.intValue() : 0;
    }

    @Override
    public int minIntrinsicHeight(LayoutDirectionHolder iterator, List nodes, int scanPos) {
        if (nodes.isEmpty()) {
            return 0;
        }
        Integer curr = ((Measurable) nodes.get(0)).minIntrinsicHeight(scanPos);
        int size = nodes.size();
        if (1 <= size - 1) {
            int i = 1;
            while (true) {
                Integer it = ((Measurable) nodes.get(i)).minIntrinsicHeight(scanPos);
                if (((Comparable) it).compareTo(curr) > 0) {
                    curr = it;
                }
                if (i == size - 1) {
                    break;
                } else {
                    i++;
                }
            }
        }
        return curr != null ? curr.intValue() : 0;
    }
}
