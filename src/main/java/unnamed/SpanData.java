package unnamed;

/**
 * A view's window insets as the insets animation callbacks (ContentModifier) hand them along.
 */
public final class SpanData {
    public final androidx.core.view.WindowInsetsCompat insets;

    public SpanData(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
