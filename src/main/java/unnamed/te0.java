/*
 * Forwards a spacer call to LayoutBasics.spacer, which adds no content of its own.
 */
package unnamed;

/**
 * The empty layout that only takes room (LayoutBasics.spacer) under the name the compiled screens
 * call it by: o the spacer as large as its modifier makes it.
 */
public final class te0 {
    private te0() {
    }

    /**
     * The spacer's whole size comes from the modifier that is passed in.
     */
    public static void o(Composer composer, ComposeModifier modifier) {
        LayoutBasics.spacer(composer, modifier);
    }
}
