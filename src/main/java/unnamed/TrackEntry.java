/*
 * A plain immutable value for one chart point. progress and speedFraction are stored as given, so
 * their 0..1 range depends on whoever builds the point; pressureHpa is a boxed Float so that a
 * missing reading can be null.
 */
package unnamed;

/**
 * One point of the track chart (LambdaCoroutine 5): where and when it was taken, how far along the
 * track it lies (0..1), its speed as a part of the track's highest speed (0..1), the speed in
 * metres a second, its run's doubt kind and the air pressure then (null when none was read).
 */
public final class TrackEntry {
    public final GeoPoint point;
    public final long time;
    public final float progress;
    public final float speedFraction;
    public final double speed;
    public final PointKind kind;
    public final Float pressureHpa;

    public TrackEntry(GeoPoint point, long time, float progress, float speedFraction, double speed, PointKind kind, Float pressureHpa) {
        this.point = point;
        this.time = time;
        this.progress = progress;
        this.speedFraction = speedFraction;
        this.speed = speed;
        this.kind = kind;
        this.pressureHpa = pressureHpa;
    }
}
