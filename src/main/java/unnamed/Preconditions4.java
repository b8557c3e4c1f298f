/*
 * Throwing helpers for illegal-argument and illegal-state failures. None of them returns normally,
 * and the Void variants give callers an expression-typed form of the same throws.
 */
package unnamed;

public abstract class Preconditions4 {
  public static final void throwIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final Void throwIllegalArgumentVoid(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static final Void throwIllegalStateVoid(String message) {
    throw new IllegalStateException(message);
  }
}
