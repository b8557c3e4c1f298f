/*
 * A polyline vertex that records its position and what it is joined to, with value equality over
 * both fields.
 */
package unnamed;

import java.util.Objects;

/**
 * One vertex of an OutlineChain: where it is, and what it is joined to (null when placed freely).
 */
public final class ChainVertex extends SelectionPoint {
    public final GeoPoint coordinates;
    public final JoinSeparator kind;

    public ChainVertex(GeoPoint coordinates, JoinSeparator kind) {
        super(coordinates);
        this.coordinates = coordinates;
        this.kind = kind;
    }

    /** The id of the marker this vertex is snapped to, or null when it is not on a marker. */
    public Long getId() {
        // Only a Waypoint join carries a marker id; any other kind, or null, gives null.
        return this.kind instanceof Waypoint ? Long.valueOf(((Waypoint) this.kind).markerId) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChainVertex)) {
            return false;
        }
        ChainVertex vertex = (ChainVertex) other;
        // kind is compared null-safely, so two free vertices at the same coordinates are equal.
        return this.coordinates.equals(vertex.coordinates) && Objects.equals(this.kind, vertex.kind);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null kind, which keeps the hash consistent with equals.
        return this.coordinates.hashCode() * 31 + Objects.hashCode(this.kind);
    }

    @Override
    public String toString() {
        return "ChainVertex(coordinates=" + this.coordinates + ", kind=" + this.kind + ")";
    }
}
