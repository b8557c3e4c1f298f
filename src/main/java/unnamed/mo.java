/*
 * Has a single method, so a lambda can supply the colour.
 */
package unnamed;

/**
 * Gives a colour when drawing asks for it, not when the node is made (a colour producer, under its
 * compiled name): a packed colour, 16 (unspecified) for none.
 */
public interface mo {
    long resolve();
}
