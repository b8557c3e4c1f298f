/*
 * Only aliases the two CelestialBody constants, so SUN and MOON here are the very same objects.
 */
package unnamed;

/**
 * The sun or the moon under the name the sun and moon switch (StateActions) gives them: the
 * switch's state holds a CelestialBody.
 */
public interface SkyObject {
    CelestialBody SUN = CelestialBody.SUN;
    CelestialBody MOON = CelestialBody.MOON;
}
