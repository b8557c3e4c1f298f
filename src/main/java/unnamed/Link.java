/*
 * An immutable pair of neighbour references; moving an element means building a new Link, not
 * changing this one.
 */
package unnamed;

/**
 * The neighbours of one element of a LinkedSet; LinkedSet.END stands where there is none.
 */
public final class Link {
    public final Object previous;
    public final Object next;

    public Link(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
