/*
 * Carries a divider line's packed colour, fixed when the object is made.
 */
package unnamed;

/** A divider line's look: its colour c (ComposeLambdaBlock 4 draws it across the width). */
public final class ju {
    public final long c;

    public ju(long c) {
        this.c = c;
    }
}
