/*
 * Builds and drives the full-screen map of one finished session. show reads the session and its
 * loaded record from RouteState, starts the record load as a disposable effect, and hands the
 * picked point's sheet, the measurement summary and the format helpers to SessionDetailsScreen.
 * fit lays the camera over the record's track once both the record and the map's size are known,
 * and Tap ignores taps until that fit has happened for the current record. The nested callbacks
 * (MapAction, Close, Fit, Afresh, SetState) only write RouteState's mutable states, so their
 * effect appears on the next composition. Static helpers turn the record's track and waypoints
 * into markers, time colours, snap places, distances and heights.
 */
package unnamed;

import android.hardware.SensorManager;
import android.view.View;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Job;

/**
 * A finished history session's map (the first commit's SessionDetailsScreen, its map laid out by
 * ScreenLayouts.sessionLayout), opened from the track preview of the session's card and shown in
 * place of the history while open, drawn by MapOverlayRenderer: the whole track fitted in, coloured
 * by time (red at the start of the walk, green at the end), the breaks between recordings dashed,
 * the route's markers (numbered, in the accent where the track reached them), and on request the
 * elevation grid from air pressure under it as heat tiles (HeatmapBitmapLoader). A tap
 * (TapResolver) picks the track point nearest to it, whose sheet
 * (WeatherDetailContent) tells where along the walk and when it was recorded and offers a
 * correction from it (RouteInfoContent's default case: the route shifts by the difference,
 * DataLoadTask) and a ruler from it (a measurement the following taps add corners to); with the
 * elevation grid shown a tap picks a cell. Two fingers move, zoom and turn the map (DragHandler); a
 * double tap starts afresh. What it shows is read again when the route is merged or shifted.
 */
public final class SessionMap {
    /**
     * Replace-group key passed to startReplaceGroup in show; it must stay the same from one
     * composition to the next so the composer can match show's slots.
     */
    public static final int KEY = 1209361001;
    public static final int MAP_KEY = 1209361004;
    public static final int PANEL_KEY = 1209361005;
    public static final int LEGEND_KEY = 1209361010;
    /** How near to a track point or a corner a tap must come, in dp. */
    public static final float TAP_RADIUS = 24.0f;
    /** The margin round the track fitted into the map, in dp. */
    public static final float MARGIN = 22.0f;

    /**
     * Holds only static members and nested types and is never instantiated.
     */
    private SessionMap() {
    }

