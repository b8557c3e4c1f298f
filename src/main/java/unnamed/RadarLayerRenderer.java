/*
 * Draws one frame of a radar-style map layer onto the DrawingScope passed to transform, using only
 * the values given to the constructor and the RadarState they include. transform first builds a
 * Viewport from the state and the canvas size, plus a second Viewport centred on the location
 * fix's screen position. It then paints in a fixed order, each pass wrapped in a Trace section:
 * grid, radar disc, track, contours and their arrows, route, chainage, points, contour labels,
 * sectors, heading ray, shared ray, target marker, radar overlay, self place and ruler. Later
 * passes paint over earlier ones. Values computed early feed later passes: the shade list, the
 * shared ray, the heading arc, the route geometry and the flag returned by the points pass.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds every input of one draw pass in final fields; the constructor only assigns them, and
 * transform copies them into locals before drawing.
 */
public final class RadarLayerRenderer implements Transform {

    public final RadarState state;
    public final StateFactory stateFactory;
    public final float radius;
    /**
     * Supplies the colour groups read in transform: chrome (outline), map (grid, accent, ray,
     * highlight, ring and route colours), effect, marker swatches and ruler line.
     */
    public final StateHolder4 theme;
    public final float lineWidth;
    public final long timestamp;
    /**
     * A non-empty map turns on the contour arrow pass, and its key set is handed to the points
     * pass.
     */
    public final Map labelMap;
    /**
     * Indexed in parallel with state.contours: the entry at a contour's position holds its split
     * geometry, and a contour with no entry at that index is skipped in every contour pass.
     */
    public final List items;
    /**
     * Per-contour shade maps, looked up by the same index as items; a missing entry falls back to
     * an empty map.
     */
    public final List extraMaps;
    public final DistanceFormatter projection;
    public final ImageCache chainageModel;
    public final Set highlightSet;
    public final List routeData;
    public final ChainageModel chainageData;
    public final List shadeModel;
    /**
     * Passed unchanged to the points, contour label and self-place marker calls.
     */
    public final long scale;
    public final PointLookup lookup;
    public final MapPoint focus;
    /**
     * Pair of AnimatedValue; the first value, and where the radar is shown the second, drive the
     * pulse of point, target and self-place markers. Each defaults to 1.0 when the pair or that
     * half is null.
     */
    public final Pair pulse;
    /**
     * Per-point offsets, used only while a ruler mode is set; otherwise the points pass gets an
     * empty map.
     */
    public final Map offsets;
    public final SectorStyle sectorStyle;
    /**
     * Its sizeDp, or 22 when null, sets the top inset used when clamping the target marker to the
     * canvas.
     */
    public final MarkerSpec targetStyle;
    public final MarkerSpec markerStyle;
    public final OverlayStyle overlayStyle;
    /**
     * The series drawn by the ruler pass, together with hiddenIds and selectedIds below.
     */
    public final List extraOverlays;
    public final Set hiddenIds;
    public final Set selectedIds;

