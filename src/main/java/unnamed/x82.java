/*
 * Wraps one packed colour long that text uses when its style names none.
 */
package unnamed;

/**
 * The colour the text within a part takes unless its style says otherwise, as a composition
 * local (a92.a) hands it down, under its compiled name: a is the packed colour.
 */
public final class x82 {
    public final long a;

    public x82(long color) {
        this.a = color;
    }
}
