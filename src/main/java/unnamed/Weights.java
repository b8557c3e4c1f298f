/*
 * A static forwarder: fill passes its weight straight to WeightModifier.weight and returns that
 * modifier unchanged.
 */
package unnamed;

/**
 * Weights of a row's or column's children under the name the GNSS cards use.
 */
public final class Weights {
    private Weights() {
    }

    /** The child takes this weight of the space left and fills its share. */
    public static UiModifier fill(float weight) {
        return WeightModifier.weight(weight);
    }
}
