/*
 * Holds the width and height in two IntStateHolders, both 0 until the measured size is written.
 */
package unnamed;

/**
 * The size of a viewport as states, so that what reads it is told when it changes.
 */
public final class ViewportState {
    public final Sizes sizes = new Sizes();

    /** The viewport's width and height, in pixels. */
    public static final class Sizes {
        public final IntStateHolder width = new IntStateHolder(0);
        public final IntStateHolder height = new IntStateHolder(0);
    }
}
