/*
 * Keeps one insets type's latest values in two snapshot states. update fills them from a
 * WindowInsetsCompat, and the four edge getters and toString read them back. Before the first
 * update the insets are Insets.NONE and the type counts as visible.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The insets of one platform insets type (status bars, navigation bars, the keyboard...). They are
 * snapshot state, so compositions that read them are recomposed when the window's insets change.
 */
public final class PlatformInsets implements InsetsValue, WindowInsetsValue {
    public final int type;
    public final String name;
    /**
     * With structural equality, setting equal insets again does not invalidate the readers.
     */
    public final MutableState insets = new SnapshotMutableState(Insets.NONE, EqualityPolicy.STRUCTURAL);
    public final MutableState visible = new SnapshotMutableState(Boolean.TRUE, EqualityPolicy.STRUCTURAL);

    public PlatformInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public final void update(WindowInsetsCompat windowInsets, int typeMask) {
        // A mask of 0 updates every type; any other mask updates only the types whose bit it
        // contains. With type 8, a mask of 9 updates it, and a mask of 1 leaves it unchanged.
        if (typeMask == 0 || (typeMask & this.type) != 0) {
            this.insets.setValue(windowInsets.getInsets(this.type));
            this.visible.setValue(Boolean.valueOf(windowInsets.isVisible(this.type)));
        }
    }

    public final Insets current() {
        return (Insets) this.insets.getValue();
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return current().left;
    }

    @Override
    public final int getTop(Density density) {
        return current().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return current().right;
    }

    @Override
    public final int getBottom(Density density) {
        return current().bottom;
    }

    @Override
    public final String toString() {
        Insets insets = current();
        return this.name + "(" + insets.left + ", " + insets.top + ", " + insets.right + ", " + insets.bottom + ")";
    }
}
