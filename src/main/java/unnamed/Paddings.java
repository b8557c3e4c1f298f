/*
 * Every padding overload ends in modifier.then(new PaddingElement(start, top, end, bottom)), so
 * the result is the incoming chain with one padding element appended. The masked forms only zero
 * the flagged sides and then delegate to the unmasked form with the same shape. The remaining
 * names are plain aliases that forward without changing any argument. The mask bits here (1, 2, 4,
 * 8) differ from those PaddingUpdates reads (8, 16, 32, 64).
 */
package unnamed;

/**
 * The padding modifiers, in dp, under the names their callers give them. In the masked forms a
 * set bit leaves that side at 0: bits 0 to 3 are start, top, end, bottom, or horizontal and
 * vertical in the two-value forms.
 */
public class Paddings {
    /**
     * Protected rather than private so that PaddingHelpers can extend this class; neither class is
     * ever instantiated.
     */
    protected Paddings() {
    }

    public static UiModifier padding(ComposeModifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static UiModifier padding(ComposeModifier modifier, float horizontal, float vertical) {
        // horizontal fills both start and end, and vertical fills both top and bottom, in
        // PaddingElement's start, top, end, bottom order.
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier padding(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        // For example, horizontal 4, vertical 6 and mask 2 give start 4, top 0, end 4, bottom 0.
        return padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static UiModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    public static UiModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        // For example, mask 5 (1 | 4) zeroes start and end and keeps top and bottom.
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static UiModifier padding(ComposeModifier modifier, PaddingValues values) {
        // The four sides are read once, at this call, and passed on as plain floats.
        return modifier.then(new PaddingElement(values.start, values.top, values.end, values.bottom));
    }

    /**
     * Same result as the masked five-argument padding; paddingWithMask below is identical as well.
     */
    public static UiModifier paddingDefault(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static UiModifier paddingWithMask(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static UiModifier paddingEach(ComposeModifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    /**
     * Alias of the two-value padding; both symmetric masked names below forward to the masked
     * two-value form.
     */
    public static UiModifier symmetricPadding(ComposeModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static UiModifier symmetricPadding(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static UiModifier paddingSymmetric(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static PaddingValues paddingValues(float all) {
        return new PaddingValues(all, all, all, all);
    }

    /** Padding of all on each side but those whose bit of mask is set (1 start, 2 top, 4 end, 8 bottom), which get none. */
    public static PaddingValues paddingValues(float all, int mask) {
        // For example, all 8 with mask 10 (2 | 8) gives start 8, top 0, end 8, bottom 0.
        return new PaddingValues((mask & 1) != 0 ? 0.0f : all, (mask & 2) != 0 ? 0.0f : all, (mask & 4) != 0 ? 0.0f : all,
                (mask & 8) != 0 ? 0.0f : all);
    }
}
