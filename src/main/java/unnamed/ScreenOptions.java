/*
 * Holds one flag, fixed at construction, telling screens whether to use compact layouts.
 */
package unnamed;

/**
 * How the window lets the screens lay themselves out: compact windows (narrower than 600 dp) get
 * the one-column layouts.
 */
public final class ScreenOptions {
    public final boolean compact;

    public ScreenOptions(boolean compact) {
        this.compact = compact;
    }
}
