/*
 * An abstract base that stores a fixed kind number and requires subclasses to report the rectangle
 * they fill.
 */
package unnamed;

/**
 * A shape's outline for one size as far as its frame goes: the rectangle it fills. FrameHolder is
 * the outline of any path; kind is the number the compiled code makes each kind of outline with
 * (13 for a path's).
 */
public abstract class ShapeOutline {
    /**
     * Set once through the constructor and never changed afterwards.
     */
    public final int kind;

    protected ShapeOutline(int kind) {
        this.kind = kind;
    }

    /** The rectangle the outline fills, in the shape's own coordinates. */
    public abstract Bounds getFrame();
}
