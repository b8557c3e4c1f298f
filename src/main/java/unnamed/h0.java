/*
 * A stateless class with one shared static instance, b, used as a marker.
 */
package unnamed;

/**
 * A listener of a future (l0), as the compiled code names it; b marks the listeners as spent once
 * the future is resolved.
 */
public final class h0 {
    public static final h0 b = new h0();
}
