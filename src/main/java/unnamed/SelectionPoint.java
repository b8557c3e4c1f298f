/*
 * A base class open to extension that fixes one position at construction; the field cannot change
 * afterwards.
 */
package unnamed;

/**
 * A point of a selection on a map: where it lies. Every ChainVertex of a ruler is one.
 */
public class SelectionPoint {
    public final GeoPoint position;

    public SelectionPoint(GeoPoint position) {
        this.position = position;
    }
}
