/*
 * Six presets: a default, fast and slow choice for spatial values and for effects values.
 */
package unnamed;

public enum SpatialEffectsPreset {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
