/*
 * Immutable holder of one int code, set once by the constructor.
 */
package unnamed;

/**
 * A result not yet delivered, known only by its code (ReaderConstants makes the one for code 0).
 */
public final class PendingResult {
    public final int code;

    public PendingResult(int code) {
        this.code = code;
    }
}
