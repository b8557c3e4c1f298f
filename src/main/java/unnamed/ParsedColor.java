/*
 * Holds a colour read from resources as an int, together with the Resources and resource id it
 * came from; inflate builds it through androidx.core's ComplexColorCompat. It also has two static
 * equality helpers for packed long colours, and both pass straight to ColorKt.sameColor.
 */
package unnamed;

/**
 * Equality of packed colours as the colour holders' equals methods call it: the same channels in
 * the same colour space (ColorKt.sameColor). Both names are the callers' own.
 */
public final class ParsedColor {
    /** A colour as a vector's XML gives it (ComplexColorBuilder): the resources it came from, if any. */
    public final android.content.res.Resources resources;
    public final int color;
    public final int resourceId;

    private ParsedColor() {
        // The no-argument form leaves resources null and both ints 0.
        this(null, 0, 0);
    }

    public ParsedColor(android.content.res.Resources resources, int color, int resourceId) {
        this.resources = resources;
        this.color = color;
        this.resourceId = resourceId;
    }

    /** The colour resource id names, read by androidx.core (a plain colour, a state list's default, or a gradient's). */
    public static ParsedColor inflate(android.content.res.Resources resources, int resourceId, android.content.res.Resources.Theme theme) {
        // The theme is passed on so that theme attributes inside the colour resource can be
        // resolved.
        androidx.core.content.res.ComplexColorCompat color = androidx.core.content.res.ComplexColorCompat.inflate(resources, resourceId, theme);
        // androidx.core gives none for a resource it can't read; the caller falls back to transparent.
        return color == null ? null : new ParsedColor(resources, color.getColor(), resourceId);
    }

    public static boolean areEqual(long first, long second) {
        // Both helpers make the same call, so either name gives the same answer.
        return ColorKt.sameColor(first, second);
    }

    public static boolean equal(long first, long second) {
        return ColorKt.sameColor(first, second);
    }
}
