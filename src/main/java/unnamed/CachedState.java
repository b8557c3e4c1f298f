/*
 * Holds an owner view, a size provider and a slot for the state that later takes the provider's
 * place. The constructor always starts with a WindowSize provider over the same view and leaves
 * state null. Focus is asked of the view at each call, not stored.
 */
package unnamed;

/**
 * The window's size as the composition reads it (LocalDensity.WINDOW_SIZE): the provider tells it
 * (a PackedSize, in pixels) until the first read, which keeps it as an observable state (state)
 * and lets the provider go: what reads it later reads the state. The owner view provides a new one
 * each time it provides its locals. It is the window as content asks of it (Compose's WindowInfo):
 * whether the window has input focus now (a text field draws its cursor only then).
 */
public final class CachedState {
    public MutableState state;
    public Supplier provider;
    public final android.view.View view;

    public CachedState(android.view.View view) {
        this.view = view;
        this.provider = new WindowSize(view);
    }

    /** Whether the window holding the owner view has input focus. */
    public final boolean isWindowFocused() {
        return this.view.hasWindowFocus();
    }

    /** The window's size (its root view's) as the owner view is laid out in it. */
    public static final class WindowSize implements Supplier {
        public final android.view.View view;

        public WindowSize(android.view.View view) {
            this.view = view;
        }

        @Override
        public Object get() {
            // Packs the width into the high 32 bits and the height into the low 32; the mask keeps
            // the height's bits out of the width half. Example: 1080 by 2340 gives (1080L << 32) |
            // 2340. The sizes are read at each call, so a root view not yet laid out reports zero.
            return new PackedSize(((long) this.view.getRootView().getWidth() << 32) | (this.view.getRootView().getHeight() & 0xffffffffL));
        }
    }
}
