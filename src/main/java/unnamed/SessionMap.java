package unnamed;

import android.hardware.SensorManager;
import android.view.View;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.Job;

/**
 * A finished history session's map (the first commit's SessionDetailsScreen, its map laid out by
 * ScreenLayouts.sessionLayout), opened from the track preview of the session's card and shown in
 * place of the history while open: the whole track fitted in, coloured by time (red at the start of
 * the walk, green at the end), the breaks between recordings dashed, the route's markers
 * (numbered, in the accent where the track reached them), and on request the elevation grid from
 * air pressure under it. A tap (TapResolver) picks the track point nearest to it, whose sheet
 * (WeatherDetailContent) tells where along the walk and when it was recorded and offers a
 * correction from it (RouteInfoContent's default case: the route shifts by the difference,
 * DataLoadTask) and a ruler from it (a measurement the following taps add corners to); with the
 * elevation grid shown a tap picks a cell. Two fingers move and zoom the map; a double tap starts
 * afresh. What it shows is read again when the route is merged or shifted.
 */
public final class SessionMap {
    public static final int KEY = 1209361001;
    public static final int MAP_KEY = 1209361004;
    public static final int PANEL_KEY = 1209361005;
    public static final int LEGEND_KEY = 1209361010;
    /** How near to a track point or a corner a tap must come, in dp. */
    public static final float TAP_RADIUS = 24.0f;
    /** The margin round the track fitted into the map, in dp. */
    public static final float MARGIN = 22.0f;

    private SessionMap() {
    }

    /**
     * The map of the state's session, with its title chip (the route's name, else when it ran) and
     * close button; closing it (open set to null) asks first while a measurement is drawn.
     */
    public static void show(SummaryCache store, RouteState state, MutableState open, Transform onRoute, Composer composer) {
        composer.startReplaceGroup(KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        StringResources strings = texts.getCatalog();
        StateHolder4 theme = (StateHolder4) composer.consume(LocalTheme.KEY);
        LocalDateFormat dates = (LocalDateFormat) composer.consume(LocalDateFormat.key);
        UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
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
        // The point sheet's copies run in a scope of the map's, cancelled when the map goes.
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == Composer.Empty) {
            scopeSlot = CellLists.rememberScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        ActionScope scope = (ActionScope) scopeSlot;
        SessionRecord record = (SessionRecord) state.record.getValue();
        if (record != null && record.session.id != session.id) {
            record = null;
        }
        LocalDate today = LocalDate.now();

        // The picked track point: its sheet, or while its correction is given, the correction's.
        LevelIndex picked = (LevelIndex) state.point.getValue();
        Function3 pointSheet = null;
        Function2 correction = null;
        if (record != null && picked != null && picked.segment < record.track.segmentCount) {
            TrackBuffer track = record.track;
            int index = track.segmentStart(picked.segment) + picked.index;
            WeatherData point = WeatherData.of(track, index);
            if (((Boolean) state.correcting.getValue()).booleanValue()) {
                correction = new Sheet(strings, new Point(point.label, picked), state, store, session, onRoute);
            } else {
                pointSheet = new WeatherDetailContent(strings, point, today, heightAt(record, index), scope,
                        (ThemeSource) composer.consume(CompositionKeys.LocalThemeSource), new MapAction(store, state, session, strings, null, null,
                                MapAction.OPEN_CORRECTION), new MapAction(store, state, session, strings, point.label, null, MapAction.MEASURE_FROM_POINT),
                        session.distanceMeters, new MapAction(store, state, session, strings, null, null, MapAction.UNPICK));
            }
        }
        OutlineChain measurement = (OutlineChain) state.outline.getValue();
        Function2 measured = measurement != null ? new MeasurementText(strings, units, measurement) : null;

        List markers = record != null ? Arrays.asList(markers(record)) : Collections.emptyList();
        int reached = 0;
        Offset elevationOrigin = null;
        double heightSpan = Double.NaN;
        if (record != null) {
            for (boolean one : record.reached) {
                reached += one ? 1 : 0;
            }
            if (record.elevation != null) {
                elevationOrigin = GeoMath.eastNorth(record.track.projection, record.elevationOrigin);
                heightSpan = heightOf(record.elevation.minValue) - heightOf(record.elevation.maxValue);
            }
        }
        boolean elevation = record != null && record.elevation != null && ((Boolean) state.elevationShown.getValue()).booleanValue();
        String title = session.routeName != null && !session.routeName.isEmpty() ? session.routeName : SessionDetailsCard.timesOf(session, dates);
        new SessionDetailsScreen(state, record, markers, new Palette(theme), today, elevationOrigin, measured, new Formats(dates, units, Formats.TIME),
                new Formats(dates, units, Formats.DISTANCE), new MapAction(store, state, session, strings, null, null, MapAction.UNPICK),
                new MapAction(store, state, session, strings, null, null, MapAction.MEASURE_FROM), correction, reached, session.distanceMeters,
                new Formats(dates, units, Formats.HEIGHT), pointSheet, record != null ? record.track.size : 0, heightSpan,
                new MapAction(store, state, session, strings, null, null, MapAction.END_MEASUREMENT),
                new MapAction(store, state, session, strings, null, null, MapAction.UNPICK), true, elevation ? 1 : 0, strings,
                new Close(state, open, false), title, new Close(state, open, true), state.titleHeight, state.closeHeight, state.point)
                .invoke(composer, Integer.valueOf(0));
        composer.end(false);
    }

    /** The height (m) of a pressure (hPa) in the standard atmosphere. */
    public static double heightOf(float pressure) {
        return SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure);
    }

