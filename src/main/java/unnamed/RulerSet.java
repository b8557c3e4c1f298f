/*
 * Describes four edge rulers, either as a composite of other RulerSets (kind 0) or as a named set
 * (kind 1). The composite constructor gathers the matching line from every child and wraps each
 * side's array in a combining function. The named constructor leaves each line's function null.
 * The four accessors return their stored line whatever the kind. toString shows a composite as
 * innermostOf(...) and a named set as RectRulers(name).
 */
package unnamed;

import java.io.Serializable;

public final class RulerSet {
    public final RulerLine leftRuler;
    public final RulerLine rightRuler;
    public final RulerLine topRuler;
    public final RulerLine bottomRuler;
    public final int kind;
    public final Serializable payload;

    /**
     * Each child's accessors are read here, so every child must already be built. An empty array
     * yields four lines over empty arrays and a toString of innermostOf().
     */
    public RulerSet(RulerSet[] payload) {
        this.kind = 0;
        this.payload = payload;
        RulerLine[] lefts = new RulerLine[((RulerSet[])this.payload).length];
        int n = lefts.length;
        for (int i = 0; i < n; ++i) {
            lefts[i] = ((RulerSet[])this.payload)[i].left();
        }
        // Left and top use WeightedFloatFunction with RulerLine flag 1, and right and bottom use
        // MeasureFunction with flag 0. The second function argument is 1 for left and right and 0
        // for top and bottom.
        WeightedFloatFunction curve = new WeightedFloatFunction(lefts, 1);
        this.leftRuler = new RulerLine(1, curve);
        RulerLine[] rights = new RulerLine[((RulerSet[])this.payload).length];
        int n2 = rights.length;
        for (int j = 0; j < n2; ++j) {
            rights[j] = ((RulerSet[])this.payload)[j].right();
        }
        this.rightRuler = new RulerLine(0, new MeasureFunction(rights, 1));
        RulerLine[] tops = new RulerLine[((RulerSet[])this.payload).length];
        int n3 = tops.length;
        for (int k = 0; k < n3; ++k) {
            tops[k] = ((RulerSet[])this.payload)[k].top();
        }
        WeightedFloatFunction curve2 = new WeightedFloatFunction(tops, 0);
        this.topRuler = new RulerLine(1, curve2);
        RulerLine[] bottoms = new RulerLine[((RulerSet[])this.payload).length];
        int n4 = bottoms.length;
        for (int l = 0; l < n4; ++l) {
            bottoms[l] = ((RulerSet[])this.payload)[l].bottom();
        }
        this.bottomRuler = new RulerLine(0, new MeasureFunction(bottoms, 0));
    }

    public RulerSet(String string) {
        this.kind = 1;
        this.payload = string;
        this.leftRuler = new RulerLine(1, null);
        this.rightRuler = new RulerLine(0, null);
        this.topRuler = new RulerLine(1, null);
        this.bottomRuler = new RulerLine(0, null);
    }

    public final RulerLine bottom() {
        switch (this.kind) {
            default: {
            }
        }
        return this.bottomRuler;
    }

    public final RulerLine left() {
        switch (this.kind) {
            default: {
            }
        }
        return this.leftRuler;
    }

    public final RulerLine top() {
        switch (this.kind) {
            default: {
            }
        }
        return this.topRuler;
    }

    public final RulerLine right() {
        switch (this.kind) {
            default: {
            }
        }
        return this.rightRuler;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                RulerSet[] rulers = (RulerSet[])this.payload;
                StringBuilder builder = new StringBuilder();
                builder.append("innermostOf(");
                int count = 0;
                for (RulerSet ruler : rulers) {
                    // A separator goes before every child after the first, so three children give
                    // two ", " separators.
                    if (++count > 1) {
                        builder.append(", ");
                    }
                    ComposeMapUtilsKt.appendValue(builder, ruler, null);
                }
                builder.append(")");
                return builder.toString();
            }
            default:
                return "RectRulers(" + (String) this.payload + ")";
        }
    }
}
