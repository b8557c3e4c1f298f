/*
 * Re-runs CoroutineUtils.drawItemSpec with the seventeen arguments it captured at construction,
 * each kept in its own field, together with the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawItemSpec again with the same arguments when its scope is recomposed.
 */
public final class ItemSpecRestart implements Function2 {
    public final Contour contour;
    public final ItemGroup itemGroup;
    public final int i;
    public final int i2;
    public final Double d;
    public final boolean z;
    public final boolean z2;
    public final boolean z3;
    public final boolean z4;
    public final Supplier supplier;
    public final Supplier supplier2;
    public final Transform transform;
    public final Supplier supplier3;
    public final Supplier supplier4;
    public final Transform transform2;
    public final Supplier supplier5;
    public final ComposeModifier listener;
    public final int i3;

    public ItemSpecRestart(Contour contour, ItemGroup itemGroup, int i, int i2, Double d, boolean z, boolean z2, boolean z3, boolean z4, Supplier supplier, Supplier supplier2, Transform transform, Supplier supplier3, Supplier supplier4, Transform transform2, Supplier supplier5, ComposeModifier listener, int i3) {
        this.contour = contour;
        this.itemGroup = itemGroup;
        this.i = i;
        this.i2 = i2;
        this.d = d;
        this.z = z;
        this.z2 = z2;
        this.z3 = z3;
        this.z4 = z4;
        this.supplier = supplier;
        this.supplier2 = supplier2;
        this.transform = transform;
        this.supplier3 = supplier3;
        this.supplier4 = supplier4;
        this.transform2 = transform2;
        this.supplier5 = supplier5;
        this.listener = listener;
        this.i3 = i3;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The fields go back in the order the constructor took them, which must stay
        // drawItemSpec's parameter order. Several share a type: five Suppliers, two Transforms,
        // four booleans and two ints, so a swap would still compile. The incoming changed is not
        // read; i3 with bit 0 set goes through updateChangedFlags, as Compose restart lambdas pass
        // their flags.
        CoroutineUtils.drawItemSpec(this.contour, this.itemGroup, this.i, this.i2, this.d, this.z, this.z2, this.z3, this.z4, this.supplier, this.supplier2, this.transform, this.supplier3, this.supplier4, this.transform2, this.supplier5, this.listener, (Composer) composer, ChangedFlags.updateChangedFlags(this.i3 | 1));
        return Unit.INSTANCE;
    }
}
