/*
 * Keeps a non-null LayoutInfo3 source and a mutable float offset starting at 0.
 */
package unnamed;

public final class ValueHolder5 {
    public final LayoutInfo3 source;
    public float offset;

    public ValueHolder5(LayoutInfo3 source) {
        source.getClass();
        this.source = source;
    }
}
