/*
 * Holds only its name, and keeps Object's equals and hashCode, so looking a ruler up needs the
 * very instance; toString prints Ruler(name).
 */
package unnamed;

/**
 * A ruler of a layout: a line a layout sets a position for, which the layouts inside it can read.
 * Rulers are told apart by identity; the name is for reading only.
 */
public final class MapOverlayKey {
    public final String name;

    public MapOverlayKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Ruler(" + this.name + ")";
    }
}
