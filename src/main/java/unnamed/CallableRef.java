package unnamed;

import kotlin.reflect.KCallable;

/**
 * A reference to a method bound to its receiver (Kotlin's callable reference), as the route and
 * contour panel holds the line editor's: MethodRef, MethodRef4.
 */
public interface CallableRef extends KCallable {
}
