/*
 * A single method maps the room and the layout direction to an offset.
 */
package unnamed;

/**
 * Where leftover space goes in a spaced arrangement: the offset for size pixels of room.
 */
public interface Alignment1D {
    int align(int size, LayoutDirection layoutDirection);
}
