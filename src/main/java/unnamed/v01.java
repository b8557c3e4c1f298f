/*
 * Makes a row weight modifier, passing weight and fill to WeightModifier unchanged.
 */
package unnamed;

/** The weight a row gives a child (WeightModifier) under the name the compiled screens make it by. */
public final class v01 extends WeightModifier {
    public v01(float weight, boolean fill) {
        super(weight, fill);
    }
}
