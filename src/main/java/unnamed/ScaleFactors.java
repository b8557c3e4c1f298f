/*
 * Holds one constant, always 0, for callers that read it before packing a scale.
 */
package unnamed;

/**
 * The scale factor's class marker that code reads before packing a scale (as ColorDefaults'
 * defaultSpaceIndex is read before a colour).
 */
public final class ScaleFactors {
    public static final int value = 0;

    private ScaleFactors() {
    }
}
