/*
 * Adapts DistanceFormatter to ResourceFormatter: format passes its int straight to
 * formatDistanceRounded, which does all the rounding and the choice of unit.
 */
package unnamed;

/**
 * A distance in whole metres written rounded in the chosen unit (DistanceFormatter), as the marker
 * averaging section shows its accuracy filter.
 */
public final class RoundedDistanceFormatter implements ResourceFormatter {
    public final DistanceFormatter formatter;

    public RoundedDistanceFormatter(DistanceFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final String format(int value) {
        return this.formatter.formatDistanceRounded(value);
    }
}
