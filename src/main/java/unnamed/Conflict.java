/*
 * An immutable record of one conflicting contour, filled once in the constructor. The items field
 * holds the very list it is given, and detail may be null.
 */
package unnamed;

import java.util.List;

/**
 * Another contour that runs through markers of the edited line: its name, those markers (MapPoint)
 * and what saving does to them (detail, or null).
 */
public final class Conflict {
    public final String name;
    public final List items;
    public final String detail;

    public Conflict(String name, List items, String detail) {
        this.name = name;
        this.items = items;
        this.detail = detail;
    }
}
