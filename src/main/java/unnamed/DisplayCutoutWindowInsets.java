/*
 * A window-insets implementation that adds display-cutout support on top of InsetsImplBase by
 * wrapping the platform WindowInsets cutout calls.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends InsetsImplBase {
    public DisplayCutoutWindowInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        // Consumes the cutout on the platform insets and wraps the resulting WindowInsets in a new
        // InsetsCompat, passing null as the second argument.
        return InsetsCompat.toInsetsCompat(this.insets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        InsetsImpl other = (DisplayCutoutWindowInsets) obj;
        // Two objects are equal when their platform insets, root insets and system UI state all
        // match; Objects.equals also accepts both insets fields being null.
        return Objects.equals(this.insets, other.insets) && Objects.equals(this.rootInsets, other.rootInsets) && InsetsImpl.statesEqual(this.systemUiState, other.systemUiState);
    }

    @Override
    public CutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.insets.getDisplayCutout();
        // Returns null when the platform reports no cutout, so callers must handle its absence.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Equal objects have equal insets, so hashing the insets alone stays consistent with
        // equals.
        return this.insets.hashCode();
    }
}
