package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final int variant;
    public final ActionHandlers modelType;
    public final LocationSample state;
    public final Supplier onConfirm;
    public final Supplier onDismiss;

    /**
     * The incoming flags are read but ignored; a fixed mask of 449 is spread instead.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer modifierObj = (Composer)
            composer;
        ((Integer) flags).intValue();

        MapUtilsCustomDialogKt.RouteDetails(
            this.modelType,
            this.state,
            this.onConfirm,
            this.onDismiss,
            modifierObj,
            LocationComposeUtils.spreadBits(449)
        );
        return Unit.INSTANCE;
    }

    /**
     * The int before the last is not stored; the last becomes variant.
     */
    public ActionLambda(
        ActionHandlers onSelected,
        LocationSample onDeleteSystem,
        Supplier onEditSystem,
        Supplier onDeleteStar,
        int onEditStar,
        int onBack
    ) {
        this.variant = onBack;
        this.modelType = onSelected;
        this.state = onDeleteSystem;
        this.onConfirm = onEditSystem;
        this.onDismiss = onDeleteStar;
    }
}
