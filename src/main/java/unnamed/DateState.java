/*
 * An immutable value for one point, set once in the constructor; the card reads timeMillis as
 * epoch milliseconds when it converts it to a local time.
 */
package unnamed;

/**
 * One point of a PathGroup: where and when it was taken, with what was measured there. accuracy is
 * null when the fix gave none.
 */
public final class DateState {
    public final GeoPoint point;
    public final long timeMillis;
    public final Float accuracy;
    public final float pressure;
    public final float area;
    public final double speed;

    public DateState(GeoPoint point, long timeMillis, Float accuracy, float pressure, float area, double speed) {
        this.point = point;
        this.timeMillis = timeMillis;
        this.accuracy = accuracy;
        this.pressure = pressure;
        this.area = area;
        this.speed = speed;
    }
}
