/*
 * Base of the per-level readers that InsetsCompat holds in impl. host points back to the owning
 * insets. Every query here returns the empty answer, which subclasses override, and only
 * attachToView must be written by each level.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.core.graphics.Insets;
import java.util.Collections;
import java.util.List;

/**
 * What window insets (InsetsCompat) hold, by platform level: this base knows no insets at all,
 * every type visible and no cutout; the subclasses read the platform's WindowInsets
 * (InsetsImpl and on). attachToView takes what the insets need from the view they were
 * dispatched to.
 */
public abstract class InsetsSide {
    public final InsetsCompat host;

    public InsetsSide(InsetsCompat host) {
        this.host = host;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public abstract void attachToView(View view);

    /** The insets with the display cutout consumed: the same insets where there is no cutout. */
    public InsetsCompat consumeDisplayCutout() {
        // Returns the owning insets themselves rather than a copy, since there is no cutout to
        // remove.
        return this.host;
    }

    /** The display cutout; none below the platform level that reports one. */
    public CutoutCompat getDisplayCutout() {
        return null;
    }

    /** The bounding rects of the types (the platform reports them from API 35 on). */
    public List rects(int typeMask) {
        // Both rect lists are the shared immutable empty list, so callers must not add to them.
        return Collections.<Rect>emptyList();
    }

    /** The bounding rects of the types, visible or not. */
    public List alternateRects(int typeMask) {
        return Collections.<Rect>emptyList();
    }
}
