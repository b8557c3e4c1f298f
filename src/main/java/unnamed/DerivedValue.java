/*
 * Computes a value on each get from two state holders. kind picks the formula and also fixes what
 * source must hold: a Supplier for kind 0, 1 and any other, and a MapOrientation for kind 2.
 */
package unnamed;

/**
 * Значение, выведенное из состояний [override] и [source]; способ выбирается по [kind].
 * Там, где [override] задан, он имеет приоритет над значением из [source].
 */
public final class DerivedValue implements Supplier {

    public final int kind;
    public final AnimationStateHolder override;
    public final MutableState source;

    public DerivedValue(AnimationStateHolder override, MutableState source, int kind) {
        this.kind = kind;
        this.override = override;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // True when either the source supplier or override yields a non-null value.
                return ((Supplier) source.getValue()).get() != null || override.getValue() != null;
            case 1: {
                Double override_value = (Double) override.getValue();
                // A non-null override Double wins, and only otherwise is the source supplier
                // asked.
                return override_value != null ? override_value : (Double) ((Supplier) source.getValue()).get();
            }
            case 2:
                // The flag passed is whether override currently holds a value.
                return MathUtils.orientationFor((MapOrientation) source.getValue(), override.getValue() != null);
            default: {
                Double override_value = (Double) override.getValue();
                return override_value != null ? override_value : (Double) ((Supplier) source.getValue()).get();
            }
        }
    }
}