    /**
     * The map of the state's session, with its title chip (the route's name, else when it ran) and
     * close button; closing it (open set to null) asks first while a measurement is drawn.
     */
    public static void show(SummaryCache store, RouteState state, MutableState open, Transform onRoute, Composer composer) {
        // Paired with composer.end(false) at the end of show; the remembered slots inside are read
        // in a fixed order, so that order must not change between compositions.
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
        // A fresh MapAction is remembered whenever anything is stale, so the disposable effect
        // keyed on it is disposed (its load job cancelled) and launched again for the new session,
        // version or correction.
        if (stale || loadSlot == Composer.Empty) {
            loadSlot = new MapAction(store, state, session, strings, null, null, MapAction.LOAD);
            composer.updateRememberedValue(loadSlot);
        }
        // disposableEffect runs the action's transform, which launches the load and returns the
        // action itself as the handle whose dispose cancels that job.
        Effects.disposableEffect(new Object[]{loadSlot}, (MapAction) loadSlot, composer);
        // The point sheet's copies run in a scope of the map's, cancelled when the map goes.
        Object scopeSlot = composer.rememberedValue();
        // Created only on the first composition and never replaced, so the same scope serves every
        // later composition of the map.
        if (scopeSlot == Composer.Empty) {
            scopeSlot = CellLists.rememberScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        ActionScope scope = (ActionScope) scopeSlot;
        SessionRecord record = (SessionRecord) state.record.getValue();
        // Until the new load writes its own record, the state may still hold the previously shown
        // session's record; treating it as absent keeps another session's track off this map.
        if (record != null && record.session.id != session.id) {
            record = null;
        }
        LocalDate today = LocalDate.now();

        // The picked track point: its sheet, or while its correction is given, the correction's.
        SegmentCursor picked = (SegmentCursor) state.point.getValue();
        Function3 pointSheet = null;
        Function2 correction = null;
        // The cursor may refer to a segment that a newer, shorter track version no longer has, so
        // it is used only while its segment exists. Its index is the segment's first index plus
        // the offset: segment 2 starting at 140 with offset 5 gives point 145.
        if (record != null && picked != null && picked.segment < record.track.segmentCount) {
            TrackBuffer track = record.track;
            int index = track.segmentStart(picked.segment) + picked.offset;
            WeatherData point = WeatherData.of(track, index);
            // At most one of correction and pointSheet is set: while correcting, the correction
            // sheet replaces the point sheet for the same point.
            if (((Boolean) state.correcting.getValue()).booleanValue()) {
                correction = new Sheet(strings, new Point(point.label, picked), state, store, session, onRoute);
            } else {
                // The point's label serves as the measurement's starting place, and the point's
                // height comes from the elevation grid, null without one.
                pointSheet = new WeatherDetailContent(strings, point, today, heightAt(record, index), scope,
                        (ThemeSource) composer.consume(CompositionKeys.LocalThemeSource), new MapAction(store, state, session, strings, null, null,
                                MapAction.OPEN_CORRECTION), new MapAction(store, state, session, strings, point.label, null, MapAction.MEASURE_FROM_POINT),
                        session.distanceMeters, new MapAction(store, state, session, strings, null, null, MapAction.UNPICK));
            }
        }
        OutlineChain measurement = (OutlineChain) state.outline.getValue();
        // With no measurement there is no summary to show, so null is passed.
        Function2 measured = measurement != null ? new MeasurementText(strings, units, measurement) : null;

        // Without a loaded record there are no markers to place, so an empty list is used.
        List markers = record != null ? Arrays.asList(markers(record)) : Collections.emptyList();
        int reached = 0;
        Offset elevationOrigin = null;
        double heightSpan = Double.NaN;
        if (record != null) {
            // Counts the waypoints the track reached: reached {true, false, true} gives 2.
            for (boolean one : record.reached) {
                reached += one ? 1 : 0;
            }
            if (record.elevation != null) {
                elevationOrigin = GeoMath.eastNorth(record.track.projection, record.elevationOrigin);
                // Higher pressure means lower ground, so the height of the minimum pressure is the
                // greatest and the span comes out non-negative; 990 hPa and 1000 hPa are about 84
                // m apart. Without a grid the span stays NaN.
                heightSpan = heightOf(record.elevation.minValue) - heightOf(record.elevation.maxValue);
            }
        }
        // The grid is drawn only when the record has one and it was switched on.
        boolean elevation = record != null && record.elevation != null && ((Boolean) state.elevationShown.getValue()).booleanValue();
        // An empty route name counts as none, and the session's times are shown instead.
        String title = session.routeName != null && !session.routeName.isEmpty() ? session.routeName : SessionDetailsCard.timesOf(session, dates);
        // Without a record the point count passed is 0; three of the actions handed in are the
        // same UNPICK, used for different dismissals of the screen.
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
        // getAltitude applies the standard-atmosphere formula against 1013.25 hPa, so that
        // pressure gives 0 m and lower pressures give greater heights.
        return SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure);
    }

    /** The height of the track point above the lowest ground of the elevation grid, null without a grid or a cell under it. */
    public static Float heightAt(SessionRecord record, int index) {
        TrackSummary grid = record.elevation;
        if (grid == null) {
            return null;
        }
        // Grid coordinates are measured from the elevation origin's position on the track's plane,
        // so the origin's offset and the grid's own origin are both subtracted from the point's
        // plane coordinates.
        Offset origin = GeoMath.eastNorth(record.track.projection, record.elevationOrigin);
        double size = grid.cellSize(0);
        // floor rather than an int cast, so points west of or south of the grid's origin get
        // negative cells instead of falling into cell 0: an offset of −5 m with 10 m cells gives
        // −1.
        int column = (int) Math.floor((record.track.xs[index] - origin.eastMeters - grid.originX) / size);
        int row = (int) Math.floor((record.track.ys[index] - origin.northMeters - grid.originY) / size);
        Double pressure = pressureAt(grid, 0, column, row);
        // The highest pressure in the grid marks its lowest ground, so subtracting that height
        // gives 0 at the lowest cell and positive values above it.
        return pressure != null ? Float.valueOf((float) (heightOf(pressure.floatValue()) - heightOf(grid.maxValue))) : null;
    }

    /**
     * The pressure (hPa) of a cell of the elevation grid, null where no point fell (valueAt is the
     * slope the cell lies on, not its pressure).
     */
    public static Double pressureAt(TrackSummary grid, int level, int column, int row) {
        // A level beyond the grid's levels yields null instead of an index error.
        Integer index = level < grid.grids.size() ? grid.cellAt(level, column, row) : null;
        return index != null ? Double.valueOf(grid.grids.get(level).values[index.intValue()]) : null;
    }

