/*
 * Static home of a semantics key constant; the class is never instantiated.
 */
package unnamed;

/**
 * The semantics keys the text handles report under: TARGET carries a handle's SelectionEvent.
 */
public final class Channels {
    public static final SemanticsKey TARGET = new SemanticsKey("SelectionHandleInfo");

    private Channels() {
    }
}
