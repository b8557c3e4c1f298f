/*
 * Holds a kind tag and fields that only some kinds use: a path-data buffer for kind 24, and a
 * sample list with its MotionEvent for kind 26. addPathData joins the pieces with single spaces,
 * so "M0 0" and then "L1 1" becomes "M0 0 L1 1", and buildPath passes that whole string to
 * PathParser in one call.
 */
package unnamed;

/**
 * One class for several small holders (the decompiled program merged them into one), told apart
 * by kind: kind 24 builds a path from SVG path data (addPathData, then buildPath). Other parts add
 * their kinds here.
 */
public final class PointerEventResult {
    public final int kind;
    private final StringBuilder pathData = new StringBuilder();

    /** Kind 26: a touch event's pointers (PointerSample), as PointerTracker reads them, with the event. */
    public final java.util.List changes;
    public final android.view.MotionEvent motionEvent;

    public PointerEventResult(int kind) {
        this(kind, null, null);
    }

    public PointerEventResult(int kind, java.util.List changes, android.view.MotionEvent motionEvent) {
        this.kind = kind;
        this.changes = changes;
        this.motionEvent = motionEvent;
    }

    /** Adds the commands of SVG path data to the path being built. */
    public final void addPathData(String data) {
        if (this.pathData.length() > 0) {
            this.pathData.append(' ');
        }
        this.pathData.append(data);
    }

    /** The path made of all the data added. */
    public static ShapePath buildPath(PointerEventResult builder) {
        return PathParser.parse(builder.pathData.toString());
    }
}
