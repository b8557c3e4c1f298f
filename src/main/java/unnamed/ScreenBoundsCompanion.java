/*
 * Holds the constant log tag of the window bounds calculators.
 */
package unnamed;

/**
 * The window bounds calculators' log tag (ScreenBoundsHelper.COMPANION).
 */
public final class ScreenBoundsCompanion {
    public static final String TAG = "WindowMetricsCalculator";
}
