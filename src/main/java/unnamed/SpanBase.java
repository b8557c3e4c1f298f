/*
 * Wraps one platform WindowInsets.Builder that subclasses fill type by type through applySpan, and
 * build turns what it holds into compat insets. When started from existing insets, any type not
 * set again keeps its old value.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Builds window insets on the platform's builder (target), from nothing or from insets that are
 * already there; a subclass says how one type of insets is set (SpanApplier).
 */
public abstract class SpanBase {
    public final WindowInsets.Builder target;

    public SpanBase() {
        this.target = new WindowInsets.Builder();
    }

    public SpanBase(WindowInsetsCompat data) {
        WindowInsets platform = data.toWindowInsets();
        // toWindowInsets can give null; an empty builder is used then, so the result starts with
        // no insets.
        this.target = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    /** The builder over the insets a SpanData holds (SpanApplier's). */
    public SpanBase(SpanData data) {
        this(data.insets);
    }

    /** Sets the insets of the types in the mask (WindowInsetsCompat.Type bits). */
    public abstract void applySpan(int typeMask, Insets insets);

    /** The insets built so far. */
    public final WindowInsetsCompat build() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.target.build());
    }
}
