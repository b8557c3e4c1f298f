/*
 * Re-exports LocalDateFormat.key as the static field a.
 */
package unnamed;

/**
 * The composition local of the date and time formats (LocalDateFormat.key) under the name the
 * compiled session list reads it by.
 */
public final class wz {
    public static final LocalThemeKey a = LocalDateFormat.key;

    private wz() {
    }
}
