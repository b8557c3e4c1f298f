/*
 * One suspending call in Kotlin's Java form: the continuation comes last, and the Object result
 * may be the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A node that brings a child's bounds into view (a bring-into-view parent): it suspends until the
 * part of the child that boundsSupplier gives is scrolled into its view and its parents' views.
 */
public interface ChildBoundsResponder {
    Object bringChildIntoView(Coordinates coordinates, BoundsSupplier boundsSupplier, Continuation continuation);
}
