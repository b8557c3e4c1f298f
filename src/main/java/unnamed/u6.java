/*
 * Keeps a v6 instance in the untyped field f, for later reads.
 */
package unnamed;

/** The fonts of a paragraph being styled, under the name the compiled text code reads it by: f its intrinsics (a v6). */
public final class u6 {
    public final Object f;

    public u6(v6 intrinsics) {
        this.f = intrinsics;
    }
}
