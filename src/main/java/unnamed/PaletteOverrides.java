/*
 * Holds the palette editor's state in static fields, which callers read and write directly, with
 * no accessors between them. keyFor builds each override's name from a mode and a property.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The palette editor's state for the whole process: whether overrides apply, whether the editor is
 * shown, and the overridden colour and float values by name. prefs is set once, when the first
 * activity loads the persisted overrides.
 */
public final class PaletteOverrides {
    public static SharedPreferences prefs;
    public static final MutableState enabled = new SnapshotMutableState(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
    public static final MutableState visibleState = new SnapshotMutableState(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
    /**
     * Values are keyed by the names keyFor builds.
     */
    public static final StateMap overrides = new StateMap();

    public static boolean isEnabled() {
        // The flag starts as Boolean.FALSE and is cast and unboxed here, so a null stored in
        // enabled would throw.
        return ((Boolean) enabled.getValue()).booleanValue();
    }

    /**
     * The name an override is stored under: the colour mode and the property, for example
     * "Dark.background"; the preferences add the "override." prefix.
     */
    public static String keyFor(ColorMode mode, ThemeProperty property) {
        // Two properties that share a name under one mode get the same key.
        return mode.name() + "." + property.name;
    }
}
