/*
 * Holds the throwable as given; nothing is thrown here.
 */
package unnamed;

/**
 * An outcome that is an error instead of a value.
 */
public final class Failure {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
