/*
 * Lists the presets at the top of the units settings. Changes here affect UnitSettingsLambda,
 * because it switches on these ordinals.
 */
package unnamed;

/**
 * The choice at the top of the units settings. SYSTEM follows the country of the phone for every
 * quantity; METRIC and IMPERIAL set all of them at once; CUSTOM stands for units chosen one by
 * one, which no single preset describes.
 */
public enum UnitPreset {
    SYSTEM,
    METRIC,
    IMPERIAL,
    /**
     * No stored units map to CUSTOM, so choosing it clears them just as SYSTEM does.
     */
    CUSTOM
}
