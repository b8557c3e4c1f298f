/*
 * Captures the twenty arguments of one RouteDetails screen call and replays them, with the
 * composer it is given, whenever it is invoked as a two-argument function. The constructor stores
 * each argument by position, and invoke forwards the same twenty fields in declaration order, so
 * that field order is the contract with RouteDetails; nothing is computed or checked in between.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FormFieldLambda implements Function2 {
    public final SessionEntity session;
    public final SessionSummary state;
    public final SessionOptions onSubmit;
    public final boolean onMapClick;
    public final int onMapLongClick;
    public final LocalDate pointState;
    public final Transform selectedPoint;
    public final Transform canWrite;
    public final Function0 mapInteractions;
    public final Function2 modifier;
    public final int routeState;
    public final Function2 noop;
    public final Function0 durationConfig;
    public final double providerId;
    public final boolean isLoading;
    public final Transform fallbackSystemName;
    public final Supplier logo;
    public final Supplier value;
    public final Function2 progress;
    public final Supplier provider;

    @Override
    public final Object invoke(
        Object composer,
        Object flags
    ) {
        // The second argument is only unboxed, which throws if it is not an Integer; its value is
        // not forwarded.
        Composer modifierObj = (Composer)
            composer;
        ((Integer) flags).intValue();
        // Fields go out in declaration order, with the composer after them and spreadBits(1) last;
        // reordering fields or parameters would silently shift values between slots of the same
        // type, such as the several Transform, Supplier and Function2 ones.
        ComposeMapUtilsKt.RouteDetails(
            this.session,
            this.state,
            this.onSubmit,
            this.onMapClick,
            this.onMapLongClick,
            this.pointState,
            this.selectedPoint,
            this.canWrite,
            this.mapInteractions,
            this.modifier,
            this.routeState,
            this.noop,
            this.durationConfig,
            this.providerId,
            this.isLoading,
            this.fallbackSystemName,
            this.logo,
            this.value,
            this.progress,
            this.provider,
            modifierObj,
            LocationComposeUtils.spreadBits(1)
        );
        return Unit.INSTANCE;
    }

    /**
     * Parameter names are unrelated to the fields they fill: the first twenty parameters map one
     * to one onto the fields in order, so the boolean styleDecorator becomes onMapClick and the
     * double callback becomes providerId.
     */
    public FormFieldLambda(
        SessionEntity overlayRegistry,
        SessionSummary systemType,
        SessionOptions batchController,
        boolean styleDecorator,
        int batchExecutor,
        LocalDate fontRenderer,
        Transform context1,
        Transform textBuilder,
        Function0 tabBinder,
        Function2 context2,
        int text,
        Function2 maxLines,
        Function0 headerBinder,
        double callback,
        boolean footerBinder,
        Transform composable,
        Supplier composable2,
        Supplier composable3,
        Function2 context4,
        Supplier icon,
        int imageLoader
    ) {
        this.session = overlayRegistry;
        this.state = systemType;
        this.onSubmit = batchController;
        this.onMapClick = styleDecorator;
        this.onMapLongClick = batchExecutor;
        this.pointState = fontRenderer;
        this.selectedPoint = context1;
        this.canWrite = textBuilder;
        this.mapInteractions = tabBinder;
        this.modifier = context2;
        this.routeState = text;
        this.noop = maxLines;
        this.durationConfig = headerBinder;
        this.providerId = callback;
        this.isLoading = footerBinder;
        this.fallbackSystemName = composable;
        this.logo = composable2;
        this.value = composable3;
        this.progress = context4;
        this.provider = icon;
    }
}
