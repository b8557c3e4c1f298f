/*
 * Passes the weight straight to WeightModifier.createFilled and adds nothing else to the modifier.
 */
package unnamed;

/** A row child's weight as the track point's sheet gives its action cards: a share of the row, filling it. */
public final class TripCardKt {
    private TripCardKt() {
    }

    public static ComposeModifier weight(float weight) {
        return WeightModifier.createFilled(weight);
    }
}
