/*
 * An immutable stored-contour row with value equality over all seven fields, so two reads compare
 * equal only when nothing, the update time included, has changed. copy builds an edited row from a
 * bit mask that picks which fields come from the source. hashCode mixes the same fields equals
 * compares.
 */
package unnamed;

/**
 * One row of the contours table: a named line through markers, listed in contour_points.
 */
public final class Contour {
    public final long id;
    public final String name;
    public final int colorIndex;
    public final boolean closed;
    public final boolean hideMarkers;
    public final long createdAtMillis;
    public final long updatedAtMillis;

    public Contour(long id, String name, int colorIndex, boolean closed, boolean hideMarkers,
            long createdAtMillis, long updatedAtMillis) {
        this.id = id;
        this.name = name;
        this.colorIndex = colorIndex;
        this.closed = closed;
        this.hideMarkers = hideMarkers;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
    }

    /**
     * Copy with the id kept. Set bits in mask keep the source's value instead of the argument:
     * 0x2 name, 0x4 colorIndex, 0x8 closed, 0x10 hideMarkers, 0x20 createdAtMillis,
     * 0x40 updatedAtMillis.
     */
    public static Contour copy(Contour source, String name, int colorIndex, boolean closed,
            boolean hideMarkers, long createdAtMillis, long updatedAtMillis, int mask) {
        // The id always comes from the source whatever the mask. For example, mask 0x6 with name
        // "B" and colorIndex 3 keeps the source's name and colorIndex and takes the other four
        // fields from the arguments. Mask 0 takes all six from the arguments.
        return new Contour(source.id,
                (mask & 0x2) != 0 ? source.name : name,
                (mask & 0x4) != 0 ? source.colorIndex : colorIndex,
                (mask & 0x8) != 0 ? source.closed : closed,
                (mask & 0x10) != 0 ? source.hideMarkers : hideMarkers,
                (mask & 0x20) != 0 ? source.createdAtMillis : createdAtMillis,
                (mask & 0x40) != 0 ? source.updatedAtMillis : updatedAtMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Contour)) return false;
        Contour contour = (Contour) other;
        // name is compared with equals, so it must not be null. The timestamps take part too, so a
        // re-saved contour with a new updatedAtMillis is not equal to its old row.
        return id == contour.id && name.equals(contour.name) && colorIndex == contour.colorIndex
                && closed == contour.closed && hideMarkers == contour.hideMarkers
                && createdAtMillis == contour.createdAtMillis && updatedAtMillis == contour.updatedAtMillis;
    }

    @Override
    public int hashCode() {
        // Folds each field in the order equals compares them, with factor 31, so equal rows always
        // give equal hashes.
        int hash = Long.hashCode(id);
        hash = hash * 31 + name.hashCode();
        hash = hash * 31 + colorIndex;
        hash = hash * 31 + Boolean.hashCode(closed);
        hash = hash * 31 + Boolean.hashCode(hideMarkers);
        hash = hash * 31 + Long.hashCode(createdAtMillis);
        return hash * 31 + Long.hashCode(updatedAtMillis);
    }

    @Override
    public String toString() {
        return "ContourEntity(id=" + id + ", name=" + name + ", colorIndex=" + colorIndex + ", closed=" + closed
                + ", hideMarkers=" + hideMarkers + ", createdAtMillis=" + createdAtMillis
                + ", updatedAtMillis=" + updatedAtMillis + ")";
    }
}
