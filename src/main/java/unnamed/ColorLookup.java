/*
 * Maps a number to a packed colour taken from the palette's track colours.
 */
package unnamed;

/**
 * A colour of the palette by kind, for a value. 1: the track's speed colour at a fraction of the
 * speed range (0 slow, 0.5 medium, 1 fast; the track preview's stretches, CoroutineStep 19).
 */
public final class ColorLookup implements Transform {
    public final StateHolder4 palette;
    public final int kind;

    public ColorLookup(StateHolder4 palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        // kind is not read, so every value is blended from palette.track, and the input must be a
        // Number. The packed result is wrapped in ColorDefaults because transform returns an
        // Object.
        return new ColorDefaults(Geometry.blendColor(((Number) value).floatValue(), this.palette.track));
    }
}
