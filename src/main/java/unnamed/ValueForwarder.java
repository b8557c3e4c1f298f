/*
 * Callback that forwards a Supplier's value, with its action chosen by kind. Kind 0 only calls the
 * supplier, 1 writes the negated number into a Slider, 2 publishes it as progress on a semantics
 * receiver, and 3 and above return it.
 */
package unnamed;

import kotlin.Unit;

public final class ValueForwarder implements Transform {
    public final int kind;
    public final Supplier supplier;

    public ValueForwarder(int i, Supplier supplier) {
        this.kind = i;
        this.supplier = supplier;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LocationSample sample = (LocationSample) obj;
                this.supplier.get();
                return unit;
            }
            case 1: {
                Slider slider = (Slider) obj;
                slider.getClass();
                // Negated, so a supplied 30 sets the slider to -30.
                slider.setValue(-((Number) this.supplier.get()).floatValue());
                return unit;
            }
            case 2: {
                SemanticsReceiver drawScope = (SemanticsReceiver) obj;
                Object value = this.supplier.get();
                // NaN is reported as 0
                Float progressValue = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float progress = progressValue != null ? progressValue.floatValue() : 0.0f;
                // The range is fixed at 0..1 whatever the supplied value.
                FloatClosedRange floatClosedRange = new FloatClosedRange(0.0f, 1.0f);
                ProgressBarRangeInfo clamp = new ProgressBarRangeInfo(progress, floatClosedRange);
                NodeKeyType nodeKeyType = NodeKeys.rangeKey;
                Property rangeProperty = NodeKeyProperties.properties[1];
                drawScope.set(nodeKeyType, clamp);
                return unit;
            }
            case 3:
                // A null argument throws before the supplier is read.
                obj.getClass();
                return this.supplier.get();
            default: {
                Density density = (Density) obj;
                // The supplied value must be a Meters, or the cast throws ClassCastException.
                return (Meters) this.supplier.get();
            }
        }
    }
}
