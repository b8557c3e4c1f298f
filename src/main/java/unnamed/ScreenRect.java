/*
 * Immutable value copy of a platform Rect's four edges, compared and hashed by those edges.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Window bounds in pixels, copied from a platform Rect so that later changes to that Rect do not
 * reach it.
 */
public final class ScreenRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ScreenRect(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or any other type is unequal, since instanceof is false for null.
        if (!(other instanceof ScreenRect)) {
            return false;
        }
        ScreenRect rect = (ScreenRect) other;
        return this.left == rect.left && this.top == rect.top && this.right == rect.right && this.bottom == rect.bottom;
    }

    @Override
    public final int hashCode() {
        // Equal rects give equal hashes; edges 1,2,3,4 give ((1*31+2)*31+3)*31+4 = 31810, and
        // larger values wrap silently in int arithmetic.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "ScreenRect [" + this.left + "," + this.top + "," + this.right + "," + this.bottom + "]";
    }
}
