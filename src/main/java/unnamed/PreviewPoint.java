/*
 * A carrier that cannot be changed once built. The constructor stores the five values as given and
 * checks no ranges, so keeping progress and level within 0..1 is up to whoever builds it.
 */
package unnamed;

/**
 * One sampled point of a track preview: where and when it was, the share of the track's distance
 * covered up to it (0..1), its density level against the densest sample (0..1) and the speed there
 * in metres per second.
 */
public final class PreviewPoint implements r53 {
    public final GeoPoint point;
    public final long timestamp;
    public final float progress;
    public final float level;
    public final double speed;

    public PreviewPoint(GeoPoint point, long timestamp, float progress, float level, double speed) {
        this.point = point;
        this.timestamp = timestamp;
        this.progress = progress;
        this.level = level;
        this.speed = speed;
    }
}
