/*
 * Value holding window bounds as a ScreenRect plus a density, with equality and hashing over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

public final class WindowMetrics extends ViewportMetrics {
    public final ScreenRect bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this.bounds = new ScreenRect(bounds);
        this.density = density;
    }

    public WindowMetrics(ScreenRect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public final Rect bounds() {
        return getBounds();
    }

    public final Rect getBounds() {
        ScreenRect m = this.bounds;
        m.getClass();
        // Builds a fresh Rect from the stored edges on each call, so changing the returned Rect
        // leaves bounds untouched.
        return new Rect(m.left, m.top, m.right, m.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> clazz = obj != null ? obj.getClass() : null;
        // Requires an exact class match, then compares bounds through Objects2.areEqual and
        // density with float ==.
        if (!WindowMetrics.class.equals(clazz)) {
            return false;
        }
        obj.getClass();
        WindowMetrics m = (WindowMetrics) obj;
        if (!Objects2.areEqual(this.bounds, m.bounds)) {
            return false;
        }
        return this.density == m.density;
    }

    public final int hashCode() {
        // Bounds hash times 31 plus Float.hashCode of density.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
