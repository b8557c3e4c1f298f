/*
 * Places a route, taken relative to a base point, inside the measured canvas and draws auto-sized
 * content there. invoke unpacks the canvas size from sizeState, converts every route point, asks
 * CursorUtils for margin bounds and then for a fit, limits the fit's scale to maxHeight and adds a
 * vertical shift to the fit's offset. Drawing is skipped when context is null, the packed size is
 * 0L, or no fit is found.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fits the route into the measured area and, when a fit is found,
 * hands the resulting size and offset to the drawing helper.
 */
public final class AutoSizeTextAction implements Function0 {

    public final GeoPoint context;
    public final OutlineFitSource textLayout;
    public final Density padding;
    public final float maxHeight;
    public final MutableValue sizeState;
    public final ScalarSource density;
    public final ZoomController measurer;
    public final CoroutineScope modifier;
    public final MutableValue textStyle;
    public final MutableValue colorState;
    public final ScalarSource fontFamily;

    public AutoSizeTextAction(
            GeoPoint context,
            OutlineFitSource textLayout,
            Density padding,
            float maxHeight,
            MutableValue sizeState2,
            ScalarSource density2,
            ZoomController measurer,
            CoroutineScope modifier,
            MutableValue textStyle,
            MutableValue colorState,
            ScalarSource fontFamily) {
        this.context = context;
        this.textLayout = textLayout;
        this.padding = padding;
        this.maxHeight = maxHeight;
        this.sizeState = sizeState2;
        this.density = density2;
        this.measurer = measurer;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colorState = colorState;
        this.fontFamily = fontFamily;
    }

    @Override
    public final Object invoke() {
        // Stays null unless every step below succeeds, and that is what gates the drawing call at
        // the end.
        SizeResult result = null;

        // Compute auto-size text result from sizeState
        GeoPoint geoPoint = this.context;
        ScalarSource scalarSource = this.density;

        // A packed size equal to 0L, meaning width and height are both 0, skips both fitting and
        // drawing.
        if (geoPoint != null
                && !Dimensions.isEqual(
                        ((Dimensions) this.sizeState.getValue()).value, 0L)) {

            // The width is the high 32 bits and the height the low 32 bits, each read as a whole
            // number: a packed value of (1080L << 32) | 1920 gives a width of 1080 and a height of
            // 1920.
            float canvasWidth =
                    (int) (((Dimensions) this.sizeState.getValue()).value >> 32);
            float canvasHeight =
                    (int) (((Dimensions) this.sizeState.getValue()).value & 0xFFFFFFFFL);

            OutlineFitSource textLayoutSource = this.textLayout;
            ArrayList route = textLayoutSource.getRoute().getRoutePoints();

            // Each route point is turned into its position relative to context, and the route's
            // order is kept.
            ArrayList<Object> routePoints = new ArrayList<>(
                    CollectionUtil.sizeOrDefault(route, 10));
            int routeSize = route.size();
            int index = 0;
            while (index < routeSize) {
                Object point = route.get(index);
                index++;
                routePoints.add(ResultKt.relativeTo(geoPoint, (GeoPoint) point));
            }
            float density2 = scalarSource.getScale();
            float lineSpacing = textLayoutSource.lineSpacing.getScale();

            Density paddingDp = this.padding;
            // The two margins, 18 and 48, are converted to pixels by padding's toPx before the
            // bounds are built.
            long bounds = CursorUtils.computeBounds(
                    canvasWidth,
                    canvasHeight,
                    paddingDp.toPx(18.0f),
                    paddingDp.toPx(48.0f));

            FitResult fitResult = CursorUtils.fitTextLines(
                    routePoints,
                    density2,
                    canvasWidth,
                    canvasHeight,
                    lineSpacing,
                    bounds);

            if (fitResult != null) {
                float maxSize = this.maxHeight;
                // Limits the fit's scale to maxHeight: a scale of 3.2 with maxHeight 2.5 gives
                // 2.5, while a scale of 1.8 stays 1.8.
                float size = fitResult.scale > maxSize ? maxSize : fitResult.scale;

                float density3 = scalarSource.getScale();
                long pos = fitResult.position;

                OffsetCalculator calculator = new OffsetCalculator(density3, size, 0L);
                long offset = calculator.computeOffset(pos);

                // With canvasHeight 800 and a baseline at 600 this gives -100; a baseline below
                // the canvas height gives a negative shift, and one beyond it a positive shift.
                float heightOffset = -(canvasHeight - fitResult.baseline) / 2.0f;
                long finalOffset = offset;
                float xOffset = 0.0f;
                // The shift is packed with x as 0 in the high 32 bits and the y shift's float bits
                // in the low 32 bits, then combined with the calculator's offset.
                finalOffset = Meters.add(
                        ((long) Float.floatToRawIntBits(xOffset) << 32)
                                | (long) Float.floatToRawIntBits(heightOffset) & 0xFFFFFFFFL,
                        finalOffset);

                result = new SizeResult(size, finalOffset);
            }
        }

        // Draws with the clamped size and the shifted offset, and reads the scale again just
        // before the call.
        if (result != null) {
            float density2 = scalarSource.getScale();
            DistanceUtil.drawAutoSizedText(
                    measurer,
                    modifier,
                    textStyle,
                    scalarSource,
                    colorState,
                    fontFamily,
                    density2,
                    result.offset,
                    result.size);
        }

        return Unit.INSTANCE;
    }
}
