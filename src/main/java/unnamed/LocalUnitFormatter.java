/*
 * KEY is the same object as TrackingContent.keyFast, so a value provided under either name is one
 * and the same local.
 */
package unnamed;

/**
 * The composition local of the unit formatter (a UnitFormatter), which TrackingContent.renderSection
 * provides around all content, under the name the GNSS cards give it.
 */
public final class LocalUnitFormatter {
    public static final LocalThemeKey KEY = TrackingContent.keyFast;

    private LocalUnitFormatter() {
    }
}
