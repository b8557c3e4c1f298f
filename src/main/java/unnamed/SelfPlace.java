/*
 * Holds the marker a location fix stands at as three values set once by the constructor and never
 * changed: id, name and position.
 */
package unnamed;

/**
 * The marker the fix stands at (within the marker reach): its id, name and position.
 */
public final class SelfPlace {
    public final long id;
    public final String name;
    public final GeoPoint position;

    public SelfPlace(long id, String name, GeoPoint position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }
}
