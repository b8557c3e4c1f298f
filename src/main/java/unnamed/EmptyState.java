/*
 * Declares a StateBase subtype that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyState extends StateBase {}
