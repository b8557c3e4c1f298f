/*
 * Carries compat insets for the animation callbacks, plus a helper that shrinks each side of an
 * Insets by its own amount.
 */
package unnamed;

/**
 * A view's window insets as the insets animation callbacks (ContentModifier) hand them along.
 */
public final class SpanData {
    public final androidx.core.view.WindowInsetsCompat insets;

    public SpanData(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** The insets narrowed by the amounts on each side, none below 0 (as WindowInsetsCompat.inset does). */
    public static androidx.core.graphics.Insets insetInsets(androidx.core.graphics.Insets insets, int left, int top, int right, int bottom) {
        // Example: left 24 less 40 would be -16, so it stays 0, while top 80 less 24 gives 56.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        return androidx.core.graphics.Insets.of(newLeft, newTop, newRight, newBottom);
    }
}
