/*
 * Holds the aim card's three readouts in final fields set at construction; only target may be
 * null, so current always has a value to show.
 */
package unnamed;

/**
 * What the heading fix's aim card shows (ComposeUtilsKt.ItemRow): what is aimed at, the direction
 * to it (degrees, null while unknown) and the heading now (degrees).
 */
public final class HeadingState implements rb1 {
    public final Mode mode;
    public final Double target;
    public final double current;

    public HeadingState(Mode mode, Double target, double current) {
        this.mode = mode;
        this.target = target;
        this.current = current;
    }

    /** What a heading is fixed by: the sun, the moon or a marker. */
    public enum Mode {
        SUN,
        MOON,
        MARKER
    }
}
