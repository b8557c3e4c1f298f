/*
 * Wraps a single value fixed at construction; the optional part has no field here.
 */
package unnamed;

/**
 * A value with an optional part, as ComposeUtilsKt.createDefault makes it (without the part).
 */
public final class kx2 {
    public final Object value;

    public kx2(Object value) {
        this.value = value;
    }
}
