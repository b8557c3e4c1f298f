/*
 * Adapts Android's ViewConfiguration to the app's ViewConfiguration interface. The timeouts come
 * from static platform values, while touch slop and fling speed are scaled for the context passed
 * to the constructor.
 */
package unnamed;

import android.content.Context;

/**
 * The view configuration of the device: long-press and double-tap timeouts, touch
 * slop and fastest fling, as Android gives them for the context's display.
 */
public final class PlatformViewConfiguration implements ViewConfiguration {
    public final android.view.ViewConfiguration configuration;

    public PlatformViewConfiguration(Context context) {
        // Fetched once, in the constructor, and reused for every scaled value.
        this.configuration = android.view.ViewConfiguration.get(context);
    }

    /** The long-press timeout in milliseconds. */
    @Override
    public long getLongPressTimeoutMillis() {
        // This is a static platform value, the same for every context; the int is widened to long.
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    /** The double-tap timeout in milliseconds. */
    @Override
    public long getDoubleTapTimeoutMillis() {
        return android.view.ViewConfiguration.getDoubleTapTimeout();
    }

    /** How far a pointer may move, in pixels, before it counts as a drag rather than a tap. */
    @Override
    public float getTouchSlop() {
        return this.configuration.getScaledTouchSlop();
    }

    /** The fastest fling, in pixels per second. */
    @Override
    public float getMaximumFlingVelocity() {
        return this.configuration.getScaledMaximumFlingVelocity();
    }
}
