/*
 * Builds a magnifier modifier for each center supplier it is given, wiring in a size callback that
 * turns the reported dp size into whole pixels and stores it in the shared MutableState.
 */
package unnamed;

/**
 * A function over a density and a state. Kind 1 (a text field's magnifier, ComposeBlockLambda's
 * default): given where the magnifier is to look (a Supplier of Meters), the platform magnifier's
 * modifier (SizeModifierElement) with the text magnifier's look, which writes the magnifier's size,
 * in whole pixels (Dimensions, width high), to the state whenever it changes.
 */
public final class DensityStateLambda implements Transform {
    public final Density density;
    public final MutableState size;
    public final int kind;

    public DensityStateLambda(Density density, MutableState size, int kind) {
        this.density = density;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object transform(Object center) {
        // Every kind takes the default branch, so the kind number changes nothing here.
        switch (this.kind) {
            default:
                // The center must be a Supplier, or the cast fails.
                return new SizeModifierElement(new ValueForwarder(4, (Supplier) center), new SizeInPixels(this.density, this.size),
                        MagnifierFactory.INSTANCE);
        }
    }

    /** The magnifier's dp size, turned into pixels with the density and written to the state. */
    public static final class SizeInPixels implements AlignmentOwner {
        public final Density density;
        public final MutableState size;

        public SizeInPixels(Density density, MutableState size) {
            this.density = density;
            this.size = size;
        }

        @Override
        public void onSizeChanged(long sizeDp) {
            // Each side rounds on its own through roundToPx: at density 3 a 100.2 by 40 dp
            // magnifier becomes 301 by 120 px.
            int width = this.density.roundToPx(Meters.x(sizeDp));
            int height = this.density.roundToPx(Meters.y(sizeDp));
            // Width goes in the high 32 bits and height in the masked low bits, so a negative
            // height cannot touch the width; a new Dimensions is set on every change.
            this.size.setValue(new Dimensions(((long) width << 32) | (height & 0xffffffffL)));
        }
    }
}
