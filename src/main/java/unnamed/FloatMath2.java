/*
 * Exposes SizeMath's statics under another name; the private constructor prevents instances.
 */
package unnamed;

/**
 * SizeMath's statics under the name some drawing code reaches them by.
 */
public final class FloatMath2 extends SizeMath {
    private FloatMath2() {
    }
}
