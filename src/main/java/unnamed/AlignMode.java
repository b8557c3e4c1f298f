/*
 * The two targets the compass can be aligned to.
 */
package unnamed;

/**
 * What the compass is being aligned to by hand: the sun's azimuth, or the course from movement.
 */
public enum AlignMode {
    SUN,
    COURSE
}
