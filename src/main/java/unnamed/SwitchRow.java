/*
 * Forwards every argument unchanged to SettingsComposables.switchRow, the composer and both ints
 * included, and adds nothing of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A setting's switch row (SettingsComposables.switchRow) under the name the import's options sheet
 * calls it by.
 */
public final class SwitchRow {
    private SwitchRow() {
    }

    public static void w(String label, boolean checked, Function0 onToggle, String hint, boolean enabled, boolean subordinate, Composer composer,
            int changed, int defaults) {
        SettingsComposables.switchRow(label, checked, onToggle, hint, enabled, subordinate, composer, changed, defaults);
    }
}
