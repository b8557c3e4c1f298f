/*
 * A value source that reads a drag flag from a scroll position each time get is called.
 */
package unnamed;

/**
 * A guard of a GNSS card's rows (kinds 5 and 6: the NMEA and raw measurement cards): whether a
 * finger is dragging the card's own list now, while which the card keeps the rows it read last.
 */
public final class RouteStateLambda implements ValueSource {
    public final ScrollPosition position;
    public final int kind;

    public RouteStateLambda(ScrollPosition position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The position must be a LayoutInfo3 for the cast to hold; kind plays no part in the read.
        return ((LayoutInfo3) this.position).dragging.getValue();
    }
}
