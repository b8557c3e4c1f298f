/*
 * Transform whose behavior is chosen by kind: kinds 0 and 1 take a Named, append it to a new copy
 * of items and hand that list to onAction, returning Unit; any other kind treats the argument as a
 * Number index into items and returns onAction's result for that element.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.Unit;

public final class IndexedActionLambda implements Transform {
    public final int kind;
    public final Transform onAction;
    public final List items;

    public IndexedActionLambda(Transform transform, List list, int i) {
        this.kind = i;
        this.onAction = transform;
        this.items = list;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Transform transform = this.onAction;
        switch (i) {
            case 0:
                Named metricEntity = (Named) obj;
                metricEntity.getClass();
                transform.transform(CollectionsKt.plus(list, metricEntity));
                return unit;
            case 1:
                Named graphSeries = (Named) obj;
                graphSeries.getClass();
                transform.transform(CollectionsKt.plus(list, graphSeries));
                return unit;
            default:
                // An index outside items makes list.get throw.
                return transform.transform(list.get(((Number) obj).intValue()));
        }
    }
}