    /**
     * Stores each argument as given, without copying the maps, lists or sets.
     */
    public RadarLayerRenderer(
        RadarState radarState,
        StateFactory stateFactory,
        float radius,
        StateHolder4 renderContext,
        float lineWidth,
        long timestamp,
        Map labelMap,
        List items,
        List extraMaps,
        DistanceFormatter projection,
        ImageCache chainageModel,
        Set highlightSet,
        List routeData,
        ChainageModel chainageData,
        List shadeModel,
        long scale,
        PointLookup lookup,
        MapPoint focus,
        Pair pulse,
        Map offsets,
        SectorStyle sectorStyle,
        MarkerSpec targetStyle,
        MarkerSpec markerStyle,
        OverlayStyle overlayStyle,
        List extraOverlays,
        Set hiddenIds,
        Set selectedIds
    ) {
        this.state = radarState;
        this.stateFactory = stateFactory;
        this.radius = radius;
        this.theme = renderContext;
        this.lineWidth = lineWidth;
        this.timestamp = timestamp;
        this.labelMap = labelMap;
        this.items = items;
        this.extraMaps = extraMaps;
        this.projection = projection;
        this.chainageModel = chainageModel;
        this.highlightSet = highlightSet;
        this.routeData = routeData;
        this.chainageData = chainageData;
        this.shadeModel = shadeModel;
        this.scale = scale;
        this.lookup = lookup;
        this.focus = focus;
        this.pulse = pulse;
        this.offsets = offsets;
        this.sectorStyle = sectorStyle;
        this.targetStyle = targetStyle;
        this.markerStyle = markerStyle;
        this.overlayStyle = overlayStyle;
        this.extraOverlays = extraOverlays;
        this.hiddenIds = hiddenIds;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object transform(Object value) {
        StateHolder4 renderContext = this.theme;
        ChromeColors bg = renderContext.chrome;
        MapColors colors = renderContext.map;
        float lineWidth = this.lineWidth;
        long timestamp = this.timestamp;
        Map labelMap = this.labelMap;
        List extraMaps = this.extraMaps;
        List routeData = this.routeData;
        List shadeModel = this.shadeModel;
        PointLookup lookup = this.lookup;
        SectorStyle sectorStyle = this.sectorStyle;
        OverlayStyle overlayStyle = this.overlayStyle;
        List extraOverlays = this.extraOverlays;
        Set hiddenIds = this.hiddenIds;
        Set selectedIds = this.selectedIds;
        DrawingScope scope = (DrawingScope) value;
        // The scope size is packed in one long: the float bits of the width in the high 32 bits
        // and those of the height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        RadarState state = this.state;
        Viewport constraintResult = MathUtils.viewportFor(state, width, height);
        RulerState rulerState = state.rulerState;
        Polyline route = state.route;
        Map selectedLevels = state.selectedLevels;
        Camera camera = state.camera;
        ContourMode ruler = state.ruler;
        Iterable contours = state.contours;
        GeoPoint target = state.target;
        ReadableState heading = state.heading;
        boolean replayMode = state.replayMode;
        boolean radarVisible = state.radarVisible;
        GeoPoint origin = state.origin;
        LocationFix location = state.location;
        // Despite its name, this holds the packed screen position of the location fix, found by
        // converting it to local coordinates relative to origin and then to screen space.
        long physicalRadius = constraintResult.toScreen(MathUtils.toLocal(origin, location.position));
        // Same scale and zoom as the main viewport but built around the location's screen
        // position; its center anchors the disc, rings, sectors and rays.
        Viewport ringConstraints = new Viewport(constraintResult.scale, constraintResult.zoomLevel, physicalRadius);

        Trace.beginSection("vekha:grid");
        try {
            // The grid supplies tick offsets for the current camera zoom, and each tick becomes
            // one grid line drawn with the shared grid colour.
            for (PointOffset grid : (List<PointOffset>) state.grid.getTickValues(camera.zoom.getFloatValue())) {
                CursorUtils.drawGridLine(scope, constraintResult, state.gridStyle, origin, grid.x, colors.gridColor, grid.y);
            }
        } finally {
            Trace.endSection();
        }

        Number sunElevation = state.sunElevation;
        // The sun counts as up only when an elevation is known and its daylight phase is not
        // BELOW_HORIZON.
        boolean sunUp = sunElevation != null
                && AppUiUtils.daylightPhase(sunElevation.doubleValue()) != DaylightPhase.BELOW_HORIZON;
        Double sunAzimuth = state.sunAzimuth;
        // The azimuth is dropped when it is absent, or when the sun is down outside replay mode;
        // during replay a known azimuth is kept even at night.
        if (sunAzimuth == null || !sunUp && !replayMode) {
            sunAzimuth = null;
        }

        QualityInfo qualityInfo = state.quality;
        SplitInfo barrierInfo = null;
        // Quality data yields a split (bearing, start, end) only when it is valid, or in replay
        // mode even if invalid.
        if (qualityInfo != null && (qualityInfo.isValid() || replayMode)) {
            barrierInfo = new SplitInfo(qualityInfo.bearing, qualityInfo.start, qualityInfo.end);
        }

        // Replay mode reads the replay heading as a float widened to Double; live mode uses the
        // heading state, which may be null.
        Double currentHeading = replayMode
                ? Double.valueOf(((Number) state.replayHeading.getValue()).floatValue())
                : (Double) heading.getValue();
        Object pitchValue = state.pitch.getValue();
        // Pitch is read in both modes but passed on only outside replay.
        Float pitch = (Float) (replayMode ? null : pitchValue);
        Double targetBearing = state.targetBearing;
        // Screen-space distance in pixels between the target and the location fix, or null without
        // a target.
        Float targetDistance = target != null
                ? Float.valueOf(Meters.length(Meters.minus(constraintResult.toScreen(MathUtils.toLocal(origin, target)), physicalRadius)))
                : null;
        AlignMode alignMode = state.alignMode;
        DescriptorData descriptorData = new DescriptorData(currentHeading, pitch, sunAzimuth, barrierInfo, targetBearing,
                targetDistance, alignMode, state.locked);
        // The moon stands on the disc like the sun, while it is up (and not for a replayed session).
        Quality moon = replayMode ? null : MoonMath.at(location.position, java.time.Instant.now());
        descriptorData.moon = moon != null && moon.altitudeDegrees() > 0.0 ? moon : null;
        StateFactory stateFactory = this.stateFactory;

        DataRange dataRange;
        // A bearing range from heading to target is built only in free mode (no align mode) and
        // when both bearings are known; its colour is interpolated by the signed difference.
        if (alignMode == null && currentHeading != null && targetBearing != null) {
            double doubleValue = currentHeading;
            double doubleValue2 = targetBearing;
            // signed difference between the two bearings, in degrees within [-180, 180)
            double diff = (doubleValue2 - doubleValue + 540.0) % 360.0 - 180.0;
            long rangeColor = CursorUtils.lerpColor(diff, stateFactory.bearingNearColor, stateFactory.bearingFarColor);
            dataRange = new DataRange(doubleValue, doubleValue2, rangeColor);
        } else {
            dataRange = null;
        }

        DataRange residueBin = null;
        // In an align mode the range runs from the heading to the aligned reference: the sun
        // azimuth in the first case, the quality bearing in the second. A missing reference leaves
        // no range.
        if (currentHeading != null && alignMode != null) {
            switch (SwitchMaps.$SwitchMap$unnamed$ActionDispatcher[alignMode.ordinal()]) {
                case 1:
                    if (sunAzimuth != null) {
                        residueBin = new DataRange(currentHeading, sunAzimuth.doubleValue(), stateFactory.sunSectorColor);
                    }
                    break;
                case 2:
                    if (barrierInfo != null) {
                        residueBin = new DataRange(currentHeading, barrierInfo.bearing, stateFactory.qualitySectorColor);
                    }
                    break;
                default:
                    // An unmapped ordinal ends the whole draw here and returns null, so none of
                    // the later passes run.
                    ThrowHelpers.failNoWhenBranchMatched();
                    return null;
            }
        }

        // dataRange needs no align mode and residueBin needs one, so this list holds at most one
        // range; sectors, ring colour and radar all read it.
        List discrShades = ArraysKt.filterNotNull(new DataRange[]{dataRange, residueBin});

        Number accuracy = location.accuracy;
        Float accuracyRadius = null;
        if (accuracy != null) {
            float accuracyValue = accuracy.floatValue();
            // Accuracy is scaled by the camera zoom to get the on-screen radius of the accuracy
            // circle.
            accuracyRadius = camera.zoom.getFloatValue() * accuracyValue;
        }

        float radius = this.radius;
        Trace.beginSection("vekha:radarDisc");
        try {
            if (radarVisible) {
                // Filled disc of the configured radius (dp converted to px), centred on the
                // location.
                DrawingScope.drawCircle(scope, stateFactory.discColor, scope.toPx(radius), ringConstraints.center, 0.0F, null, 120);
                // The accuracy circle is drawn twice, first with lineWidth and then as a dashed 1
                // dp stroke; it is skipped in replay or when accuracy is unknown.
                if (!replayMode && accuracyRadius != null) {
                    float accuracyPx = accuracyRadius.floatValue();
                    long accuracyCenter = ringConstraints.center;
                    long accuracyColor = stateFactory.accuracyColor;
                    DrawingScope.drawCircle(scope, accuracyColor, accuracyPx, accuracyCenter, lineWidth, null, 112);
                    DrawingScope.drawCircle(scope, accuracyColor, accuracyPx, accuracyCenter, 0.0F,
                            new StrokeSpec(scope.toPx(1.0F), 0.0F, 0, 0, CursorUtils.dashEffect(scope, 2.0F, 2.0F), 14), 104);
                }
                long coneStart = ringConstraints.center;
                float coneWidth = scope.toPx(radius);
                long startSweepInfo = stateFactory.ringColor;
                // In free mode with a bearing range, the ring colour is interpolated by that
                // range's span and its alpha is multiplied by ringAlpha; otherwise the plain ring
                // colour is used.
                if (alignMode == null) {
                    DataRange firstRange = (DataRange) CollectionsKt.firstOrNull(discrShades);
                    if (firstRange != null) {
                        long rangeColor = CursorUtils.lerpColor(firstRange.span, stateFactory.ringNearColor, stateFactory.ringFarColor);
                        startSweepInfo = ColorDefaults.withAlpha(ColorDefaults.getAlpha(rangeColor) * stateFactory.ringAlpha, rangeColor);
                    }
                }
                // A colour whose alpha is zero or less skips the ring stroke entirely.
                if (!(ColorDefaults.getAlpha(startSweepInfo) <= 0.0F)) {
                    // The stroke is 0.22 of the disc radius and is centred half its width outside
                    // the disc edge. Example: a 100 px disc gives a 22 px stroke at radius 111,
                    // covering 100 to 122 px, which is the 1.22 factor used elsewhere.
                    float ringWidth = coneWidth * 0.22000003F;
                    DrawingScope.drawCircle(scope, startSweepInfo, ringWidth / 2.0F + coneWidth, coneStart, 0.0F,
                            new StrokeSpec(ringWidth, 0.0F, 0, 0, null, 30), 104);
                }
                long thickAlpha = ringConstraints.center;
                float thickBase = scope.toPx(radius);
                long outerColor = renderContext.effect.color;
                long lineColor = bg.outline;
                // Border at 1.22 radius: a 2.7 dp outline-coloured stroke, then a 1.5 dp
                // effect-coloured stroke over it, so the outline shows on both sides.
                float thickBg = thickBase * 1.22F;
                DrawingScope.drawCircle(scope, lineColor, thickBg, thickAlpha, 0.0F,
                        new StrokeSpec(scope.toPx(2.7F), 0.0F, 0, 0, null, 30), 104);
                DrawingScope.drawCircle(scope, outerColor, thickBg, thickAlpha, 0.0F,
                        new StrokeSpec(scope.toPx(1.5F), 0.0F, 0, 0, null, 30), 104);
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:track");
        try {
            TrackBuffer radarTransform = state.track;
            if (radarTransform != null) {
                // The track is drawn from its own projection point, converted to local coordinates
                // against the same origin as everything else.
                TrackPainter.drawTrack(scope, constraintResult, MathUtils.toLocal(origin, radarTransform.projection), radarTransform,
                        timestamp, bg.outline, colors.accentColor);
            }
        } finally {
            Trace.endSection();
        }

        // Clip region around the location with the 1.22 outer ring radius and the ring colour's
        // alpha; it is passed to the contour, arrow and label calls and is null while the radar is
        // hidden.
        ClipRegion cycleStrategy = radarVisible
                ? new ClipRegion(physicalRadius, scope.toPx(radius) * 1.22F, ColorDefaults.getAlpha(colors.ringColor))
                : null;

        DistanceFormatter projection = this.projection;
        ImageCache chainageModel = this.chainageModel;
        List items = this.items;
        Set highlightSet = this.highlightSet;
        Trace.beginSection("vekha:contours");
        try {
            int index = 0;
            // Walks the contours with a running index so they can be matched to items and
            // extraMaps; a negative index means the int count overflowed and raises an error.
            for (Object next : contours) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                ContourItem contourRecord = (ContourItem) next;
                SplitResult contourSplit = (SplitResult) CollectionsKt.getOrNull(items, index);
                if (contourSplit != null) {
                    ColorDefaults highlight = new ColorDefaults(colors.highlightColor);
                    // A contour gets the highlight colour only when its id is a key of the
                    // selected levels.
                    if (!selectedLevels.containsKey(contourRecord.id)) {
                        highlight = null;
                    }
                    Map shades = EmptyHolder.INSTANCE;
                    Map contourShades = (Map) CollectionsKt.getOrNull(extraMaps, index);
                    if (contourShades != null) {
                        shades = contourShades;
                    }
                    ChartGeometry.drawSeries(scope, projection, constraintResult, contourSplit.items, contourSplit.header,
                            contourRecord.closed, null, EmptyItems.INSTANCE, contourRecord.color, chainageModel, null, null, null,
                            null, shades, cycleStrategy, highlight, 0.0F, renderContext, 138240);
                }
                index = nextIndex;
            }
            if (!labelMap.isEmpty()) {
                // Arrow size grows with the quantized zoom level, e.g. a quantized value of 2
                // gives 2 * 1.6 + 1.6 = 4.8 dp before px conversion.
                float arrowPx = scope.toPx(VectorUtils.quantize(constraintResult.zoomLevel) * 1.6F + 1.6F);
                // One ScaledCache, sized at twice the arrow size, is shared by every contour in
                // this arrow pass.
                ScaledCache defs = new ScaledCache(arrowPx * 2.0F);
                int arrowIndex = 0;
                // Arrows are a second walk over the contours, so they paint above all contour
                // lines rather than interleaved with them.
                for (Object next : contours) {
                    int nextIndex = arrowIndex + 1;
                    if (arrowIndex < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    ContourItem contourRecord = (ContourItem) next;
                    SplitResult contourSplit = (SplitResult) CollectionsKt.getOrNull(items, arrowIndex);
                    if (contourSplit != null) {
                        ChartGeometry.drawSeriesPoints(scope, constraintResult, contourRecord, contourSplit, labelMap, arrowPx, defs,
                                highlightSet, cycleStrategy, 0.0F, renderContext, 256);
                    }
                    arrowIndex = nextIndex;
                }
            }
        } finally {
            Trace.endSection();
        }

        // ray shared by the heading and the target direction when both point the same way
        Brush2 sharedRay = null;
        // A shared ray needs a visible radar, live mode, a known heading, and both a target and a
        // route.
        if (radarVisible && !replayMode) {
            Double headingValue = (Double) heading.getValue();
            GeoPoint rayTarget = target != null && route != null ? target : null;
            if (headingValue != null && rayTarget != null) {
                // Unit-circle point on the ring at the heading, minus the location position, gives
                // the heading's direction vector.
                long headingDirection = Meters.minus(ringConstraints.pointAt(headingValue, 1.0F), physicalRadius);
                long targetPosition = constraintResult.toScreen(MathUtils.toLocal(origin, rayTarget));
                float rayStart = scope.toPx(radius) * 1.22F;
                float tolerance = scope.toPx(3.5F);
                float minLength = scope.toPx(58.0F);
                Meters headingNorm = VectorUtils.normalize(headingDirection);
                if (headingNorm != null) {
                    long headingUnit = headingNorm.packed;
                    long rayOrigin = ringConstraints.center;
                    long toTarget = Meters.minus(targetPosition, rayOrigin);
                    Meters targetNorm = VectorUtils.normalize(toTarget);
                    if (targetNorm != null) {
                        long targetUnit = targetNorm.packed;
                        float headingX = Float.intBitsToFloat((int) (headingUnit >> 32));
                        float headingY = Float.intBitsToFloat((int) (headingUnit & 0xffffffffL));
                        float targetX = Float.intBitsToFloat((int) (targetUnit >> 32));
                        float targetY = Float.intBitsToFloat((int) (targetUnit & 0xffffffffL));
                        // Continues only when the target lies strictly within 90 degrees of the
                        // heading (positive dot product of the unit vectors).
                        if (!(targetY * headingY + targetX * headingX <= 0.0F)) {
                            // For unit vectors this is |sin| of the angle between them, and
                            // tolerance / cross is the distance along the ray at which the two
                            // directions are tolerance px apart. Parallel vectors use
                            // Float.MAX_VALUE, so the target distance caps the length.
                            float cross = Math.abs(targetY * headingX - targetX * headingY);
                            // Example: tolerance 3.5 px and sin 0.01 give 350 px; with the target
                            // 200 px away the ray ends at 200.
                            float minProjection = Math.min(cross <= 0.0F ? Float.MAX_VALUE : tolerance / cross, Meters.length(toTarget));
                            Meters bisector;
                            // The ray is kept only if it reaches at least minLength beyond the
                            // ring (e.g. 200 - 122 = 78 ≥ 58). It runs along the bisector of the
                            // heading and target directions, from rayStart to minProjection.
                            if (!(minProjection - rayStart < minLength)
                                    && (bisector = VectorUtils.normalize(Meters.plus(headingUnit, targetUnit))) != null) {
                                long direction = bisector.packed;
                                sharedRay = new Brush2(rayStart, minProjection,
                                        Meters.plus(rayOrigin, Meters.times(rayStart, direction)),
                                        Meters.plus(rayOrigin, Meters.times(minProjection, direction)));
                            }
                        }
                    }
                }
            }
        }

        Double arcHeading = (Double) heading.getValue();
        HeadingArc headingEntry = null;
        // The heading arc is built only in live mode with the radar visible, and is shared by the
        // heading ray and shared ray passes.
        if (arcHeading != null && !replayMode && radarVisible) {
            headingEntry = MathUtils.headingArc(scope, ringConstraints, arcHeading.doubleValue(), scope.toPx(radius));
        }

        Trace.beginSection("vekha:route");
        List routeList;
        try {
            // Routing receives the shared ray, and its returned geometry is reused by the radar
            // overlay; with no route an empty list is used.
            if (route != null) {
                RouteStyle routeStyle = state.routeStyle;
                routeList = ArrayUtil.drawRoute(scope, constraintResult, origin, ringConstraints.center, route, routeData,
                        state.routeSegments, routeStyle, colors.accentColor, renderContext.map.routeColor,
                        state.radarVisible, scope.toPx(radius), sharedRay, renderContext);
            } else {
                routeList = null;
            }
        } finally {
            Trace.endSection();
        }
        List routeGeometry = routeList == null ? EmptyItems.INSTANCE : routeList;

        ChainageModel chainageData = this.chainageData;
        Trace.beginSection("vekha:chainage");
        try {
            // Chainage ticks are drawn only when the state has chainage marks, over the range from
            // chainageFrom to chainageTo by chainageStep.
            if (!state.chainageMarks.isEmpty()) {
                ArrayUtil.drawChainage(scope, chainageData, constraintResult, shadeModel, state.chainageFrom, state.chainageTo,
                        state.chainageStep, chainageModel, renderContext);
            }
        } finally {
            Trace.endSection();
        }

        long scale = this.scale;
        MapPoint focus = this.focus;
        Pair pulse = this.pulse;
        boolean contains;
        Trace.beginSection("vekha:points");
        try {
            PointSet pointSet = state.points;
            if (pointSet != null) {
                Meters ringCenter = new Meters(physicalRadius);
                // Points get the location centre and the 1.22 ring radius only while the radar is
                // visible, and a null centre otherwise.
                Meters center = radarVisible ? ringCenter : null;
                float ringRadius = scope.toPx(radius) * 1.22F;
                Long focusId = focus != null ? focus.id : null;
                AnimatedValue firstValue;
                float pulseFirst;
                if (pulse != null && (firstValue = (AnimatedValue) pulse.getFirst()) != null) {
                    pulseFirst = ((Number) firstValue.getValue()).floatValue();
                } else {
                    pulseFirst = 1.0F;
                }
                float pulseSecond;
                // With the radar hidden, the second pulse value is forced to 0; otherwise it
                // defaults to 1 when unavailable.
                if (radarVisible) {
                    AnimatedValue secondValue = pulse != null ? (AnimatedValue) pulse.getSecond() : null;
                    pulseSecond = secondValue != null ? ((Number) secondValue.getValue()).floatValue() : 1.0F;
                } else {
                    pulseSecond = 0.0F;
                }
                List pointLabels = state.pointLabels;
                Map pointColors = state.pointColors;
                int activeLevel = state.activeLevel;
                Map pointOffsets = ruler != null ? this.offsets : EmptyHolder.INSTANCE;
                // The boolean result gates the target marker below: a true value suppresses it.
                contains = VectorUtils.drawPoints(scope, constraintResult, origin, pointSet, chainageModel, scale, lookup, center,
                        ringRadius, focusId, pulseFirst, pulseSecond, pointLabels, pointColors, activeLevel, false, null,
                        pointOffsets, labelMap.keySet(), state.hiddenPoints, highlightSet, state.pointFilter, renderContext, 49152);
            } else {
                contains = false;
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:contourLabels");
        try {
            int labelIndex = 0;
            for (Object next : contours) {
                int nextIndex = labelIndex + 1;
                if (labelIndex < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                ContourItem contourRecord = (ContourItem) next;
                SplitResult contourSplit = (SplitResult) CollectionsKt.getOrNull(items, labelIndex);
                if (contourSplit != null) {
                    // A label is drawn only for contours whose split has a start bound. The end
                    // bound, when present, becomes the direction position, and the label is active
                    // when the contour's selected level equals the state's active level.
                    LocalPoint anchor = contourSplit.startBound;
                    if (anchor != null) {
                        Integer level = (Integer) selectedLevels.get(contourRecord.id);
                        long anchorPosition = constraintResult.toScreen(anchor);
                        boolean active = level != null && level.intValue() == state.activeLevel;
                        LocalPoint direction = contourSplit.endBound;
                        Meters directionPosition = direction != null ? new Meters(constraintResult.toScreen(direction)) : null;
                        ChartGeometry.drawLabel(scope, anchorPosition, level, active, directionPosition, contourRecord.label,
                                contourRecord.closed, contourRecord.color, scale, chainageModel, constraintResult.zoomLevel, 0.0F,
                                cycleStrategy, renderContext, 1024);
                    }
                }
                labelIndex = nextIndex;
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:sectors");
        try {
            if (radarVisible) {
                // Sectors use the descriptor data and the shade list; with the radar hidden they
                // are skipped.
                CursorUtils.drawSectors(scope, ringConstraints, scope.toPx(radius), descriptorData, stateFactory, discrShades,
                        sectorStyle);
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:headingRay");
        try {
            Double rayHeading = (Double) heading.getValue();
            if (rayHeading != null && !replayMode && radarVisible) {
                // The heading ray receives the shared ray and the heading arc, so it can account
                // for a ray already shared with the target.
                MathUtils.drawHeadingRay(scope, ringConstraints, rayHeading.doubleValue(), colors.rayColor, bg.outline,
                        scope.toPx(radius), sharedRay, headingEntry);
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:sharedRay");
        try {
            if (sharedRay != null) {
                // Drawn after the heading ray so the shared segment paints over it.
                VectorUtils.drawSharedRay(scope, sharedRay, colors.rayColor, colors.accentColor, bg.outline, headingEntry);
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:targetMarker");
        try {
            if (target != null) {
                // Marker radius is 8% of the disc radius in px.
                float markerRadius = scope.toPx(radius) * 0.08F;
                long targetPosition = constraintResult.toScreen(MathUtils.toLocal(origin, target));
                long center = ringConstraints.center;
                float boundsWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float boundsHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                MarkerSpec targetStyle = this.targetStyle;
                float defaultSize = 22.0F;
                float topInset = scope.toPx(targetStyle != null ? targetStyle.sizeDp : 22.0F);
                MarkerSpec markerStyle = this.markerStyle;
                // Clamps the target's screen position into the canvas, keeping the style-based
                // insets (22 dp when a style is null). Equality with the unclamped position means
                // the target was already in bounds.
                long clamped = MathUtils.clampToBounds(targetPosition, center, boundsWidth, boundsHeight, 0.0F, topInset,
                        scope.toPx(markerStyle != null ? markerStyle.sizeDp : defaultSize));
                // drawn only while the target is on screen and no point marker covers it
                if (Meters.sameValue(clamped, targetPosition) && !contains) {
                    AnimatedValue firstValue;
                    float pulseFirst;
                    if (pulse != null && (firstValue = (AnimatedValue) pulse.getFirst()) != null) {
                        pulseFirst = ((Number) firstValue.getValue()).floatValue();
                    } else {
                        pulseFirst = 1.0F;
                    }
                    float pulseSecond = 0.0F;
                    if (radarVisible) {
                        AnimatedValue secondValue = pulse != null ? (AnimatedValue) pulse.getSecond() : null;
                        pulseSecond = secondValue != null ? ((Number) secondValue.getValue()).floatValue() : 1.0F;
                    }
                    long accentColor = colors.accentColor;
                    // With a focus point its shape index and colour are used; the colour index is
                    // capped at the palette's last index, e.g. index 7 in a 4-entry palette picks
                    // entry 3.
                    int count = focus != null ? focus.shapeIndex : 0;
                    long markerColor;
                    if (focus != null) {
                        List palette = renderContext.marker.swatches;
                        markerColor = ((ColorDefaults) palette.get(
                                VectorUtils.coerceAtMost(focus.colorIndex, CollectionsKt.getLastIndex(palette)))).value;
                    } else {
                        markerColor = accentColor;
                    }
                    long lineColor = bg.outline;
                    MathUtils.drawTargetMarker(scope, clamped, markerRadius, pulseFirst, pulseSecond, accentColor, count,
                            markerColor, overlayStyle, focus != null ? focus.name : null, lineColor);
                }
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:radar");
        try {
            if (radarVisible) {
                // The radar overlay comes after the sectors, rays and target marker, combining
                // descriptor data, the shade list and the route geometry.
                CursorUtils.drawRadar(scope, chainageData, ringConstraints, scope.toPx(radius), descriptorData, stateFactory,
                        chainageModel, bg, discrShades, routeGeometry, colors.accentColor, bg.outline);
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:selfPlace");
        try {
            SelfPlace selfPlace = ArrayUtil.selfPlaceOf(state);
            // The self place is drawn only while the radar is hidden.
            if (selfPlace != null && !radarVisible) {
                long placePosition = constraintResult.toScreen(MathUtils.toLocal(origin, selfPlace.position));
                boolean onRuler = false;
                // The marker is flagged as on the ruler when any ruler point refers to the self
                // place's id; this is checked only while a ruler mode is set.
                if (ruler != null) {
                    for (Object point : rulerState.points) {
                        if (Intrinsics.areEqual(((RulerPoint) point).placeId, selfPlace.id)) {
                            onRuler = true;
                            break;
                        }
                    }
                }
                AnimatedValue firstValue;
                float pulseFirst;
                if (pulse != null && (firstValue = (AnimatedValue) pulse.getFirst()) != null) {
                    pulseFirst = ((Number) firstValue.getValue()).floatValue();
                } else {
                    pulseFirst = 1.0F;
                }
                AnimatedValue secondValue;
                float pulseSecond;
                // Unlike the points and target passes, the second pulse value here is not zeroed
                // when the radar is hidden, since this pass runs only then; it defaults to 1.
                if (pulse != null && (secondValue = (AnimatedValue) pulse.getSecond()) != null) {
                    pulseSecond = ((Number) secondValue.getValue()).floatValue();
                } else {
                    pulseSecond = 1.0F;
                }
                ChartGeometry.drawMarker(scope, placePosition, selfPlace.name, colors.highlightColor, chainageModel, scale,
                        constraintResult.zoomLevel, onRuler, new Pair(Float.valueOf(pulseFirst), Float.valueOf(pulseSecond)),
                        renderContext);
            }
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("vekha:ruler");
        try {
            // The ruler is drawn last, above every other layer, from the extra overlay series with
            // the ruler's closed flag, colour and dash.
            if (ruler != null) {
                RulerStyle rulerStyle = state.rulerStyle;
                ChartGeometry.drawSeries(scope, projection, constraintResult, extraOverlays, null, rulerState.closed,
                        rulerStyle.color, rulerStyle.dash, renderContext.ruler.line, chainageModel, rulerState.labels(),
                        state.rulerLabels, hiddenIds, selectedIds, null, null, null, 0.0F, renderContext, 253960);
            }
        } finally {
            Trace.endSection();
        }
        // Signals completion to the Transform caller.
        return Done.INSTANCE;
    }
}
