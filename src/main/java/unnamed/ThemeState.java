/*
 * Keeps two snapshot states that themed content reads: the theme mode, which starts at
 * DEFAULT_SCHEME, and the location, which starts null. variant reads the mode back, cast to
 * SchemeStrategy.
 */
package unnamed;

/**
 * The activity's theme choice and the last known location, which a sun-following theme needs to
 * tell day from night. Both are states, so a change recomposes the themed content.
 */
public final class ThemeState {
    public final MutableState themeMode;
    public final MutableState location;

    public ThemeState() {
        // The choice starts as the adaptive default: follow the system night flag.
        this.themeMode = new SnapshotMutableState(ThemeColorsKt.DEFAULT_SCHEME, EqualityPolicy.STRUCTURAL);
        // The location stays null until one is stored. The structural policy means that storing an
        // equal value is not seen as a change.
        this.location = new SnapshotMutableState(null, EqualityPolicy.STRUCTURAL);
    }

    /**
     * The scheme strategy chosen now.
     */
    public final SchemeStrategy variant() {
        return (SchemeStrategy) this.themeMode.getValue();
    }
}
