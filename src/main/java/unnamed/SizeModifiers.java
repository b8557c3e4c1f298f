/*
 * Chains size, fill and wrap elements onto a ComposeModifier through then, reusing shared
 * preallocated elements where the arguments match them. The four floats of a SizeElement read as
 * width, width, height, height, as size(modifier, width, height) and heightIn show. A NaN in any
 * of those places leaves that bound open. Several public methods only forward to
 * fillMaxWidthFraction, size, height, heightIn or sizeInRange$default, so changes to behaviour
 * belong in those targets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SizeModifiers {
    public static final FillElement FILL_BOTH;
    public static final FillElement FILL_HORIZONTAL;
    public static final FillElement FILL_VERTICAL;
    public static final WrapElement heightBottom;
    public static final WrapElement heightTop;
    public static final WrapElement widthEnd;
    public static final WrapElement widthStart;

    static {
        // These elements are built once and shared by every call that resolves to them.
        Orientation orientation = Orientation.Horizontal;
        FILL_HORIZONTAL = new FillElement(orientation, 1.0f);
        Orientation orientation2 = Orientation.Vertical;
        FILL_VERTICAL = new FillElement(orientation2, 1.0f);
        FILL_BOTH = new FillElement(Orientation.Both, 1.0f);
        VerticalBias verticalBias = UiStrings.verticalCenter;
        // By code, widthStart and widthEnd wrap horizontally with verticalCenter and verticalTop,
        // while heightTop and heightBottom wrap vertically with horizontalCenter and
        // horizontalStart.
        widthStart = new WrapElement(orientation, new WrapAlignment(8, verticalBias), verticalBias);
        VerticalBias verticalBias2 = UiStrings.verticalTop;
        widthEnd = new WrapElement(orientation, new WrapAlignment(8, verticalBias2), verticalBias2);
        HorizontalBias horizontalBias = UiStrings.horizontalCenter;
        heightTop = new WrapElement(orientation2, new WrapAlignment(9, horizontalBias), horizontalBias);
        HorizontalBias horizontalBias2 = UiStrings.horizontalStart;
        heightBottom = new WrapElement(orientation2, new WrapAlignment(9, horizontalBias2), horizontalBias2);
    }

    public static final ComposeModifier fillMaxSizeUnbounded(ComposeModifier composeModifier) {
        return composeModifier.then(new UnboundedFill());
    }

    public static final UiModifier fillMaxWidthFraction(ComposeModifier composeModifier, float f) {
        // A fraction of exactly 1.0 reuses FILL_HORIZONTAL; any other value, such as 0.5,
        // allocates a new FillElement.
        return composeModifier.then(f == 1.0f ? FILL_HORIZONTAL : new FillElement(Orientation.Horizontal, f));
    }

    public static final UiModifier sizeSquare(ComposeModifier composeModifier, float f) {
        return composeModifier.then(new SizeElement(0.0f, f, 0.0f, f, 5));
    }

    public static final ComposeModifier sizeIn(ComposeModifier composeModifier, float f, float f2) {
        return composeModifier.then(new SizeElement(0.0f, f, 0.0f, f2, 5));
    }

    /**
     * Bit 0 of the mask turns f into NaN and bit 1 does the same for f2; for example, mask 3
     * passes NaN for both to sizeIn.
     */
    public static ComposeModifier sizeInDefault$default(ComposeModifier composeModifier, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return sizeIn(composeModifier, f, f2);
    }

    /**
     * Bits 1, 2 and 3 reset f2, f3 and f4 to NaN; bit 0 is ignored and f is always passed through.
     */
    public static UiModifier sizeInRange$default(ComposeModifier composeModifier, float f, float f2, float f3, float f4, int i) {
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        if ((i & 8) != 0) {
            f4 = Float.NaN;
        }
        return composeModifier.then(new SizeElement(f, f2, f3, f4, false));
    }

    public static final UiModifier requiredSize(ComposeModifier composeModifier, float f) {
        // Passes the same four values as size(modifier, f) but with true instead of false as the
        // last argument.
        return composeModifier.then(new SizeElement(f, f, f, f, true));
    }

    public static final ComposeModifier requiredSizeIn(ComposeModifier composeModifier, float f, float f2) {
        // Both axes get the same pair of bounds, f then f2.
        return composeModifier.then(new SizeElement(f, f2, f, f2, true));
    }

    public static final ComposeModifier defaultMinSize(ComposeModifier composeModifier, float f) {
        return composeModifier.then(new SizeElement(f, 0.0f, f, 0.0f, 10));
    }

    /**
     * Chains the shared heightTop element, built with horizontalCenter.
     */
    public static ComposeModifier wrapContentHeight(ComposeModifier composeModifier) {
        WrapElement wrapElement;
        HorizontalBias horizontalBias = UiStrings.horizontalCenter;
        if (Intrinsics.areEqual(horizontalBias, horizontalBias)) {
            wrapElement = heightTop;
        } else {
            HorizontalBias horizontalBias2 = UiStrings.horizontalStart;
            if (Intrinsics.areEqual(horizontalBias, horizontalBias2)) {
                wrapElement = heightBottom;
            } else {
                wrapElement = new WrapElement(Orientation.Vertical, new WrapAlignment(9, horizontalBias), horizontalBias);
            }
        }
        return composeModifier.then(wrapElement);
    }

    /**
     * Chains the shared widthStart element, built with verticalCenter.
     */
    public static ComposeModifier wrapContentWidth(ComposeModifier composeModifier) {
        WrapElement wrapElement;
        VerticalBias verticalBias = UiStrings.verticalCenter;
        if (Intrinsics.areEqual(verticalBias, verticalBias)) {
            wrapElement = widthStart;
        } else {
            VerticalBias verticalBias2 = UiStrings.verticalTop;
            if (Intrinsics.areEqual(verticalBias, verticalBias2)) {
                wrapElement = widthEnd;
            } else {
                wrapElement = new WrapElement(Orientation.Horizontal, new WrapAlignment(8, verticalBias), verticalBias);
            }
        }
        return composeModifier.then(wrapElement);
    }

    public static ComposeModifier widthMax(ComposeModifier composeModifier, float f) {
        return composeModifier.then(new SizeElement(Float.NaN, 0.0f, f, 0.0f, 10));
    }

    public static ComposeModifier fillMaxSize(ComposeModifier composeModifier) {
        return composeModifier.then(FILL_BOTH);
    }

    public static ComposeModifier fillMaxWidth$default(ComposeModifier composeModifier) {
        // A fraction of 1.0 always resolves to the shared FILL_HORIZONTAL.
        return fillMaxWidthFraction(composeModifier, 1.0f);
    }


    /*
     * The size modifiers under the names their callers give them.
     */
    public static final FillElement FILL_SIZE = FILL_BOTH;

    /**
     * fillMaxWidth, fillWidth and c all forward to fillMaxWidthFraction unchanged.
     */
    public static UiModifier fillMaxWidth(ComposeModifier modifier, float fraction) {
        return fillMaxWidthFraction(modifier, fraction);
    }

    public static UiModifier fillWidth(ComposeModifier modifier, float fraction) {
        return fillMaxWidthFraction(modifier, fraction);
    }

    public static UiModifier c(ComposeModifier modifier, float fraction) {
        return fillMaxWidthFraction(modifier, fraction);
    }

    /** Width and height both the given dp, within the incoming constraints. */
    public static UiModifier size(ComposeModifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, false));
    }

    /** width x height dp, within the incoming constraints. */
    public static UiModifier size(ComposeModifier modifier, float width, float height) {
        // For example, size(m, 24, 16) chains SizeElement(24, 24, 16, 16, false).
        return modifier.then(new SizeElement(width, width, height, height, false));
    }

    /**
     * withSize, fixedSize and i all forward to size(modifier, size).
     */
    public static UiModifier withSize(ComposeModifier modifier, float size) {
        return size(modifier, size);
    }

    public static UiModifier fixedSize(ComposeModifier modifier, float size) {
        return size(modifier, size);
    }

    public static UiModifier i(ComposeModifier modifier, float size) {
        return size(modifier, size);
    }

    public static UiModifier width(ComposeModifier modifier, float width) {
        // NaN in both height places leaves the height open, so only the width is fixed.
        return modifier.then(new SizeElement(width, width, Float.NaN, Float.NaN, false));
    }

    public static UiModifier height(ComposeModifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, height, height, false));
    }

    /**
     * Forwards to height unchanged.
     */
    public static UiModifier e(ComposeModifier modifier, float height) {
        return height(modifier, height);
    }

    /**
     * The height kept between the two dp values; bit 0 of mask leaves the least height open,
     * bit 1 the greatest.
     */
    public static UiModifier heightIn(ComposeModifier modifier, float minHeight, float maxHeight, int mask) {
        // For example, heightIn(m, 40, 80, 2) keeps 40 as the least height and passes NaN in place
        // of 80.
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, (mask & 1) != 0 ? Float.NaN : minHeight, (mask & 2) != 0 ? Float.NaN : maxHeight, false));
    }

    public static UiModifier heightRange(ComposeModifier modifier, float minHeight, float maxHeight, int mask) {
        return heightIn(modifier, minHeight, maxHeight, mask);
    }

    /**
     * This method is separate from the heightBottom WrapElement field of the same name and
     * forwards to heightIn.
     */
    public static UiModifier heightBottom(ComposeModifier modifier, float minHeight, float maxHeight, int mask) {
        return heightIn(modifier, minHeight, maxHeight, mask);
    }

    public static UiModifier sizeInRange(ComposeModifier modifier, float f, float f2, float f3, float f4, int mask) {
        // The mask is forwarded as is, so bits 1 to 3 turn f2 to f4 into NaN while f is always
        // kept.
        return sizeInRange$default(modifier, f, f2, f3, f4, mask);
    }
}
