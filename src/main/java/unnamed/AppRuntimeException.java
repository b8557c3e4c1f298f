/*
 * Unchecked exception type that adds no fields and has only the no-argument constructor.
 */
package unnamed;

public final class AppRuntimeException
extends RuntimeException {
}
