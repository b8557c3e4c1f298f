/*
 * Gathers composer statics under one class name: the layout steps come from NodeUpdates, and EMPTY
 * marks a slot that holds nothing yet.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class ComposerHelpers extends NodeUpdates {
    protected ComposerHelpers() {
    }

    /** The composer's mark of a slot that holds nothing yet (Composer.Empty), under the name the weather card reads it by. */
    public static final RememberSentinel EMPTY = Composer.Empty;
}
