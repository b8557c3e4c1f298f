/*
 * Kotlin function reference of arity two that binds thirteen captured values, among them map,
 * marker, zoom and formatting state. Given two numeric offsets, it returns
 * DistanceUtil.outlineSurface computed from the captured values followed by the offsets as floats.
 * The fields are set once in the constructor and passed in declaration order on each call.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OutlineSurfaceLambda extends FunctionReferenceImpl implements Function2 {
    public final OutlineSession session;
    public final GeoPoint coordinate;
    public final MapStrings strings;
    public final MarkerField markerField;
    public final List markers;
    public final List history;
    public final MutableState zoomState;
    public final MutableFloatState scale;
    public final MutableFloatState zoom;
    public final TrackBuffer trackBuffer;
    public final HistoryStrings historyStrings;
    public final MeasurementFormatter formatter;
    public final double scaleLimit;

    public OutlineSurfaceLambda(OutlineSession session, GeoPoint coordinate, MapStrings strings, MarkerField markerField,
                         List markers, List history, MutableState zoomState, MutableFloatState scale, MutableFloatState zoom,
                         TrackBuffer trackBuffer, HistoryStrings historyStrings, MeasurementFormatter formatter, double scaleLimit) {
        // The arity 2 matches invoke's two arguments. The signature string's parameter list ends
        // in D, F, F, matching scaleLimit as a double followed by the two float offsets that
        // invoke appends last.
        super(2, Dispatcher3.class, "outlineSurface", "SessionMapContent_SmG8yGA$outlineSurface(Lland/vekha/ui/map/OutlineSession;Lland/vekha/core/geo/Coordinate;Lland/vekha/i18n/MapStrings;Lland/vekha/data/MarkerField;Ljava/util/List;Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableFloatState;Lland/vekha/data/TrackBuffer;Lland/vekha/i18n/HistoryStrings;Lland/vekha/core/units/MeasurementFormatter;DFF)Lland/vekha/ui/map/OutlineSurface;", 0);
        this.session = session;
        this.coordinate = coordinate;
        this.strings = strings;
        this.markerField = markerField;
        this.markers = markers;
        this.history = history;
        this.zoomState = zoomState;
        this.scale = scale;
        this.zoom = zoom;
        this.trackBuffer = trackBuffer;
        this.historyStrings = historyStrings;
        this.formatter = formatter;
        this.scaleLimit = scaleLimit;
    }

    @Override
    public final Object invoke(Object offsetX, Object offsetY) {
        // Any Number is accepted and narrowed with floatValue, so an Integer 12 becomes 12.0f. A
        // null argument throws NullPointerException, and a non-Number throws ClassCastException.
        float x = ((Number)offsetX).floatValue();
        float y = ((Number)offsetY).floatValue();
        return DistanceUtil.outlineSurface(this.session, this.coordinate, this.strings, this.markerField,
                this.markers, this.history, this.zoomState, this.scale, this.zoom, this.trackBuffer,
                this.historyStrings, this.formatter, this.scaleLimit, x, y);
    }
}
