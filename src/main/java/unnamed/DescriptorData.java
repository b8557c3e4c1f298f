/*
 * Bundles one snapshot of what the radar ring draws, so the drawing code takes a single value.
 * Every field except moon is fixed at construction. The boxed fields can be null, as the class
 * comment gives for the heading and the sun.
 */
package unnamed;

/**
 * What the radar's ring shows around the fix: the heading (null while unknown), the phone's pitch,
 * the sun's azimuth while it is up, the course from movement, the bearing to the target and its
 * distance on screen in pixels, what the compass is being aligned to, and whether the heading is
 * locked.
 */
public final class DescriptorData {
    public final Double heading;
    public final Float pitch;
    public final Double sunAzimuth;
    public final SplitInfo course;
    public final Double targetBearing;
    public final Float targetDistance;
    public final AlignMode alignMode;
    public final boolean locked;
    /** The moon while it is up (its azimuth is drawn on the disc's rim), or null. */
    public MoonInfo moon;

    /**
     * Only the eight final fields are set here. Moon starts null and stays assignable afterwards,
     * so the data can be built first and the moon added when it is up.
     */
    public DescriptorData(Double heading, Float pitch, Double sunAzimuth, SplitInfo course, Double targetBearing, Float targetDistance,
            AlignMode alignMode, boolean locked) {
        this.heading = heading;
        this.pitch = pitch;
        this.sunAzimuth = sunAzimuth;
        this.course = course;
        this.targetBearing = targetBearing;
        this.targetDistance = targetDistance;
        this.alignMode = alignMode;
        this.locked = locked;
    }
}
