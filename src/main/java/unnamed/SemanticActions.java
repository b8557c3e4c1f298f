/*
 * Holds the semantics action keys as shared constants, and the private constructor keeps the class
 * from ever being instantiated.
 */
package unnamed;

/**
 * Keys of the actions that a layout's semantics offer to accessibility (SemanticsReceiver.set).
 */
public final class SemanticActions {
    /** Sets a slider's value (a Reaction over a function of the new value that tells whether it was taken). */
    public static final PropertyKey setProgress = new PropertyKey("SetProgress");

    private SemanticActions() {
    }
}
