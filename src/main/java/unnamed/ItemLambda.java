package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of a list's item, one class for several (case index kind); 21: a marker's key, its id,
 * by which a built point set (PointSetBuilder) tells markers apart.
 */
public final class ItemLambda implements Function1 {
    public final int kind;

    public ItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Long.valueOf(((MapPoint) item).id);
    }
}
