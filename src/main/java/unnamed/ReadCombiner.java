/*
 * Computes one derived disk turn from four readable states each time get is called. kind picks
 * which of the two formulas applies and fixes what each state slot holds. Nothing is cached, so
 * every call reads the states it needs afresh.
 */
package unnamed;

/**
 * The derived reads of the sky map card (wrapped into derived states), by kind; the disk turn is in
 * degrees, the bearing that points up.
 * 11: the turn the chosen orientation asks for: none for north up, the course for course and
 * heading up, the compass heading for compass up, the sun's azimuth for sun up; null while that
 * reading is missing.
 * 12: the turn the disk takes by itself: none (null) while it was turned by hand, no turn when the
 * orientation in effect is north up, else the asked turn, or the last one held while a reading
 * drops out.
 */
public final class ReadCombiner implements Supplier {
    public final ReadableState first;
    public final ReadableState second;
    public final ReadableState third;
    public final ReadableState fourth;
    public final int kind;

    public ReadCombiner(ReadableState first, ReadableState second, ReadableState third, ReadableState fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 11: {
                // first: the course, second: the compass heading, third: the chosen orientation,
                // fourth: the sun's azimuth.
                switch ((MapOrientation) this.third.getValue()) {
                    // North up needs no turn whatever the other readings are, so the course,
                    // heading and azimuth are not read.
                    case NORTH_UP:
                        return 0.0;
                    case MAGNETOMETER_UP:
                        return this.second.getValue();
                    case SUN_UP:
                        return this.fourth.getValue();
                    // Course up, heading up and any other orientation fall back to the course, and
                    // a null course comes back as null.
                    default:
                        return this.first.getValue();
                }
            }
            default: {
                // first: the orientation in effect, second: the asked turn, third: the held turn,
                // fourth: turned by hand.
                if ((Boolean) this.fourth.getValue()) {
                    return null;
                }
                if (this.first.getValue() == MapOrientation.NORTH_UP) {
                    return 0.0;
                }
                Object asked = this.second.getValue();
                // Example: compass up with the heading gone (asked is null) and a last held turn
                // of 42.0 gives 42.0; with a heading of 10.0 it gives 10.0.
                return asked != null ? asked : this.third.getValue();
            }
        }
    }
}
