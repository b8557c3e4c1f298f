/*
 * Function object that captures twelve panel arguments and a flag word. When invoked with a
 * composer and a changed mask, it forwards them all to ComposeUtilsKt.DetailPanel and returns
 * Unit.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MapContentLambda implements Function2 {
    public final SessionSnapshot source;
    public final Map labels;
    public final Map colors;
    public final LocalDate date;
    public final Transform onSelect;
    public final Transform onDismiss;
    public final Supplier provider;
    public final Transform onConfirm;
    public final Transform onCancel;
    public final ComposeModifier config;
    public final SessionEntity options;
    public final Supplier factory;
    /**
     * Bit word that is ORed with 1 before each call; it is final, so it keeps its constructed
     * value.
     */
    public final int flags;

    public MapContentLambda(SessionSnapshot sessionSnapshot, Map map1, Map map2, LocalDate localDate, Transform transform1, Transform transform2, Supplier supplier, Transform transform3, Transform transform4, ComposeModifier listener, SessionEntity sessionEntity, Supplier supplier2, int n) {
        this.source = sessionSnapshot;
        this.labels = map1;
        this.colors = map2;
        this.date = localDate;
        this.onSelect = transform1;
        this.onDismiss = transform2;
        this.provider = supplier;
        this.onConfirm = transform3;
        this.onCancel = transform4;
        this.config = listener;
        this.options = sessionEntity;
        this.factory = supplier2;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer)composer;
        ((Integer)changed).getClass();
        // The changed argument is only type-checked on the line above and is otherwise unused. The
        // low bit is always set, so flags 0 and 1 both give spreadBits(1), and flags 4 gives
        // spreadBits(5).
        int n = LocationComposeUtils.spreadBits(1 | flags);
        ComposeUtilsKt.DetailPanel(source, labels, colors, date, onSelect, onDismiss, provider, onConfirm, onCancel, config, options, factory, composer1, n);
        return Unit.INSTANCE;
    }
}
