/*
 * Gathers unrelated helpers: a speed estimate for GPS track steps, flag and remembered-value
 * helpers for composition, a spherical mean of points, class boxing, text and colour helpers, thin
 * delegates to other parts, and the navigation map tile composable. They share no state, and each
 * method stands alone and is called directly by its users. The speed helpers chain from
 * distanceBetween to estimateSpeed, and renderTile registers itself to be run again when it
 * recomposes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Top-level functions of the program that have no class of their own. Each part keeps its own
 * functions here under the names its callers use.
 */
public final class Flows {
    /** The spread taken for a position whose accuracy the receiver did not report, in metres. */
    public static final double UNKNOWN_ACCURACY_METERS = 10.0;
    /** The spread taken for a reported speed without its own accuracy, in metres per second. */
    public static final double UNKNOWN_SPEED_ACCURACY = 1.0;

    private Flows() {
    }

    /**
     * The speed believed over one step of a track, in metres per second: the distance moved over the
     * time taken, and the receiver's own speed when it reports one, each weighed by how sure it is.
     * The distance is as unsure as the two positions' accuracies over the time; a reported speed as
     * its accuracy says. Unknown readings come as negative infinity.
     */
    public static double estimateSpeed(double distance, double seconds, float previousAccuracy, float accuracy,
            float speed, float speedAccuracy) {
        // A zero, negative or NaN time cannot give a rate, so the reported speed is used if it is
        // valid, and 0 otherwise.
        if (!(seconds > 0.0)) {
            return speed >= 0.0f && !Float.isInfinite(speed) ? speed : 0.0;
        }
        // A missing accuracy (negative or infinite) counts as 10 m, so two fixes of unknown
        // accuracy give a 20 m spread.
        double positionSpread = (previousAccuracy >= 0.0f && !Float.isInfinite(previousAccuracy) ? previousAccuracy : UNKNOWN_ACCURACY_METERS)
                + (accuracy >= 0.0f && !Float.isInfinite(accuracy) ? accuracy : UNKNOWN_ACCURACY_METERS);
        double moved = distance / seconds;
        // Without a usable reported speed, the raw distance over time is the answer, however noisy
        // it is.
        if (!(speed >= 0.0f) || Float.isInfinite(speed)) {
            return moved;
        }
        // The floor of 0.1 keeps the weight finite when both accuracies are zero or the interval
        // is very long.
        double movedSpread = Math.max(0.1, positionSpread / seconds);
        double speedSpread = speedAccuracy > 0.0f && !Float.isInfinite(speedAccuracy) ? speedAccuracy : UNKNOWN_SPEED_ACCURACY;
        // The readings are weighted by inverse variance. For example, 20 m in 2 s with 5 m
        // accuracies gives moved 10 and spread 5, so weight 0.04; a reported speed of 9 with
        // accuracy 1 weighs 1. The result is (0.4 + 9) / 1.04 ≈ 9.04.
        double movedWeight = 1.0 / (movedSpread * movedSpread);
        double speedWeight = 1.0 / (speedSpread * speedSpread);
        return (moved * movedWeight + speed * speedWeight) / (movedWeight + speedWeight);
    }

    /** The speed believed between two recorded fixes (estimateSpeed over them). */
    public static double distanceBetween(Sample from, Sample to) {
        // The timestamp difference is divided by 1000 to give seconds; equal timestamps fall into
        // estimateSpeed's zero-time case.
        double seconds = (to.timestamp - from.timestamp) / 1000.0;
        return estimateSpeed(GeoMath.distanceMeters(from.point, to.point), seconds,
                orUnknown(from.horizontalAccuracyMeters), orUnknown(to.horizontalAccuracyMeters),
                orUnknown(to.speedMetersPerSecond), orUnknown(to.speedAccuracyMetersPerSecond));
    }

    /**
     * Null becomes negative infinity, which estimateSpeed's isInfinite checks read as unknown.
     */
    private static float orUnknown(Float value) {
        return value != null ? value.floatValue() : Float.NEGATIVE_INFINITY;
    }

