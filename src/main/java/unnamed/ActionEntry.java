package unnamed;

/**
 * A semantics action as a layout offers it: what it is called for accessibility services and the
 * function that performs it (for the translated text, a Function1 from the new text to whether it
 * was taken).
 */
public final class ActionEntry {
    public final String label;
    public final Object action;

    public ActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