    /** The route's markers on the track's plane. */
    public static Offset[] markers(SessionRecord record) {
        List waypoints = record.waypoints;
        // One offset per waypoint in the same order, so marker i matches waypoint i and
        // reached[i].
        Offset[] markers = new Offset[waypoints.size()];
        for (int i = 0; i < markers.length; i++) {
            RouteWaypointEntity waypoint = (RouteWaypointEntity) waypoints.get(i);
            markers[i] = GeoMath.eastNorth(record.track.projection, new GeoPoint(waypoint.latitudeDeg, waypoint.longitudeDeg));
        }
        return markers;
    }

    /**
     * The route's markers as the map's points (its heat layer): a point for each (no name of its
     * own), its id its stop's index, numbered by the stop it stands on, in the accent where the
     * track reached it and muted where it never did. Returns the points (PointSet), the stops
     * (PointLookup), the colours (id to ColorDefaults) and the points as a list (the route's
     * points).
     */
    public static Object[] routeMarkers(SessionRecord record, StateHolder4 theme) {
        List waypoints = record.waypoints;
        ArrayList points = new ArrayList(waypoints.size());
        HashMap stops = new HashMap();
        HashMap colours = new HashMap();
        for (int i = 0; i < waypoints.size(); i++) {
            RouteWaypointEntity waypoint = (RouteWaypointEntity) waypoints.get(i);
            // Each point's id is its waypoint's index, which is also the key of its stop and of
            // its colour below.
            points.add(new MapPoint(i, "", null, 0, 0, null, waypoint.latitudeDeg, waypoint.longitudeDeg, 0L, 0L));
            stops.put(Long.valueOf(i), Integer.valueOf(i));
            // Indexes reached by waypoint index, so reached must have an entry for each waypoint.
            colours.put(Long.valueOf(i), new ColorDefaults(record.reached[i] ? theme.map.accentColor : theme.chrome.mutedText));
        }
        // Callers read the four results by position, so this order must be kept.
        return new Object[]{EmptyMarker.fromPoints(points), new PointLookup(stops), colours, points};
    }

    /**
     * The track in the colours of its time: each step from point to point a stretch of its segment
     * whose value is the share of the walk's time at its middle (0 the start, 1 the end; the
     * palette's slow colour at the start through the fast one at the end); a segment of one point
     * a dot.
     */
    public static List timeRanges(TrackBuffer track) {
        ArrayList ranges = new ArrayList(track.size);
        // An empty track returns before times[0] is read.
        if (track.size == 0) {
            return ranges;
        }
        long first = track.times[0];
        // At least 1 ms, so a track whose times are all equal divides by 1 and all its shares are
        // 0.
        double span = Math.max(1L, track.times[track.size - 1] - first);
        for (int segment = 0; segment < track.segmentCount; segment++) {
            int start = track.segmentStart(segment);
            int end = track.segmentEnd(segment);
            // A single-point segment gets one zero-length range as a dot; the loop below then adds
            // nothing, because start equals end.
            if (start == end) {
                ranges.add(new HighlightRange(segment, 0.0f, 0.0f, (float) ((track.times[start] - first) / span)));
            }
            for (int i = start; i < end; i++) {
                // The share is taken at the middle of each step: with times 0, 1000 and 3000 ms
                // the span is 3000, so the first step's middle at 500 ms gives about 0.17 and the
                // second's at 2000 ms about 0.67.
                float share = (float) (((track.times[i] + track.times[i + 1]) / 2.0d - first) / span);
                ranges.add(new HighlightRange(segment, i - start, i + 1 - start, share));
            }
        }
        return ranges;
    }

    /** The route's markers as what a measurement's corner snaps to, numbered from 1. */
    public static List places(SessionRecord record) {
        List waypoints = record.waypoints;
        ArrayList places = new ArrayList(waypoints.size());
        for (int i = 0; i < waypoints.size(); i++) {
            RouteWaypointEntity waypoint = (RouteWaypointEntity) waypoints.get(i);
            GeoPoint position = new GeoPoint(waypoint.latitudeDeg, waypoint.longitudeDeg);
            String label = String.valueOf(i + 1);
            // A waypoint without a target gets id 0.
            places.add(new SegmentOffset(new Waypoint(waypoint.targetId != null ? waypoint.targetId.longValue() : 0L, position, null, label), position, label,
                    null));
        }
        return places;
    }

