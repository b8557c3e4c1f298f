/*
 * Contract for mapping a packed colour into another colour space and returning the packed result.
 */
package unnamed;

/**
 * Converts packed colours from one colour space into another.
 */
public interface ColorConnector {
    long convertColor(long color);
}
