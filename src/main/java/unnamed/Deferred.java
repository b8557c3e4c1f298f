/*
 * Pairs a transform with the completer that receives its outcome; both fields are mutable, so
 * either can be replaced after construction.
 */
package unnamed;

/**
 * Work waiting for a value: when the value comes, the transform computes the outcome and the
 * completer takes it (a Failure when the transform threw).
 */
public final class Deferred {
    public Transform transform;
    public Completer completer;

    public Deferred(Transform transform, Completer completer) {
        this.transform = transform;
        this.completer = completer;
    }
}
