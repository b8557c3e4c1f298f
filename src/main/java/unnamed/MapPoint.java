/*
 * An immutable marker record: ten column values are set once in the constructor, and label mirrors
 * name. withId, and copy which delegates to it, give a new record under another id with every
 * other value unchanged. equals, hashCode and toString cover all ten columns but not label, which
 * always equals name. Two points are therefore equal exactly when every column matches.
 */
package unnamed;

import java.util.Objects;

/**
 * A saved point of the map, one row of the `points` table. description and emoji are the two
 * nullable columns; the coordinate is in degrees.
 */
public final class MapPoint extends l02 {
    public final long id;
    public final String name;
    public final String description;
    public final int colorIndex;
    public final int shapeIndex;
    public final String emoji;
    public final double latitude;
    public final double longitude;
    public final long createdAtMillis;
    public final long updatedAtMillis;
    /** The name, as the correction taken from a marker (StateTask) reads it. */
    public final String label;

    public MapPoint(long id, String name, String description, int colorIndex, int shapeIndex, String emoji, double latitude,
                    double longitude, long createdAtMillis, long updatedAtMillis) {
        // The superclass gets the name and emoji before any field here is set.
        super(name, emoji);
        this.id = id;
        this.name = name;
        this.label = name;
        this.description = description;
        this.colorIndex = colorIndex;
        this.shapeIndex = shapeIndex;
        this.emoji = emoji;
        this.latitude = latitude;
        this.longitude = longitude;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
    }

    /** withId under the name a geometry import calls (DatabaseSyncCoroutine: a file's marker written over a stored one). */
    public final MapPoint copy(long newId) {
        return withId(newId);
    }

    /** The same point under the id the database gave it. */
    public final MapPoint withId(long newId) {
        // The timestamps are carried over as they are, not refreshed, so taking a new id leaves
        // createdAtMillis and updatedAtMillis untouched.
        return new MapPoint(newId, this.name, this.description, this.colorIndex, this.shapeIndex, this.emoji, this.latitude,
                this.longitude, this.createdAtMillis, this.updatedAtMillis);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapPoint)) {
            return false;
        }
        MapPoint point = (MapPoint) other;
        // name is compared with equals and so must not be null; description and emoji may be null,
        // and two nulls match. Double.compare makes NaN equal NaN and tells 0.0 from -0.0, which
        // agrees with Double.hashCode below.
        return this.id == point.id && this.name.equals(point.name) && Objects.equals(this.description, point.description)
                && this.colorIndex == point.colorIndex && this.shapeIndex == point.shapeIndex && Objects.equals(this.emoji, point.emoji)
                && Double.compare(this.latitude, point.latitude) == 0 && Double.compare(this.longitude, point.longitude) == 0
                && this.createdAtMillis == point.createdAtMillis && this.updatedAtMillis == point.updatedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Folds the same ten values equals compares, multiplying by 31 at each step, so equal
        // points always hash alike; int overflow simply wraps.
        int hash = Long.hashCode(this.id);
        hash = (hash * 31) + this.name.hashCode();
        hash = (hash * 31) + Objects.hashCode(this.description);
        hash = (hash * 31) + this.colorIndex;
        hash = (hash * 31) + this.shapeIndex;
        hash = (hash * 31) + Objects.hashCode(this.emoji);
        hash = (hash * 31) + Double.hashCode(this.latitude);
        hash = (hash * 31) + Double.hashCode(this.longitude);
        hash = (hash * 31) + Long.hashCode(this.createdAtMillis);
        return (hash * 31) + Long.hashCode(this.updatedAtMillis);
    }

    @Override
    public final String toString() {
        // label is left out because it repeats name.
        return "MapPoint(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", colorIndex="
                + this.colorIndex + ", shapeIndex=" + this.shapeIndex + ", emoji=" + this.emoji + ", latitude=" + this.latitude
                + ", longitude=" + this.longitude + ", createdAtMillis=" + this.createdAtMillis + ", updatedAtMillis="
                + this.updatedAtMillis + ")";
    }
}
