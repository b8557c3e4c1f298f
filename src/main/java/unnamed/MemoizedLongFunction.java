/*
 * Wraps a SizeFunction and keeps only its last result, together with the x, direction and y that
 * produced it. The delegate is called again whenever any of these three changes.
 */
package unnamed;

public final class MemoizedLongFunction implements SizeFunction {
    public final SizeFunction delegate;
    public Offset2 cached;
    public LayoutDirection lastGroup;
    public Dimensions lastX;
    public Dimensions lastY;

    public MemoizedLongFunction(SizeFunction delegate) {
        this.delegate = delegate;
    }

    // Returns the cached result while the inputs stay the same
    @Override // unnamed.SizeFunction
    public final long measure(Density density, long x, LayoutDirection direction, long y) {
        Offset2 offset22 = this.cached;
        if (offset22 != null) {
            Dimensions dimensions = this.lastX;
            boolean areEqual = dimensions != null ? Dimensions.areEqual(dimensions.value, x) : false;
            // Density is not part of the key. A call with a different density but the same x,
            // direction and y gets the stored result back.
            if (areEqual && this.lastGroup == direction) {
                Dimensions dimensions2 = this.lastY;
                boolean areEqual2 = dimensions2 != null ? Dimensions.areEqual(dimensions2.value, y) : false;
                if (areEqual2) {
                    return offset22.value;
                }
            }
        }
        long measure = this.delegate.measure(density, x, direction, y);
        // The key and result are replaced only after the delegate returns, so if the delegate
        // throws, the previous entry stays.
        this.lastX = new Dimensions(x);
        this.lastGroup = direction;
        this.lastY = new Dimensions(y);
        this.cached = new Offset2(measure);
        return measure;
    }
}
