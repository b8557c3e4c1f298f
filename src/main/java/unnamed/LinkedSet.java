/*
 * Answers size and membership from the LinkMap alone, so an element counts as present exactly when
 * it has an entry in links. firstElement and lastElement only mark the ends of the chain. Because
 * links never changes, a set once published keeps giving the same answers.
 */
package unnamed;

/**
 * A persistent set that keeps insertion order: each element is linked to its previous and next
 * element in links, and the set itself only knows its first and last element. Adding makes a new
 * set (the old one stays valid), so it can sit in a state flow and be swapped by compareAndSet.
 */
public final class LinkedSet {
    /** Stands for "no element" at either end of the chain. */
    public static final Object END = new StateToken(2, "END");
    /**
     * Both ends are END and there are no links, so isEmpty is true and size is 0.
     */
    public static final LinkedSet EMPTY = new LinkedSet(END, END, LinkMap.EMPTY);

    public final Object firstElement;
    public final Object lastElement;
    public final LinkMap links;

    public LinkedSet(Object firstElement, Object lastElement, LinkMap links) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.links = links;
    }

    public boolean isEmpty() {
        return links.size() == 0;
    }

    public int size() {
        return links.size();
    }

    public boolean contains(Object element) {
        return links.containsKey(element);
    }
}
