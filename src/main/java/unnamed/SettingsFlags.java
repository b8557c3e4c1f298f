/*
 * Holds one app-wide snapshot state, false until set. Its values are compared structurally, so
 * setting an equal value again does not notify readers.
 */
package unnamed;

/**
 * Requests for the GNSS screen from the rest of the app. enabledState asks it to show its signal
 * quality section: the screen scrolls its dashboard there and clears the request.
 */
public final class SettingsFlags {
    public static final MutableState enabledState = new SnapshotMutableState(Boolean.FALSE, EqualityPolicy.STRUCTURAL);

    private SettingsFlags() {
    }
}
