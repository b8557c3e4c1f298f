/*
 * Forwards a child's row weight unchanged to WeightModifier.weight; the class itself cannot be
 * instantiated.
 */
package unnamed;

/**
 * A child's share of a row's free width (WeightModifier), as the constellation legend asks it.
 */
public final class RowWeights {
    private RowWeights() {
    }

    public static UiModifier weight(float weight) {
        return WeightModifier.weight(weight);
    }
}
