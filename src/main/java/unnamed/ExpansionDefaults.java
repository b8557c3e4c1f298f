/*
 * Immutable pair of dp values set once in the constructor; callers read the public fields, and a
 * different reach needs a new instance.
 */
package unnamed;

/**
 * How far, in dp, a text field's touch bounds reach beyond it for a stylus to start handwriting
 * there: horizontal on the start and end sides, vertical above and below.
 */
public final class ExpansionDefaults {
    public final float horizontal;
    public final float vertical;

    public ExpansionDefaults(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
