/*
 * getValue returns the exact object given to the constructor; the field is final, so every read
 * gives that same object.
 */
package unnamed;

/** A typeface resolved once and for good: e is the Typeface, which never changes. */
public final class z73 implements a83 {
    public final Object e;

    public z73(Object typeface) {
        this.e = typeface;
    }

    @Override
    public Object getValue() {
        return this.e;
    }
}
