/*
 * Holds a point, options and kind fixed at construction, plus text, which starts empty and changes
 * only through update.
 */
package unnamed;

/**
 * An input made for an entry at a point: the point, the options it was opened with, which kind of
 * input it is, and the text typed into it so far.
 */
public final class InputAction {
    public final GeoPoint point;
    public final OemVendor options;
    public final int kind;
    public String text = "";

    public InputAction(GeoPoint point, OemVendor options, int kind) {
        this.point = point;
        this.options = options;
        this.kind = kind;
    }

    /** Replaces the text typed so far; an empty text clears the input. */
    public final void update(String text) {
        // Stores the text as given, with no check or trimming.
        this.text = text;
    }
}
