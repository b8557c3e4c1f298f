package unnamed;

import java.time.Instant;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * A finished history session's map, at the top of its card: the whole track fitted in, coloured by
 * time (red at the start of the walk, green at the end), the breaks between recordings dashed, the
 * route's markers (numbered, in the accent where the track reached them, muted where it never did),
 * a legend of what it shows, and on request
 * the elevation grid from air pressure under it (green the lowest ground, red the highest). A tap
 * picks the track point nearest to it; the picked point's sheet tells when it was recorded and how
 * far along the walk, and offers a correction from it: its true coordinates taken from one's own
 * position (RouteInfoContent's default case) shift the whole route by the difference
 * (DataLoadTask's shift). What it shows is read again when the route is merged or shifted.
 */
public final class SessionMap {
    public static final int KEY = 1209361001;
    public static final int SHEET_KEY = 1209361002;
    public static final int CORRECTION_KEY = 1209361003;
    public static final int LEGEND_KEY = 1209361010;
    /** The map's height in dp. */
    public static final float HEIGHT = 280.0f;
    /** How near to a track point a tap must come, in dp. */
    public static final float TAP_RADIUS = 24.0f;

    private SessionMap() {
    }

    public static void render(SummaryCache store, RouteState state, Transform onRoute, Composer composer) {
        composer.startReplaceGroup(KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        StringResources strings = texts.getCatalog();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        LocalDateFormat dates = (LocalDateFormat) composer.consume(LocalDateFormat.key);
        SessionEntity session = (SessionEntity) state.session.getValue();
        int version = state.version.getIntValue();
        // Read again for each session shown and each version of its track.
        boolean stale = composer.changed(session.id) | composer.changed(version) | composer.changed(session.correctionLatitudeDeg);
        Object loadSlot = composer.rememberedValue();
        if (stale || loadSlot == Composer.Empty) {
            loadSlot = new MapAction(store, state, session, strings, null, null, MapAction.LOAD);
            composer.updateRememberedValue(loadSlot);
        }
        Effects.disposableEffect(new Object[]{loadSlot}, (MapAction) loadSlot, composer);
        Object fitSlot = composer.rememberedValue();
        if (fitSlot == Composer.Empty) {
            fitSlot = new Fit(((Density) composer.consume(LocalDensity.CURRENT)).getDensity());
            composer.updateRememberedValue(fitSlot);
        }
        Fit fit = (Fit) fitSlot;
        SessionRecord record = (SessionRecord) state.record.getValue();
        fit.record = record;
        UiModifier box = SizeModifiers.height(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), HEIGHT);
        if (record == null || record.session.id != session.id) {
            composer.startReplaceGroup(KEY + 1);
            DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.CENTER, false), DrawModifiers.background(box, palette.map.background,
                    DrawModifiers.RECTANGLE));
            TextComposableKt.text(strings.loadingTrack(), DpUnit.INSTANCE, palette.chrome.mutedText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(KEY + 2);
            LevelIndex picked = (LevelIndex) state.point.getValue();
            boolean elevation = ((Boolean) state.elevationShown.getValue()).booleanValue() && record.elevation != null;
            UiModifier map = Gestures.tapGestures(UiUtils.onPlaced(box, fit), new MapAction(store, state, session, strings, fit, null, MapAction.TAP), null, null, null);
            TextLayoutFactory textFactory = TextMeasurers.rememberTextLayoutFactory(composer);
            boolean textChanged = composer.changed(textFactory);
            Object measurer = composer.rememberedValue();
            if (textChanged || measurer == Composer.Empty) {
                measurer = new ImageCache(textFactory);
                composer.updateRememberedValue(measurer);
            }
            DrawHelpers.canvas(map, new Drawing(record, palette, picked, elevation, fit, (ImageCache) measurer), composer, 0);
            legend(record, elevation, strings, palette, composer);
            if (record.elevation != null) {
                composer.startReplaceGroup(KEY + 3);
                DestinationViews.action(strings.elevationToggleHint(), new MapAction(store, state, session, strings, null, null, MapAction.ELEVATION), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(KEY + 4);
                composer.end(false);
            }
            pointSheet(store, state, record, picked, strings, dates, palette, onRoute, composer);
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * What the map's colours and signs stand for, as far as it shows them: the track's colours (or
     * the elevation grid's), the markers reached and never reached, the breaks between recordings.
     */
    private static void legend(SessionRecord record, boolean elevation, StringResources strings, StateHolder4 palette, Composer composer) {
        boolean anyReached = false;
        boolean anyMissed = false;
        for (boolean reached : record.reached) {
            anyReached |= reached;
            anyMissed |= !reached;
        }
        boolean seams = false;
        boolean gaps = false;
        TrackBuffer track = record.track;
        for (int segment = 1; segment < track.segmentCount; segment++) {
            seams |= track.segmentSources[segment] == TrackSegment.MERGE_SEAM;
            gaps |= track.segmentSources[segment] != TrackSegment.MERGE_SEAM;
        }
        legendLine(elevation ? strings.elevationLegend() : strings.timeColorLegend(), true, palette, composer, 0);
        legendLine(strings.reachedMarkerLegend(), anyReached, palette, composer, 1);
        legendLine(strings.unreachedMarkerLegend(), anyMissed, palette, composer, 2);
        legendLine(strings.seamLegend(), seams, palette, composer, 3);
        legendLine(strings.recordingBreakLegend(), gaps, palette, composer, 4);
    }

    private static void legendLine(String text, boolean shown, StateHolder4 palette, Composer composer, int index) {
        composer.startReplaceGroup(LEGEND_KEY + index * 2 + (shown ? 0 : 1));
        if (shown) {
            TextComposableKt.text(text, DpUnit.INSTANCE, palette.chrome.mutedText, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        composer.end(false);
    }

    /**
     * The picked point's sheet: when it was recorded and how far along the walk, Correction from a
     * point and Close; while the correction is given, the true coordinates' sheet in its place.
     */
    private static void pointSheet(SummaryCache store, RouteState state, SessionRecord record, LevelIndex picked, StringResources strings,
            LocalDateFormat dates, StateHolder4 palette, Transform onRoute, Composer composer) {
        composer.startReplaceGroup(SHEET_KEY);
        if (picked == null || picked.segment >= record.track.segmentCount) {
            composer.end(false);
            return;
        }
        TrackBuffer track = record.track;
        int index = track.segmentStart(picked.segment) + picked.index;
        Point point = new Point(GeoMath.translate(track.projection, track.pointAt(index)), picked);
        if (((Boolean) state.correcting.getValue()).booleanValue()) {
            composer.startReplaceGroup(CORRECTION_KEY);
            SessionEntity session = record.session;
            TextThemeLocal.provide(palette, new Sheet(strings, point, state, store, session, onRoute), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(CORRECTION_KEY + 1);
            UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
            String time = dates.time.format(Instant.ofEpochMilli(track.times[index]));
            TextComposableKt.text(strings.trackPointTitle(time, units.formatLongDistance(alongTrack(track, index))), DpUnit.INSTANCE,
                    palette.chrome.strongText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS);
            DestinationViews.action(strings.correctionFromPoint(), new MapAction(store, state, record.session, strings, null, null, MapAction.OPEN_CORRECTION),
                    composer);
            DestinationViews.action(strings.close(), new MapAction(store, state, record.session, strings, null, null, MapAction.UNPICK), composer);
            composer.end(false);
        }
        composer.end(false);
    }

    /** The distance walked from the track's first point to this one, the breaks between recordings left out. */
    public static double alongTrack(TrackBuffer track, int index) {
        double walked = 0.0d;
        for (int i = 1; i <= index; i++) {
            if (track.segmentOf(i) == track.segmentOf(i - 1)) {
                walked += Math.hypot(track.xs[i] - track.xs[i - 1], track.ys[i] - track.ys[i - 1]);
            }
        }
        return walked;
    }

    /** The true coordinates' sheet (RouteInfoContent's default case), with the sheet's text colours provided. */
    public static final class Sheet implements Function2 {
        public final StringResources strings;
        public final Point point;
        public final RouteState state;
        public final SummaryCache store;
        public final SessionEntity session;
        public final Transform onRoute;

        public Sheet(StringResources strings, Point point, RouteState state, SummaryCache store, SessionEntity session, Transform onRoute) {
            this.strings = strings;
            this.point = point;
            this.state = state;
            this.store = store;
            this.session = session;
            this.onRoute = onRoute;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            Offset existing = SessionDetailsCard.correctionOf(this.session, null);
            new RouteInfoContent(this.strings, new MapAction(this.store, this.state, this.session, this.strings, null, null, MapAction.CLOSE_CORRECTION), this.point,
                    (SendBidTx) composer.consume(TrackingContent.local), existing, new LocationOption(this.strings.cancelLabel()),
                    new MapAction(this.store, this.state, this.session, this.strings, null, this.onRoute, MapAction.SHIFT), 1)
                    .invoke(ComposeTag.INSTANCE, composer, Integer.valueOf(0));
            return Unit.INSTANCE;
        }
    }

    /**
     * Where the map lays the track: the whole track and the route's markers fitted into the map's
     * size with a margin of 20 dp round them (a track of one place still ten metres across). The
     * map's layout hands it its size (a Transform of the packed size, UiUtils.onPlaced), so that a
     * tap finds its point whether or not the map has been drawn; the drawing lays it the same way.
     */
    public static final class Fit implements Transform {
        public final float density;
        public SessionRecord record;
        public double middleX;
        public double middleY;
        public double scale;
        public float centreX;
        public float centreY;

        public Fit(float density) {
            this.density = density;
        }

        @Override
        public Object transform(Object size) {
            long packed = ((Long) size).longValue();
            layOut((int) (packed >> 32), (int) packed);
            return Unit.INSTANCE;
        }

        public void layOut(float width, float height) {
            SessionRecord record = this.record;
            if (record == null) {
                return;
            }
            TrackBuffer track = record.track;
            double minX = Double.MAX_VALUE;
            double maxX = -Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            double maxY = -Double.MAX_VALUE;
            for (int i = 0; i < track.size; i++) {
                minX = Math.min(minX, track.xs[i]);
                maxX = Math.max(maxX, track.xs[i]);
                minY = Math.min(minY, track.ys[i]);
                maxY = Math.max(maxY, track.ys[i]);
            }
            for (Offset marker : markers(record)) {
                minX = Math.min(minX, marker.eastMeters);
                maxX = Math.max(maxX, marker.eastMeters);
                minY = Math.min(minY, marker.northMeters);
                maxY = Math.max(maxY, marker.northMeters);
            }
            if (minX > maxX) {
                this.scale = 0.0d;
                return;
            }
            float margin = 20.0f * this.density;
            this.scale = Math.min((width - 2.0f * margin) / Math.max(maxX - minX, 10.0d), (height - 2.0f * margin) / Math.max(maxY - minY, 10.0d));
            this.middleX = (minX + maxX) / 2.0d;
            this.middleY = (minY + maxY) / 2.0d;
            this.centreX = width / 2.0f;
            this.centreY = height / 2.0f;
        }

        public long toScreen(double east, double north) {
            return Meters.pack((float) (this.centreX + (east - this.middleX) * this.scale), (float) (this.centreY - (north - this.middleY) * this.scale));
        }

        public Offset toPlane(long screen) {
            return new Offset(this.middleX + (Meters.x(screen) - this.centreX) / this.scale, this.middleY - (Meters.y(screen) - this.centreY) / this.scale);
        }
    }

    /** The route's markers on the track's plane. */
    public static Offset[] markers(SessionRecord record) {
        List waypoints = record.waypoints;
        Offset[] markers = new Offset[waypoints.size()];
        for (int i = 0; i < markers.length; i++) {
            RouteWaypointEntity waypoint = (RouteWaypointEntity) waypoints.get(i);
            markers[i] = GeoMath.eastNorth(record.track.projection, new GeoPoint(waypoint.latitudeDeg, waypoint.longitudeDeg));
        }
        return markers;
    }

    /** The map's drawing over the canvas; it keeps where it laid the track in fit, for the taps. */
    public static final class Drawing implements Function1 {
        public final SessionRecord record;
        public final StateHolder4 palette;
        public final LevelIndex picked;
        public final boolean elevation;
        public final Fit fit;
        public final ImageCache measurer;

        public Drawing(SessionRecord record, StateHolder4 palette, LevelIndex picked, boolean elevation, Fit fit, ImageCache measurer) {
            this.record = record;
            this.palette = palette;
            this.picked = picked;
            this.elevation = elevation;
            this.fit = fit;
            this.measurer = measurer;
        }

        @Override
        public Object invoke(Object scopeArg) {
            DrawingScope scope = (DrawingScope) scopeArg;
            TrackBuffer track = this.record.track;
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            DrawScope.drawRect(scope, this.palette.map.background, 0L, 0L, 1.0f, null, 30);
            Fit fit = this.fit;
            fit.record = this.record;
            fit.layOut(width, height);
            if (fit.scale <= 0.0d) {
                return Unit.INSTANCE;
            }
            Offset[] markers = markers(this.record);
            if (this.elevation) {
                drawElevation(scope, fit);
            }
            drawTrack(scope, track, fit);
            // Each marker as its numbered badge, in the accent where the track reached it.
            for (int i = 0; i < markers.length; i++) {
                DrawHelpers.drawIndexBadge(scope, fit.toScreen(markers[i].eastMeters, markers[i].northMeters), i, this.record.reached[i], this.measurer,
                        this.palette);
            }
            LevelIndex picked = this.picked;
            if (picked != null && picked.segment < track.segmentCount) {
                int index = track.segmentStart(picked.segment) + picked.index;
                long centre = fit.toScreen(track.xs[index], track.ys[index]);
                DrawScope.drawCircle(scope, this.palette.map.highlightColor, scope.toPx(7.0f), centre, 1.0f, new StrokeSpec(scope.toPx(3.0f), 0.0f, 0, 0, null, 30), 8);
            }
            return Unit.INSTANCE;
        }

        /** Each segment as lines from point to point, each in the colour of its time; a dashed line across each break. */
        private void drawTrack(DrawingScope scope, TrackBuffer track, Fit fit) {
            if (track.size == 0) {
                return;
            }
            long first = track.times[0];
            long span = Math.max(1L, track.times[track.size - 1] - first);
            ColorSchemeSet colours = this.palette.accent;
            float width = scope.toPx(3.0f);
            DashPathEffectHolder dashes = CursorUtils.dashEffect(scope, 4.0f, 4.0f);
            for (int segment = 0; segment < track.segmentCount; segment++) {
                int start = track.segmentStart(segment);
                int end = track.segmentEnd(segment);
                if (segment > 0) {
                    int before = start - 1;
                    DrawScope.drawLine(scope, this.palette.chrome.mutedText, fit.toScreen(track.xs[before], track.ys[before]),
                            fit.toScreen(track.xs[start], track.ys[start]), scope.toPx(1.5f), 0, dashes, 1.0f, 64);
                }
                for (int i = start + 1; i <= end; i++) {
                    float share = (float) (track.times[i] - first) / span;
                    DrawScope.drawLine(scope, ColorUtils.lerp(colours.red, colours.green, share), fit.toScreen(track.xs[i - 1], track.ys[i - 1]),
                            fit.toScreen(track.xs[i], track.ys[i]), width, 1, null, 1.0f, 96);
                }
            }
        }

        /**
         * The elevation grid's cells at the finest level whose cells are at least six dp wide, each
         * in the colour of its height: the scale's lowest pressure (the highest ground) red, its
         * highest green.
         */
        private void drawElevation(DrawingScope scope, Fit fit) {
            TrackSummary summary = this.record.elevation;
            int level = 0;
            while (level + 1 < summary.grids.size() && summary.cellSize(level) * fit.scale < scope.toPx(6.0f)) {
                level++;
            }
            GridLevel grid = summary.grids.get(level);
            double size = summary.cellSize(level);
            Offset origin = GeoMath.eastNorth(this.record.track.projection, this.record.elevationOrigin);
            float range = Math.max(1.0e-3f, summary.maxValue - summary.minValue);
            ColorSchemeSet colours = this.palette.accent;
            for (int i = 0; i < grid.keys.length; i++) {
                int column = (int) grid.keys[i];
                int row = (int) (grid.keys[i] >>> 32);
                double east = origin.eastMeters + summary.originX + column * size;
                double north = origin.northMeters + summary.originY + row * size;
                long topLeft = fit.toScreen(east, north + size);
                float side = (float) (size * fit.scale);
                float share = Math.max(0.0f, Math.min(1.0f, (grid.values[i] - summary.minValue) / range));
                DrawScope.drawRect(scope, ColorUtils.lerp(colours.red, colours.green, share), topLeft, Meters.pack(side, side), 0.6f, null, 16);
            }
        }
    }

    /**
     * What the map does, by kind: reads its content (an effect, cancelled when the session or its
     * version changes), picks the point nearest a tap, shows or hides the elevation grid, lets the
     * point go, opens and closes its correction, and shifts the route (onPick of the true
     * coordinates' sheet: the position found and the point), or takes the session as the history
     * lists it now.
     */
    public static final class MapAction implements Function0, Function1, Function2, Transform, DisposeHandle {
        public static final int LOAD = 0;
        public static final int TAP = 1;
        public static final int ELEVATION = 2;
        public static final int UNPICK = 3;
        public static final int OPEN_CORRECTION = 4;
        public static final int CLOSE_CORRECTION = 5;
        public static final int SHIFT = 6;
        /** The session as the history lists it now (a correction removed, a rename) becomes the state's. */
        public static final int SYNC = 7;

        public final SummaryCache store;
        public final RouteState state;
        public final SessionEntity session;
        public final StringResources strings;
        public final Fit fit;
        /** What a shift hands the shifted route's id to. */
        public final Transform onRoute;
        public final int kind;
        public Job job;

        public MapAction(SummaryCache store, RouteState state, SessionEntity session, StringResources strings, Fit fit, Transform onRoute, int kind) {
            this.store = store;
            this.state = state;
            this.session = session;
            this.strings = strings;
            this.fit = fit;
            this.onRoute = onRoute;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            switch (this.kind) {
                case ELEVATION:
                    this.state.elevationShown.setValue(Boolean.valueOf(!((Boolean) this.state.elevationShown.getValue()).booleanValue()));
                    break;
                case UNPICK:
                    this.state.correcting.setValue(Boolean.FALSE);
                    this.state.point.setValue(null);
                    break;
                case OPEN_CORRECTION:
                    this.state.correcting.setValue(Boolean.TRUE);
                    break;
                case SYNC:
                    if (!this.session.equals(this.state.session.getValue())) {
                        this.state.session.setValue(this.session);
                    }
                    break;
                default:
                    this.state.correcting.setValue(Boolean.FALSE);
                    break;
            }
            return Unit.INSTANCE;
        }

        /** A tap on the map (Meters): the nearest track point within the tap's reach, or none. */
        @Override
        public Object invoke(Object position) {
            SessionRecord record = (SessionRecord) this.state.record.getValue();
            Fit fit = this.fit;
            if (record == null || fit.scale <= 0.0d) {
                return Unit.INSTANCE;
            }
            TrackBuffer track = record.track;
            int nearest = track.nearestPoint(fit.toPlane(((Meters) position).packed), TAP_RADIUS * fit.density / fit.scale);
            this.state.correcting.setValue(Boolean.FALSE);
            if (nearest < 0) {
                this.state.point.setValue(null);
            } else {
                int segment = track.segmentOf(nearest);
                this.state.point.setValue(new LevelIndex(segment, nearest - track.segmentStart(segment)));
            }
            return Unit.INSTANCE;
        }

        /** The shift: the route moves by the difference between the point and the position found. */
        @Override
        public Object invoke(Object position, Object point) {
            this.state.correcting.setValue(Boolean.FALSE);
            this.state.point.setValue(null);
            DataLoadTaskKt.launchShift(this.store, this.state, ((Point) point).location, (GeoPoint) position, this.strings, this.onRoute);
            return Unit.INSTANCE;
        }

        @Override
        public Object transform(Object scope) {
            this.job = SessionRecordsKt.launchSessionRecord(this.store.getRepository(), this.store.scope, this.session,
                    ((Number) this.store.getDistanceUnit().invoke()).doubleValue(), this.state.record, this.strings);
            return this;
        }

        @Override
        public void dispose() {
            this.job.cancel(null);
        }
    }
}