    /** A boolean state's value (MutableState of Boolean). */
    public static boolean getFlag(MutableState state) {
        // This throws if the state holds null or a non-Boolean, since the value is cast and
        // unboxed.
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The same for a value holder typed MutableValue (the map orientation's north-up flag). */
    public static void setFlag(MutableValue state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The value init makes, remembered by the call while inputs stay equal (rememberSaveable). The
     * host keeps no saved-instance-state registry, so the value lives as long as the call stays in
     * the composition.
     */
    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer) {
        // Every input is passed to changed, with no stop at the first change, so the composer
        // records each input's value for the next comparison.
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        // Empty marks a first composition, when nothing has been remembered yet.
        if (changed || value == Composer.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The centre of the points: the mean of their directions from the earth's centre, turned back
     * into latitude and longitude, so points on both sides of the 180th meridian average right.
     */
    public static GeoPoint center(java.util.List points) {
        // An empty list leaves all sums at zero, and atan2(0, 0) then gives the point at latitude
        // 0, longitude 0.
        double x = 0.0;
        double y = 0.0;
        double z = 0.0;
        for (Object item : points) {
            GeoPoint point = (GeoPoint) item;
            double latitude = Math.toRadians(point.latitude);
            double longitude = Math.toRadians(point.longitude);
            x += Math.cos(latitude) * Math.cos(longitude);
            y += Math.cos(latitude) * Math.sin(longitude);
            z += Math.sin(latitude);
        }
        // Points on the equator at longitude 179 and -179 sum to y 0 and a negative x, so atan2
        // gives 180 rather than the plain mean of 0.
        return new GeoPoint(Math.toDegrees(Math.atan2(z, Math.hypot(x, y))), Math.toDegrees(Math.atan2(y, x)));
    }

    /** lang's: the boxed Java class of a Kotlin class (int gives Integer), as kotlin.jvm's javaObjectType. */
    public static Class javaObjectType(kotlin.reflect.KClass kotlinClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlinClass);
    }

    /** lang's: the same for a class reference made without Kotlin reflection (ClassReference). */
    public static Class javaObjectType(ClassReference reference) {
        Class cls = reference.jClass;
        // Primitive classes are boxed through their Kotlin class, so int.class gives Integer;
        // other classes are returned as they are.
        return cls.isPrimitive() ? javaObjectType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls)) : cls;
    }

    /**
     * One route of a merge as its question lists it: which it is, then its day and times ("This
     * route: Mon 3, 10:00–10:47").
     */
    public static String describe(LocalDateFormat format, SessionStop stop, java.time.LocalDate today) {
        // The label, date and time range are joined with ": " and ", ", and both formatters also
        // receive today.
        return stop.label + ": " + CursorUtils.formatDate(format, stop.startTime, today) + ", " + CursorUtils.formatTime(format, stop.startTime, stop.endTime, today);
    }

    /** The background of a chip laid over the map (the session map's title): the surface's colour. */
    public static long chipColor(Composer composer) {
        // Reads the theme through the composition local, so a caller recomposes when the theme
        // changes; the local must hold a StateHolder4.
        return ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
    }

    /**
     * A node's measurement is out of date (a text field's height in lines after its style or line
     * counts changed): invalidate, as InsetsElement calls it.
     */
    public static void invalidate(ModifierNode node) {
        ModifierNode.invalidateMeasurement(node);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static androidx.room.util.TableInfo readTableInfo(androidx.sqlite.SQLiteConnection connection, String tableName) {
        // Delegates to Room's TableInfo.read for the named table on the given connection.
        return androidx.room.util.TableInfo.read(connection, tableName);
    }

    /** runtime's: ends a back gesture's event channel once its buffered events are read (EventChannel.close). */
    public static void Q(EventChannel channel) {
        channel.close();
    }

    /**
     * The predictive back handler under the name SwitchFunction kind 1 calls it by: onBack collects
     * the gesture's events (ResultKt.wrapContent).
     */
    public static void collect(boolean enabled, kotlin.jvm.functions.Function2 onBack, Composer composer, int changed) {
        ResultKt.wrapContent(enabled, onBack, composer, changed);
    }

    /** A label (LabelTexts kind 1), as LabelledAction restarts it. */
    public static void renderLabel(String label, Composer composer, int changed) {
        LabelTexts.show(1, label, composer, changed);
    }

    /** ui's: dashes of onDp with gaps of offDp, starting phaseDp in, as the line-style glyphs (ScenePainter) dash their lines. */
    public static DashPathEffectHolder createGradient(DrawScope scope, float onDp, float offDp, float phaseDp) {
        return DashEffects.dashed(scope, onDp, offDp, phaseDp);
    }
    /**
     * This is the group key of renderTile; the composer matches remembered values, such as the
     * camera, by it.
     */
    public static final int TILE_KEY = 1479025637;

    /**
     * The navigation map as a tile of the screen, with a camera of its own: the fix (source), the
     * markers (clipper) with the picked one (layout), the centre kept (transform; without one the map
     * follows the fix), the heading (rotation), the route walked (textAlign) and the recorded track
     * (painter); fallbackRenderer shows over the map. The other arguments travel to the restart
     * (TileRenderAction) unread.
     */
    public static void renderTile(LocationSample2 source, ValueSource tileSize, ValueSource overlay, Listener fillStyle, boolean antialias,
            Double minZoom, Double maxZoom, Quality colorFilter, Transform clipShape, boolean dither, boolean filterBitmap,
            ValueSource alphaProvider, int strokeWidth, int strokeCap, DashPathEffectHolder pathEffect, int blendMode, java.util.List labels,
            java.util.List markers, java.util.Set visibleLayers, Transform textStyle, ValueSource textColorProvider, Transform haloStyle,
            Transform shadowStyle, boolean bold, boolean italic, Double rotation, Failure2 textAlign, Integer zIndex, GeoPoint transform,
            MapPoint layout, java.util.List children, PointSet clipper, TrackBuffer painter, int padding, ValueSource borderColor,
            ValueSource backgroundColor, boolean visible, ValueSource tint, boolean interactive, BiAction fallbackRenderer, Transform hoverStyle,
            java.util.List extraOptions, CacheKey cacheKey, java.util.Map metadata, java.util.Map attributes, int priority,
            java.util.List layersBefore, java.util.List layersAfter, java.util.Set flags, double scale, Resolver resolver,
            Transform dimensionStyle, float opacity, boolean clipEnabled, Transform gradientStyle, boolean sharpen, int quality,
            Transform hitStyle, ComposeContext context, int changed, int changed1, int changed2) {
        // Opens a restart group, so this call can be run again on its own when state it read
        // changes.
        Composer composer = ((Composer) context).startRestartGroup(TILE_KEY);
        // More arguments than the change flags can track: the tile runs whenever its scope does.
        if (composer.shouldExecute(changed & 1, true)) {
            // The camera is remembered in this group, so its position survives recompositions of
            // the tile.
            Camera camera = MapState.rememberCamera(composer);
            // The camera follows the fix only when no kept centre is given, and the other lists
            // start empty.
            MapPanel.navigationMap(source, clipper, kotlin.collections.CollectionsKt.emptyList(), layout, null, rotation, transform,
                    transform == null, null, textAlign, kotlin.collections.CollectionsKt.emptyList(),
                    new RouteWalkProgress(0, kotlin.collections.SetsKt.emptySet(), 3), null, painter, null, null, null, camera, fallbackRenderer,
                    null, null, null, composer);
        } else {
            // Skipping keeps everything that was emitted last time.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means nothing read inside can trigger a rerun, so no restart block is
        // needed; otherwise the block runs the tile again with the same arguments.
        if (scope != null) {
            scope.block = new TileRenderAction(source, tileSize, overlay, fillStyle, antialias, minZoom, maxZoom, colorFilter, clipShape, dither,
                    filterBitmap, alphaProvider, strokeWidth, strokeCap, pathEffect, blendMode, labels, markers, visibleLayers, textStyle,
                    textColorProvider, haloStyle, shadowStyle, bold, italic, rotation, textAlign, zIndex, transform, layout, children, clipper,
                    painter, padding, borderColor, backgroundColor, visible, tint, interactive, fallbackRenderer, hoverStyle, extraOptions,
                    cacheKey, metadata, attributes, priority, layersBefore, layersAfter, flags, scale, resolver, dimensionStyle, opacity,
                    clipEnabled, gradientStyle, sharpen, quality, hitStyle, changed, changed1, changed2, 0);
        }
    }
}
