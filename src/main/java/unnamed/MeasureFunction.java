/*
 * Measures the flow items through FlowFactory.measureLayout with the given SizingScope and Float
 * size. It passes false for kind 0 and true for any other kind, and returns the result boxed as a
 * Float.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MeasureFunction implements BiTransform {
    public final int kind;
    public final FlowItem[] items;

    public MeasureFunction(FlowItem[] flowItems, int i) {
        this.kind = i;
        this.items = flowItems;
    }

    @Override // unnamed.BiTransform
    public final Object transform(Object obj, Object obj2) {
        float measured;
        SizingScope sizingScope = (SizingScope) obj;
        // obj2 must be a non-null Float; null fails on unboxing.
        float fFloatValue = ((Float) obj2).floatValue();
        switch (this.kind) {
            case 0:
                measured = FlowFactory.measureLayout(sizingScope, false, this.items, fFloatValue);
                break;
            default:
                measured = FlowFactory.measureLayout(sizingScope, true, this.items, fFloatValue);
                break;
        }
        return Float.valueOf(measured);
    }
}
