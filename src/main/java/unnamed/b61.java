/*
 * Aliases an existing key, so both names read the same composition local.
 */
package unnamed;

/**
 * The composition local of the unit formatter (TrackingContent.keyFast) under the name the
 * compiled session list reads it by.
 */
public final class b61 {
    public static final LocalThemeKey a = TrackingContent.keyFast;

    private b61() {
    }
}
