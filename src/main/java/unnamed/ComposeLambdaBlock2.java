/*
 * A composable block that captures twelve arguments and, when it is invoked with a Composer,
 * passes them on unchanged to ChartLegendUtils.drawLegendContent.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaBlock2 implements Function2 {
    public final Function0 colorsSpec;
    public final List colors;
    public final PointSet interactionSource;
    public final GeoPoint shape;
    public final boolean enabled;
    public final List decorations;
    public final li0 trailing;
    public final Function0 leading;
    public final li0 onClick;
    public final li0 onChange;
    public final List items;
    public final MapPoint value;

    /**
     * Parameters are not stored in declaration order. The first transform goes to onChange, the
     * second to onClick and the third to trailing; the first supplier goes to colorsSpec and the
     * second to leading.
     */
    public ComposeLambdaBlock2(MapPoint mutableValue2, List list, List list2, boolean z, li0 transform, PointSet interactionHandle, GeoPoint shapeSpec, List list3, li0 transform2, Function0 supplier, li0 transform3, Function0 supplier2, int i) {
        this.value = mutableValue2;
        this.items = list;
        this.colors = list2;
        this.enabled = z;
        this.onChange = transform;
        this.interactionSource = interactionHandle;
        this.shape = shapeSpec;
        this.decorations = list3;
        this.onClick = transform2;
        this.colorsSpec = supplier;
        this.trailing = transform3;
        this.leading = supplier2;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The changed flags passed on are a fixed constant run through ComposeKeys.spreadBits, so
        // they are the same on every invocation.
        int changed = ComposeKeys.spreadBits(906231809);
        ChartLegendUtils.drawLegendContent(this.value, this.items, this.colors, this.enabled, this.onChange, this.interactionSource, this.shape, this.decorations, this.onClick, this.colorsSpec, this.trailing, this.leading, composer, changed);
        return Unit.INSTANCE;
    }
}