    /**
     * Lays the track and the route's markers into the map (the camera: its zoom and where the
     * plane's origin lies off the map's middle), a margin round them and clear of the title chip
     * and the close button; a track of one place still ten metres across. Done once for each
     * record the map shows, once its size is known (and again when it starts afresh); true when
     * it was done now.
     */
    public static boolean fit(RouteState state, float density) {
        SessionRecord record = (SessionRecord) state.record.getValue();
        long size = ((Long) state.mapSize.getValue()).longValue();
        // The record is compared by identity, so a newly loaded record object is fitted again even
        // for the same session. A size of 0 means the map has not been measured yet.
        if (record == null || size == 0L || state.fitted.getValue() == record) {
            return false;
        }
        // The width sits in the upper 32 bits and the height in the lower 32, which the int cast
        // keeps: a 1080 × 1920 map is (1080 << 32) | 1920.
        float width = (int) (size >> 32);
        float height = (int) size;
        TrackBuffer track = record.track;
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        // Bounding box, in plane metres, of every track point and every marker.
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
        // The box is still inverted only when there were neither points nor markers, leaving
        // nothing to fit.
        if (minX > maxX) {
            return false;
        }
        float margin = MARGIN * density;
        float top = Math.max(state.titleHeight.getIntValue(), state.closeHeight.getIntValue());
        // The zoom is in pixels per metre, the smaller of the two axes' fits, and each extent
        // counts as at least 10 m. For a 1000 px width, a 55 px margin and 500 m across, the fit
        // is (1000 − 110) / 500 = 1.78.
        float zoom = (float) Math.min((width - 2.0f * margin) / Math.max(maxX - minX, 10.0d), (height - top - 2.0f * margin) / Math.max(maxY - minY, 10.0d));
        // The floor keeps the zoom positive when the margins and the top bar leave no room and the
        // fit comes out zero or negative.
        state.zoom.setFloatValue(Math.max(zoom, 1.0e-3f));
        state.rotation.setFloatValue(0.0f);
        // The box's centre is scaled by the zoom, with the x offset negated and the y offset not,
        // so the box lands in the middle. Half the top bar's height is added so the box is centred
        // in the space below the bar, which the height fit above already left out.
        state.pan.setValue(new Meters(Meters.pack((float) (-(minX + maxX) / 2.0d * zoom), (float) ((minY + maxY) / 2.0d * zoom + top / 2.0f))));
        // Set last, after the camera, so that Tap accepts taps only once the camera matches this
        // record.
        state.fitted.setValue(record);
        return true;
    }

    /** The distance walked from the track's first point to this one, the breaks between recordings left out. */
    public static double alongTrack(TrackBuffer track, int index) {
        double walked = 0.0d;
        // Steps between neighbouring points of different segments are skipped. For (0,0), (3,4)
        // and then (3,10) starting a new segment, point 2 gives 5 m, not 11 m. Each call walks
        // from the start, so its cost grows with the index.
        for (int i = 1; i <= index; i++) {
            if (track.segmentOf(i) == track.segmentOf(i - 1)) {
                walked += Math.hypot(track.xs[i] - track.xs[i - 1], track.ys[i] - track.ys[i - 1]);
            }
        }
        return walked;
    }

