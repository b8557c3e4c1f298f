/*
 * a always throws an IllegalArgumentException with the message, so code after a call to it never
 * runs.
 */
package unnamed;

/**
 * The failed precondition under the name the compiled code calls it by (Kotlin's require): an
 * IllegalArgumentException with the message.
 */
public final class gt0 {
    private gt0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
