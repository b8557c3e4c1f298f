/*
 * Adds no behaviour; it passes weight and fill unchanged to WeightModifier's constructor.
 */
package unnamed;

/**
 * A row child's weight (WeightModifier) under the name the track point's sheet gives it: the share
 * of the row's room left over, filling it when fill is set.
 */
public final class ToggleParams extends WeightModifier {
    public ToggleParams(float weight, boolean fill) {
        super(weight, fill);
    }
}