    /** The height of the track point above the lowest ground of the elevation grid, null without a grid or a cell under it. */
    public static Float heightAt(SessionRecord record, int index) {
        TrackSummary grid = record.elevation;
        if (grid == null) {
            return null;
        }
        Offset origin = GeoMath.eastNorth(record.track.projection, record.elevationOrigin);
        double size = grid.cellSize(0);
        int column = (int) Math.floor((record.track.xs[index] - origin.eastMeters - grid.originX) / size);
        int row = (int) Math.floor((record.track.ys[index] - origin.northMeters - grid.originY) / size);
        Double pressure = grid.valueAt(0, column, row);
        return pressure != null ? Float.valueOf((float) (heightOf(pressure.floatValue()) - heightOf(grid.maxValue))) : null;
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

    /** The route's markers as what a measurement's corner snaps to, numbered from 1. */
    public static List places(SessionRecord record) {
        List waypoints = record.waypoints;
        ArrayList places = new ArrayList(waypoints.size());
        for (int i = 0; i < waypoints.size(); i++) {
            RouteWaypointEntity waypoint = (RouteWaypointEntity) waypoints.get(i);
            GeoPoint position = new GeoPoint(waypoint.latitudeDeg, waypoint.longitudeDeg);
            String label = String.valueOf(i + 1);
            places.add(new SegmentOffset(new Waypoint(waypoint.targetId != null ? waypoint.targetId.longValue() : 0L, position, null, label), position, label,
                    null));
        }
        return places;
    }

    /**
     * Lays the track and the route's markers into the map (the camera: its zoom and where the
     * plane's origin lies off the map's middle), a margin round them and clear of the title chip
     * and the close button; a track of one place still ten metres across. Done once for each
     * record the map shows, once its size is known (and again when it starts afresh).
     */
    public static void fit(RouteState state, float density) {
        SessionRecord record = (SessionRecord) state.record.getValue();
        long size = ((Long) state.mapSize.getValue()).longValue();
        if (record == null || size == 0L || state.fitted.getValue() == record) {
            return;
        }
        float width = (int) (size >> 32);
        float height = (int) size;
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
            return;
        }
        float margin = MARGIN * density;
        float top = Math.max(state.titleHeight.getIntValue(), state.closeHeight.getIntValue());
        float zoom = (float) Math.min((width - 2.0f * margin) / Math.max(maxX - minX, 10.0d), (height - top - 2.0f * margin) / Math.max(maxY - minY, 10.0d));
        state.zoom.setFloatValue(Math.max(zoom, 1.0e-3f));
        state.rotation.setFloatValue(0.0f);
        state.pan.setValue(new Meters(Meters.pack((float) (-(minX + maxX) / 2.0d * zoom), (float) ((minY + maxY) / 2.0d * zoom + top / 2.0f))));
        state.fitted.setValue(record);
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

    /** How the map writes a time of the walk (Long millis), a distance (Double metres) and a height (Number metres), by kind. */
    public static final class Formats implements Transform {
        public static final int TIME = 0;
        public static final int DISTANCE = 1;
        public static final int HEIGHT = 2;

        public final LocalDateFormat dates;
        public final UnitFormatter units;
        public final int kind;

        public Formats(LocalDateFormat dates, UnitFormatter units, int kind) {
            this.dates = dates;
            this.units = units;
            this.kind = kind;
        }

        @Override
        public Object transform(Object value) {
            switch (this.kind) {
                case TIME:
                    return this.dates.time.format(Instant.ofEpochMilli(((Number) value).longValue()));
                case DISTANCE:
                    return this.units.formatLongDistance(((Number) value).doubleValue());
                default:
                    return this.units.formatElevation(((Number) value).doubleValue());
            }
        }
    }

    /** What the measurement is: how many corners, and its length along them. */
    public static final class MeasurementText implements Function2 {
        public final StringResources strings;
        public final UnitFormatter units;
        public final OutlineChain measurement;

        public MeasurementText(StringResources strings, UnitFormatter units, OutlineChain measurement) {
            this.strings = strings;
            this.units = units;
            this.measurement = measurement;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            List vertices = this.measurement.vertices;
            int count = vertices.size();
            int segments = count < 2 ? 0 : this.measurement.closed ? count : count - 1;
            double length = 0.0d;
            for (int i = 0; i < segments; i++) {
                length += DistanceUtil.distance(((ChainVertex) vertices.get(i)).coordinates, ((ChainVertex) vertices.get((i + 1) % count)).coordinates);
            }
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            TextComposableKt.text(this.strings.measurementSummary(count, this.measurement.closed), DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(14), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            TextComposableKt.text(count < 2 ? this.strings.rulerHint() : this.units.formatLongDistance(length), DpUnit.INSTANCE, chrome.mutedText,
                    TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            return Unit.INSTANCE;
        }
    }

    /** The map's close (asking set: its button, which asks first while a measurement of two corners or more is drawn) and the question's leave. */
    public static final class Close implements Function0 {
        public final RouteState state;
        public final MutableState open;
        public final boolean asking;

        public Close(RouteState state, MutableState open, boolean asking) {
            this.state = state;
            this.open = open;
            this.asking = asking;
        }

        @Override
        public Object invoke() {
            OutlineChain measurement = (OutlineChain) this.state.outline.getValue();
            if (this.asking && measurement != null && measurement.vertices.size() >= 2) {
                this.state.dialogVisible.setValue(Boolean.TRUE);
            } else {
                this.state.outline.setValue(null);
                this.state.correcting.setValue(Boolean.FALSE);
                this.open.setValue(null);
            }
            return Unit.INSTANCE;
        }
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
            TextThemeLocal.provide((StateHolder4) composer.consume(LocalTheme.KEY), new SheetContent(this), composer);
            return Unit.INSTANCE;
        }
    }

    static final class SheetContent implements Function2 {
        final Sheet sheet;

        SheetContent(Sheet sheet) {
            this.sheet = sheet;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            Sheet sheet = this.sheet;
            Offset existing = SessionDetailsCard.correctionOf(sheet.session, null);
            new RouteInfoContent(sheet.strings, new MapAction(sheet.store, sheet.state, sheet.session, sheet.strings, null, null, MapAction.CLOSE_CORRECTION),
                    sheet.point, (SendBidTx) composer.consume(TrackingContent.local), existing, new LocationOption(sheet.strings.cancelLabel()),
                    new MapAction(sheet.store, sheet.state, sheet.session, sheet.strings, null, sheet.onRoute, MapAction.SHIFT), 1)
                    .invoke(ComposeTag.INSTANCE, composer, Integer.valueOf(0));
            return Unit.INSTANCE;
        }
    }

    /**
     * A tap on the map (Meters, in the map's pixels): TapResolver with what the map shows now (its
     * size and the density it is laid out at, the camera, the measurement, the elevation grid
     * while shown, the track); the correction being given closes.
     */
    public static final class Tap implements Function1 {
        public final RouteState state;
        public final View view;
        public final StringResources strings;
        public final ResourceFormatter formatter;
        public final float density;

        public Tap(RouteState state, View view, StringResources strings, ResourceFormatter formatter, float density) {
            this.state = state;
            this.view = view;
            this.strings = strings;
            this.formatter = formatter;
            this.density = density;
        }

        @Override
        public Object invoke(Object position) {
            RouteState state = this.state;
            SessionRecord record = (SessionRecord) state.record.getValue();
            if (record == null || state.fitted.getValue() != record) {
                return Unit.INSTANCE;
            }
            state.correcting.setValue(Boolean.FALSE);
            Offset elevationOrigin = record.elevation != null ? GeoMath.eastNorth(record.track.projection, record.elevationOrigin) : null;
            new TapResolver(new PackedSize(((Long) state.mapSize.getValue()).longValue(), this.density), new FeedbackPort(this.view),
                    new OutlineStore(state.outline), record.elevation, state.level, elevationOrigin, record.track, record.track.projection, null,
                    PointSet.EMPTY, places(record), Collections.emptyList(), state.pan, state.rotation, state.zoom, this.strings, this.formatter,
                    record.session.distanceMeters, state.elevationShown, state.elevationTile, state.point).transform(position);
            return Unit.INSTANCE;
        }
    }

    /**
     * The map's size as it is laid out (a Transform of the packed size), and the camera fitted to
     * the track once the size is known (Fit's effect does it when the track comes after the
     * size); a double tap (Function1 of the place) fits it again and starts afresh (onAfresh).
     */
    public static final class Fit implements Transform, Function0 {
        public final RouteState state;
        public final float density;
        public final Function0 onAfresh;

        public Fit(RouteState state, float density, Function0 onAfresh) {
            this.state = state;
            this.density = density;
            this.onAfresh = onAfresh;
        }

        @Override
        public Object transform(Object size) {
            if (!size.equals(this.state.mapSize.getValue())) {
                this.state.mapSize.setValue(size);
                this.state.fitted.setValue(null);
            }
            fit(this.state, this.density);
            return Unit.INSTANCE;
        }

        /** The effect after each composition: the track read since is fitted in. */
        @Override
        public Object invoke() {
            fit(this.state, this.density);
            return Unit.INSTANCE;
        }
    }

    /** A double tap on the map: fitted again, and onAfresh (the measurement ends, the picked point goes). */
    public static final class Afresh implements Function1 {
        public final Fit fit;

        public Afresh(Fit fit) {
            this.fit = fit;
        }

        @Override
        public Object invoke(Object position) {
            this.fit.state.fitted.setValue(null);
            fit(this.fit.state, this.fit.density);
            this.fit.onAfresh.invoke();
            return Unit.INSTANCE;
        }
    }

    /** Two fingers on the map (zoom factor, rotation, pan, centroid): the map zooms round the centroid and follows the pan; it stays north up. */
    public static final class PanZoom implements Function4 {
        public final RouteState state;

        public PanZoom(RouteState state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object zoomArg, Object rotationArg, Object panArg, Object centroidArg) {
            RouteState state = this.state;
            long size = ((Long) state.mapSize.getValue()).longValue();
            float factor = ((Number) zoomArg).floatValue();
            long middle = Meters.pack((int) (size >> 32) / 2.0f, (int) size / 2.0f);
            long centroid = ((Meters) centroidArg).packed;
            long anchor = Meters.plus(middle, ((Meters) state.pan.getValue()).packed);
            long moved = Meters.plus(Meters.plus(centroid, Meters.times(factor, Meters.minus(anchor, centroid))), ((Meters) panArg).packed);
            state.zoom.setFloatValue(state.zoom.getFloatValue() * factor);
            state.pan.setValue(new Meters(Meters.minus(moved, middle)));
            return Unit.INSTANCE;
        }
    }

    /** The map's drawing over the canvas, in the camera's view. */
    public static final class Drawing implements Function1 {
        public final RouteState state;
        public final SessionRecord record;
        public final List markers;
        public final Palette palette;
        public final Offset elevationOrigin;
        public final boolean elevation;
        public final ImageCache measurer;

        public Drawing(RouteState state, SessionRecord record, List markers, Palette palette, Offset elevationOrigin, boolean elevation, ImageCache measurer) {
            this.state = state;
            this.record = record;
            this.markers = markers;
            this.palette = palette;
            this.elevationOrigin = elevationOrigin;
            this.elevation = elevation;
            this.measurer = measurer;
        }

        @Override
        public Object invoke(Object scopeArg) {
            DrawingScope scope = (DrawingScope) scopeArg;
            RouteState state = this.state;
            DrawScope.drawRect(scope, this.palette.background, 0L, 0L, 1.0f, null, 30);
            if (state.fitted.getValue() != this.record) {
                return Unit.INSTANCE;
            }
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            ViewTransform view = DrawingKt.viewOf(state.pan, state.rotation, state.zoom, width, height);
            TrackBuffer track = this.record.track;
            if (this.elevation) {
                drawElevation(scope, view);
            }
            drawTrack(scope, track, view);
            // Each marker as its numbered badge, in the accent where the track reached it.
            for (int i = 0; i < this.markers.size(); i++) {
                DrawHelpers.drawIndexBadge(scope, view.fromCoordinate((Offset) this.markers.get(i)), i, this.record.reached[i], this.measurer,
                        this.palette.theme);
            }
            LevelIndex picked = (LevelIndex) state.point.getValue();
            if (picked != null && picked.segment < track.segmentCount) {
                int index = track.segmentStart(picked.segment) + picked.index;
                DrawScope.drawCircle(scope, this.palette.highlight, scope.toPx(7.0f), view.fromCoordinate(track.pointAt(index)), 1.0f,
                        new StrokeSpec(scope.toPx(3.0f), 0.0f, 0, 0, null, 30), 8);
            }
            drawMeasurement(scope, view);
            return Unit.INSTANCE;
        }

        /** Each segment as lines from point to point, each in the colour of its time; a dashed line across each break. */
        private void drawTrack(DrawingScope scope, TrackBuffer track, ViewTransform view) {
            if (track.size == 0) {
                return;
            }
            long first = track.times[0];
            long span = Math.max(1L, track.times[track.size - 1] - first);
            float width = scope.toPx(3.0f);
            DashPathEffectHolder dashes = CursorUtils.dashEffect(scope, 4.0f, 4.0f);
            for (int segment = 0; segment < track.segmentCount; segment++) {
                int start = track.segmentStart(segment);
                int end = track.segmentEnd(segment);
                if (segment > 0) {
                    DrawScope.drawLine(scope, this.palette.muted, view.fromCoordinate(track.pointAt(start - 1)), view.fromCoordinate(track.pointAt(start)),
                            scope.toPx(1.5f), 0, dashes, 1.0f, 64);
                }
                for (int i = start + 1; i <= end; i++) {
                    float share = (float) (track.times[i] - first) / span;
                    DrawScope.drawLine(scope, ColorUtils.lerp(this.palette.start, this.palette.end, share), view.fromCoordinate(track.pointAt(i - 1)),
                            view.fromCoordinate(track.pointAt(i)), width, 1, null, 1.0f, 96);
                }
            }
        }

        /**
         * The elevation grid's cells at the finest level whose cells are at least six dp wide (the
         * level a tap picks its cell in), each in the colour of its height: the lowest pressure
         * (the highest ground) red, the highest green; the picked cell outlined.
         */
        private void drawElevation(DrawingScope scope, ViewTransform view) {
            TrackSummary summary = this.record.elevation;
            int level = 0;
            while (level + 1 < summary.grids.size() && summary.cellSize(level) * view.pixelsPerMeter < scope.toPx(6.0f)) {
                level++;
            }
            this.state.level[0] = level;
            GridLevel grid = summary.grids.get(level);
            double size = summary.cellSize(level);
            float range = Math.max(1.0e-3f, summary.maxValue - summary.minValue);
            float side = (float) (size * view.pixelsPerMeter);
            for (int i = 0; i < grid.keys.length; i++) {
                int column = (int) grid.keys[i];
                int row = (int) (grid.keys[i] >>> 32);
                long topLeft = view.fromCoordinate(cellCorner(summary, level, column, row));
                float share = Math.max(0.0f, Math.min(1.0f, (grid.values[i] - summary.minValue) / range));
                DrawScope.drawRect(scope, ColorUtils.lerp(this.palette.start, this.palette.end, share), topLeft, Meters.pack(side, side), 0.6f, null, 16);
            }
            ElevationTile tile = (ElevationTile) this.state.elevationTile.getValue();
            if (tile != null && tile.level < summary.grids.size()) {
                float tileSide = (float) (summary.cellSize(tile.level) * view.pixelsPerMeter);
                DrawScope.drawRect(scope, this.palette.highlight, view.fromCoordinate(cellCorner(summary, tile.level, tile.x, tile.y)),
                        Meters.pack(tileSide, tileSide), 1.0f, new StrokeSpec(scope.toPx(2.0f), 0.0f, 0, 0, null, 30), 16);
            }
        }

        /** The top left corner of a cell on the track's plane. */
        private Offset cellCorner(TrackSummary summary, int level, int column, int row) {
            double size = summary.cellSize(level);
            return new Offset(this.elevationOrigin.eastMeters + summary.originX + column * size, this.elevationOrigin.northMeters + summary.originY + (row + 1) * size);
        }

        /** The measurement: its edges in the ruler's colour, a dot at each corner. */
        private void drawMeasurement(DrawingScope scope, ViewTransform view) {
            OutlineChain measurement = (OutlineChain) this.state.outline.getValue();
            if (measurement == null) {
                return;
            }
            List vertices = measurement.vertices;
            int count = vertices.size();
            GeoPoint origin = this.record.track.projection;
            int segments = count < 2 ? 0 : measurement.closed ? count : count - 1;
            for (int i = 0; i < segments; i++) {
                DrawScope.drawLine(scope, this.palette.measurement, view.fromCoordinate(GeoMath.eastNorth(origin, ((ChainVertex) vertices.get(i)).coordinates)),
                        view.fromCoordinate(GeoMath.eastNorth(origin, ((ChainVertex) vertices.get((i + 1) % count)).coordinates)), scope.toPx(2.0f), 1, null,
                        1.0f, 96);
            }
            for (int i = 0; i < count; i++) {
                DrawScope.drawCircle(scope, this.palette.measurement, scope.toPx(4.0f), view.fromCoordinate(GeoMath.eastNorth(origin,
                        ((ChainVertex) vertices.get(i)).coordinates)), 1.0f, null, 12);
            }
        }
    }

    /**
     * What the map does, by kind: reads its content (an effect, cancelled when the session or its
     * version changes), lets the picked point (or cell) go, opens and closes its correction,
     * shifts the route (onPick of the true coordinates' sheet: the position found and the
     * point), takes the session as the history lists it now, starts a measurement at the picked
     * point (its place given) or at a place handed to it, and ends it; the elevation grid shows
     * or goes.
     */
    public static final class MapAction implements Function0, Function2, Transform, Consumer, DisposeHandle {
        public static final int LOAD = 0;
        public static final int ELEVATION = 2;
        public static final int UNPICK = 3;
        public static final int OPEN_CORRECTION = 4;
        public static final int CLOSE_CORRECTION = 5;
        public static final int SHIFT = 6;
        /** The session as the history lists it now (a correction removed, a rename) becomes the state's. */
        public static final int SYNC = 7;
        public static final int MEASURE_FROM_POINT = 8;
        public static final int MEASURE_FROM = 9;
        public static final int END_MEASUREMENT = 10;

        public final SummaryCache store;
        public final RouteState state;
        public final SessionEntity session;
        public final StringResources strings;
        /** Where a measurement starts (MEASURE_FROM_POINT). */
        public final GeoPoint place;
        /** What a shift hands the shifted route's id to. */
        public final Transform onRoute;
        public final int kind;
        public Job job;

        public MapAction(SummaryCache store, RouteState state, SessionEntity session, StringResources strings, GeoPoint place, Transform onRoute, int kind) {
            this.store = store;
            this.state = state;
            this.session = session;
            this.strings = strings;
            this.place = place;
            this.onRoute = onRoute;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            RouteState state = this.state;
            switch (this.kind) {
                case ELEVATION:
                    // A tap picks a point of the track or a cell of the grid, as the grid shows or not: the one picked goes.
                    state.elevationShown.setValue(Boolean.valueOf(!((Boolean) state.elevationShown.getValue()).booleanValue()));
                    state.elevationTile.setValue(null);
                    state.point.setValue(null);
                    state.correcting.setValue(Boolean.FALSE);
                    break;
                case UNPICK:
                    state.correcting.setValue(Boolean.FALSE);
                    state.point.setValue(null);
                    state.elevationTile.setValue(null);
                    break;
                case OPEN_CORRECTION:
                    state.correcting.setValue(Boolean.TRUE);
                    break;
                case SYNC:
                    if (!this.session.equals(state.session.getValue())) {
                        state.session.setValue(this.session);
                    }
                    break;
                case MEASURE_FROM_POINT:
                    measureFrom(this.place);
                    break;
                case END_MEASUREMENT:
                    state.outline.setValue(null);
                    break;
                default:
                    state.correcting.setValue(Boolean.FALSE);
                    break;
            }
            return Unit.INSTANCE;
        }

        private void measureFrom(GeoPoint place) {
            this.state.outline.setValue(new OutlineChain(new ArrayList(Collections.singletonList(new ChainVertex(place, null))), false, 0));
            this.state.correcting.setValue(Boolean.FALSE);
            this.state.point.setValue(null);
            this.state.elevationTile.setValue(null);
        }

        /** The shift: the route moves by the difference between the point and the position found. */
        @Override
        public Object invoke(Object position, Object point) {
            this.state.correcting.setValue(Boolean.FALSE);
            this.state.point.setValue(null);
            DataLoadTaskKt.launchShift(this.store, this.state, ((Point) point).location, (GeoPoint) position, this.strings, this.onRoute);
            return Unit.INSTANCE;
        }

        /** LOAD: the effect that reads the map's content; MEASURE_FROM: a measurement from the place handed (GeoPoint). */
        @Override
        public Object transform(Object value) {
            if (this.kind == MEASURE_FROM) {
                measureFrom((GeoPoint) value);
                return Unit.INSTANCE;
            }
            this.job = SessionRecordsKt.launchSessionRecord(this.store.getRepository(), this.store.scope, this.session,
                    ((Number) this.store.getDistanceUnit().invoke()).doubleValue(), this.state.record, this.strings);
            return this;
        }

        @Override
        public void dispose() {
            this.job.cancel(null);
        }
    }

    /** Sets a state: to value when run (the map opens), to the value handed to it (the preview's colours). */
    public static final class SetState implements Supplier, Transform {
        public final MutableState state;
        public final Object value;

        public SetState(MutableState state, Object value) {
            this.state = state;
            this.value = value;
        }

        @Override
        public Object get() {
            this.state.setValue(this.value);
            return Unit.INSTANCE;
        }

        @Override
        public Object transform(Object value) {
            this.state.setValue(value);
            return Unit.INSTANCE;
        }
    }
}
