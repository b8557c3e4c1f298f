/*
 * An abstract base with only a protected constructor; subclasses supply all behaviour.
 */
package unnamed;

/** A font family (FontFamilyValue is one) under the name the compiled text code types it by. */
public abstract class dg0 {
    protected dg0() {
    }
}
