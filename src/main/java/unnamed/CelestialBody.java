/*
 * Enumerates the two sky bodies, sun and moon, as SkyObject values.
 */
package unnamed;

/**
 * A body of the sky the radar shows and a heading can be fixed by (RadarInputs.aimingBody): the
 * sun or the moon. The sun and moon switch (StateActions) knows it as SkyObject.
 */
public enum CelestialBody implements SkyObject {
    SUN,
    MOON
}
