/*
 * One query: implementers report their current visibility whenever asked.
 */
package unnamed;

/**
 * Something that can be shown or hidden and tells which it is now (a node's layer settings while
 * it is attached).
 */
public interface Expandable {
    boolean isVisible();
}
