/*
 * An immutable pair of untyped default values, stored exactly as handed in.
 */
package unnamed;

/**
 * The defaults a configuration builder (sk1) starts from; e and f are handed on unchanged into
 * the configuration (rk1).
 */
public final class qk1 {
    public final Object e;
    public final Object f;

    public qk1(Object e, Object f) {
        this.e = e;
        this.f = f;
    }
}
