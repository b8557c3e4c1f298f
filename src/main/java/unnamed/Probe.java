/*
 * Only holds the two values as given; nothing here runs the check or verifies that first is a
 * collection.
 */
package unnamed;

/**
 * Asks whether the first (a collection) holds the second.
 */
public final class Probe {
    public final Object first;
    public final Object second;

    public Probe(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
