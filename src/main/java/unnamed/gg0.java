/*
 * Static helpers for text fields, plus a few forwarders. R0 computes the cursor rectangle from an
 * Android Layout and is the only method with logic of its own; the others pass their arguments
 * unchanged to settings, coroutine and lazy-layout code.
 */
package unnamed;

import android.text.Layout;

/**
 * Text field statics as the compiled code names their holder. Other parts add their own members
 * here.
 */
public final class gg0 {
    /** The width of a text field's cursor, in dp. */
    public static final float CURSOR_THICKNESS = 2.0f;

    private gg0() {
    }

    /** A direct action's row (SettingsUi.actionItem) under the name its restart, TaggedFunction tag 20, calls. */
    public static void render(CoordinateSource item, Composer composer, int changed) {
        SettingsUi.actionItem(item, composer, changed);
    }

    /**
     * The cursor's rectangle in the scroller that holds a text field's text, width wide: at the
     * cursor's offset (mapped into the shown text), a cursor's thickness wide, from the top to the
     * bottom of its line; mirrored for a right-to-left field. With no layout yet it sits at the
     * origin.
     */
    public static Bounds R0(Density density, int cursorOffset, DisplayedText text, TextLayout layoutResult, boolean rtl, int width) {
        float left = 0.0f;
        float top = 0.0f;
        float bottom = 0.0f;
        // Without a layout, left, top and bottom stay 0, which gives a zero-height cursor at the
        // origin, or at the right edge of width when rtl is set.
        if (layoutResult != null) {
            Layout layout = layoutResult.paragraph.layout;
            // The offset is mapped into the shown text, then clamped to between 0 and the layout's
            // text length, so it never indexes past the layout; for example, 12 on a 10-character
            // layout becomes 10.
            int offset = Math.max(0, Math.min(text.getOffsetMapping().originalToTransformed(cursorOffset), layout.getText().length()));
            int line = layout.getLineForOffset(offset);
            left = layout.getPrimaryHorizontal(offset);
            top = layout.getLineTop(line);
            bottom = layout.getLineBottom(line);
        }
        // The 2 dp thickness is converted through density and rounded to whole pixels; for
        // example, 2 dp at density 2.75 is 5.5 px, which rounds to 6.
        int thickness = Math.round(density.toPx(CURSOR_THICKNESS));
        // For right-to-left the position is mirrored within width: with width 100, left 30 and
        // thickness 6, the cursor spans 64 to 70.
        float cursorLeft = rtl ? width - left - thickness : left;
        float cursorRight = rtl ? width - left : left + thickness;
        return new Bounds(cursorLeft, top, cursorRight, bottom);
    }

    /** lang's: a coroutine's resumed result, thrown when it is a failure (Result.throwOnFailure). */
    public static void q1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** lang's: what the handle's work yields, suspending while it runs (SuspendedHandle is the frame). */
    public static Object awaitResult(Handle handle, kotlin.coroutines.Continuation continuation) {
        return handle.run(continuation);
    }

    /**
     * screens': the provider of a lazy layout's saveable item states, around content (handed the
     * holder). The host keeps no saved-instance-state registry, so there is no holder to hand.
     */
    public static void d(mq content, Composer composer, int changed) {
        content.invoke(null, composer, Integer.valueOf(changed));
    }
}