    /** How the map writes a time of the walk (Long millis), a distance (Double metres) and a height (Number metres), by kind. */
    public static final class Formats implements Transform {
        /**
         * Kind codes that show passes to choose time, distance or height labels.
         */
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
            // HEIGHT, and any other kind, fall to the default case.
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
            // An open chain of 3 corners has 2 sides and a closed one 3; with fewer than 2 corners
            // there is no side.
            int segments = count < 2 ? 0 : this.measurement.closed ? count : count - 1;
            double length = 0.0d;
            for (int i = 0; i < segments; i++) {
                // The modulo takes the closing side of a closed chain from the last corner back to
                // corner 0; an open chain never reaches that index.
                length += DistanceUtil.distance(((ChainVertex) vertices.get(i)).coordinates, ((ChainVertex) vertices.get((i + 1) % count)).coordinates);
            }
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            TextComposableKt.text(this.strings.measurementSummary(count, this.measurement.closed), DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(14), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            // With fewer than two corners a hint replaces a length of 0.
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
            // A measurement of a single corner is dropped without asking, since there is no length
            // to lose.
            if (this.asking && measurement != null && measurement.vertices.size() >= 2) {
                this.state.dialogVisible.setValue(Boolean.TRUE);
            } else {
                // The measurement and the correction flag are cleared along with the map, so
                // neither carries over to the next map opened.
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
            // Provides the theme's text colours around SheetContent, which draws the sheet.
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
            // A shift from the map stores no place it was measured at: the correction is measured at the point picked.
            Offset existing = SessionDetailsCard.correctionOf(sheet.session, null, sheet.point.location);
            // CLOSE_CORRECTION dismisses the sheet, the cancel label is its extra option, and
            // SHIFT receives the picked position together with the point and hands the shifted
            // route to onRoute.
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
            // Before the fit for this record the camera does not describe the map yet, so a tap
            // could not be resolved to a place.
            if (record == null || state.fitted.getValue() != record) {
                return Unit.INSTANCE;
            }
            // Any open correction sheet closes before the tap is resolved.
            state.correcting.setValue(Boolean.FALSE);
            Offset elevationOrigin = record.elevation != null ? GeoMath.eastNorth(record.track.projection, record.elevationOrigin) : null;
            // TapResolver writes its result into the outline, the picked point and the elevation
            // tile; the camera states are passed live so it maps the tap through the current pan,
            // rotation and zoom.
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
     * size), the grid's scale jumping to the fitted zoom; a double tap (Function1 of the place)
     * fits it again and starts afresh (onAfresh).
     */
    public static final class Fit implements Transform, Function0 {
        public final RouteState state;
        public final float density;
        public final Function0 onAfresh;
        public final ZoomController grid;

        public Fit(RouteState state, float density, Function0 onAfresh, ZoomController grid) {
            this.state = state;
            this.density = density;
            this.onAfresh = onAfresh;
            this.grid = grid;
        }

        /** fit, and the grid's scale set to the zoom when it was done. */
        public void fitted() {
            // The grid's scale follows only an actual fit, so later calls that find the record
            // already fitted leave a zoom the user changed alone.
            if (fit(this.state, this.density)) {
                this.grid.setZoom(this.state.zoom.getFloatValue());
            }
        }

        @Override
        public Object transform(Object size) {
            // A new size clears fitted so the camera is laid out again for it; an unchanged size
            // keeps the user's camera.
            if (!size.equals(this.state.mapSize.getValue())) {
                this.state.mapSize.setValue(size);
                this.state.fitted.setValue(null);
            }
            fitted();
            return Unit.INSTANCE;
        }

        /** The effect after each composition: the track read since is fitted in. */
        @Override
        public Object invoke() {
            fitted();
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
            // Clearing fitted first is needed, since fit returns early for a record that is
            // already fitted.
            this.fit.state.fitted.setValue(null);
            this.fit.fitted();
            // Called after the camera reset, so the fresh start shows the whole track.
            this.fit.onAfresh.invoke();
            return Unit.INSTANCE;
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
    public static final class MapAction implements Callback0, Function2, Transform, Consumer, DisposeHandle {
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
        /**
         * Set by transform when the load is launched; dispose cancels it.
         */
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
                        // A changed id or correction trips show's changed checks, which relaunches
                        // the record load for the session.
                        state.session.setValue(this.session);
                    }
                    break;
                case MEASURE_FROM_POINT:
                    measureFrom(this.place);
                    break;
                case END_MEASUREMENT:
                    state.outline.setValue(null);
                    break;
                // Other kinds reaching the no-argument call, such as CLOSE_CORRECTION, only close
                // the correction.
                default:
                    state.correcting.setValue(Boolean.FALSE);
                    break;
            }
            return Unit.INSTANCE;
        }

        private void measureFrom(GeoPoint place) {
            // A new one-corner open measurement replaces any earlier one; the single item is
            // copied into an ArrayList because singletonList is immutable and later taps add
            // corners.
            this.state.outline.setValue(new OutlineChain(new ArrayList(Collections.singletonList(new ChainVertex(place, null))), false, 0));
            this.state.correcting.setValue(Boolean.FALSE);
            // The picked point and cell are cleared so the next taps go to the measurement.
            this.state.point.setValue(null);
            this.state.elevationTile.setValue(null);
        }

        /** The shift: the route moves by the difference between the point and the position found. */
        @Override
        public Object invoke(Object position, Object point) {
            // The sheet and the pick close at once; launchShift moves the route by the difference
            // between the picked point's location and the position found.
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
            // The distance unit is read once, when the load is launched.
            this.job = SessionRecordsKt.launchSessionRecord(this.store.getRepository(), this.store.scope, this.session,
                    ((Number) this.store.getDistanceUnit().invoke()).doubleValue(), this.state.record, this.strings);
            // The action itself is returned as the effect's handle, which lets dispose cancel the
            // job.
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
            // Writes the value fixed at construction, such as the session that opens the map.
            this.state.setValue(this.value);
            return Unit.INSTANCE;
        }

        @Override
        public Object transform(Object value) {
            // Writes whatever value is handed in, such as the preview's colours.
            this.state.setValue(value);
            return Unit.INSTANCE;
        }
    }
}
