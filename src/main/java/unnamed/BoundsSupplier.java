/*
 * A single-method interface, so Kotlin code builds one from a lambda.
 */
package unnamed;

/**
 * Gives the part of a child to bring into view, in the child's own coordinates (a Bounds), or null
 * when the child has nothing to show yet.
 */
public interface BoundsSupplier {
    Object invoke();
}
