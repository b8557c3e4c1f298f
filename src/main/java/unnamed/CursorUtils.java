/*
 * Gathers drawing and composable helpers for the navigation map and the session screens. The radar
 * is drawn in two passes: drawSectors fills the wedges inside the disc, and drawRadar marks the
 * rim, both placing compass bearings through Viewport.pointAt and both using drawRimTriangle for
 * pointers. The grid maps the screen's corners to metres and its lines back to pixels. The
 * composables either register a restart block that repeats the call with the same arguments or
 * open only a replace group. The remaining helpers convert packed sizes, times, durations,
 * imported entities and map fits.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import java.util.List;

/**
 * Top-level functions of the navigation map (the radar round the fix) that have no class of their
 * own: the metric grid, the shaded sectors inside the disc and the ring's compass rose. Bearings
 * are compass degrees; the viewport turns them by the map's rotation.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * The grid of cellMeters squares through gridAnchor, on the local plane of origin, over the
     * visible screen. A grid finer than 4 px a cell draws nothing: it would be a grey sheet.
     */
    public static void drawGridLine(DrawingScope scope, MapTransform2 viewport, GeoPoint gridAnchor, GeoPoint origin, float cellMeters,
            long color, float alpha) {
        // Because the test is negated, a NaN cell size or scale also returns, since every
        // comparison with NaN is false. For example, 10 m cells at 0.3 px per metre are 3 px
        // apart, so nothing is drawn.
        if (!(cellMeters * viewport.pixelsPerMeter >= 4.0F) || alpha <= 0.0F) {
            return;
        }
        long size = scope.getSize();
        float width = Meters.x(size);
        float height = Meters.y(size);
        // The visible part of the plane is the box round the four screen corners taken back to
        // metres (the map may be turned).
        Offset[] corners = {viewport.toCoordinate(Meters.pack(0.0F, 0.0F)), viewport.toCoordinate(Meters.pack(width, 0.0F)),
                viewport.toCoordinate(Meters.pack(0.0F, height)), viewport.toCoordinate(Meters.pack(width, height))};
        // Starting from the extreme doubles lets the first corner set all four bounds.
        double minEast = Double.MAX_VALUE;
        double maxEast = -Double.MAX_VALUE;
        double minNorth = Double.MAX_VALUE;
        double maxNorth = -Double.MAX_VALUE;
        for (Offset corner : corners) {
            minEast = Math.min(minEast, corner.eastMeters);
            maxEast = Math.max(maxEast, corner.eastMeters);
            minNorth = Math.min(minNorth, corner.northMeters);
            maxNorth = Math.max(maxNorth, corner.northMeters);
        }
        // The lines pass through the anchor's local position, so the grid stays fixed to the
        // ground as the view pans instead of following the screen.
        Offset anchor = GeoSupport.toLocal(origin, gridAnchor);
        // The colour's own alpha is scaled by alpha, so a colour at 0.5 alpha drawn at alpha 0.5
        // comes out at 0.25.
        long lineColor = ColorDefaults.withAlpha(ColorDefaults.getAlpha(color) * alpha, color);
        float stroke = scope.toPx(1.0F);
        // This is the first line of the anchor's lattice at or east of the visible edge. With the
        // anchor at 5 m, the edge at 23 m and 10 m cells, ceil(1.8) = 2 puts the first line at 25
        // m, followed by 35 m and so on while they stay within maxEast.
        double firstEast = anchor.eastMeters + Math.ceil((minEast - anchor.eastMeters) / cellMeters) * cellMeters;
        for (double east = firstEast; east <= maxEast; east += cellMeters) {
            // Each line spans the whole north range of the box, which covers the screen even when
            // the map is turned.
            DrawingScope.drawLine(scope, lineColor, viewport.fromCoordinate(new Offset(east, minNorth)),
                    viewport.fromCoordinate(new Offset(east, maxNorth)), stroke, 0, null, 0.0F, 96);
        }
        // The same lattice rule applied along the north axis.
        double firstNorth = anchor.northMeters + Math.ceil((minNorth - anchor.northMeters) / cellMeters) * cellMeters;
        for (double north = firstNorth; north <= maxNorth; north += cellMeters) {
            DrawingScope.drawLine(scope, lineColor, viewport.fromCoordinate(new Offset(minEast, north)),
                    viewport.fromCoordinate(new Offset(maxEast, north)), stroke, 0, null, 0.0F, 96);
        }
    }

    /**
     * The colour between near (the bearings agree) and far (they point opposite ways) for a
     * difference of degrees in [-180, 180].
     */
    public static long lerpColor(double degrees, long near, long far) {
        // abs makes the sign irrelevant, and min caps the fraction at 1: 90 degrees either way
        // gives the halfway colour, and anything from 180 degrees up gives far.
        return ColorUtils.lerp(near, far, (float) Math.min(1.0, Math.abs(degrees) / 180.0));
    }

    /** Dashes of onDp with gaps of offDp at the scope's density. */
    public static DashPathEffectHolder dashEffect(DrawingScope scope, float onDp, float offDp) {
        return DashEffects.dashed(scope, onDp, offDp, 0.0F);
    }

    /**
     * The shaded sectors inside the disc: each range (bearing to target, or to what the compass is
     * aligned to) from its first to its second bearing, and the course's spread while it is known.
     */
    public static void drawSectors(DrawingScope scope, Viewport ring, float radius, DescriptorData descriptor, StateFactory colors,
            List shades, SectorStyle style) {
        // The edge width is converted from dp once and shared by every sector and line below.
        float edge = scope.toPx(style.edgeWidthDp);
        // Ranges are drawn in list order, so a later range's fill lies over an earlier one where
        // they overlap; the course, sun and moon are drawn on top of them all.
        for (Object element : shades) {
            DataRange range = (DataRange) element;
            drawSector(scope, ring, radius, range.from, range.to, range.color, style.fillAlpha, edge);
        }
        SplitInfo course = descriptor.course;
        // The course sector uses the quality colour and also gets a line from the centre to the
        // rim at the course's bearing.
        if (course != null) {
            drawSector(scope, ring, radius, course.start, course.end, colors.qualitySectorColor, style.fillAlpha, edge);
            DrawingScope.drawLine(scope, colors.qualitySectorColor, ring.center, ring.pointAt(course.bearing, radius), edge, 1, null,
                    0.0F, 64);
        }
        // The sun and the moon each get a line from the centre to the rim ending in a 4 dp dot at
        // their azimuth; a null value skips that body.
        Double sunAzimuth = descriptor.sunAzimuth;
        if (sunAzimuth != null) {
            long sunPoint = ring.pointAt(sunAzimuth.doubleValue(), radius);
            DrawingScope.drawLine(scope, colors.sunColor, ring.center, sunPoint, edge, 1, null, 0.0F, 64);
            DrawingScope.drawCircle(scope, colors.sunColor, scope.toPx(4.0F), sunPoint, 0.0F, null, 120);
        }
        MoonInfo moon = descriptor.moon;
        if (moon != null) {
            long moonPoint = ring.pointAt(moon.azimuthDegrees(), radius);
            DrawingScope.drawLine(scope, colors.moonColor, ring.center, moonPoint, edge, 1, null, 0.0F, 64);
            DrawingScope.drawCircle(scope, colors.moonColor, scope.toPx(4.0F), moonPoint, 0.0F, null, 120);
        }
    }

    /**
     * One sector, clockwise from the bearing from to the bearing to (the shorter way round), filled
     * at fillAlpha and edged in the full colour.
     */
    public static void drawSector(DrawingScope scope, Viewport ring, float radius, double from, double to, long color, float fillAlpha,
            float edge) {
        // This is the signed shortest difference in [-180, 180). From 350 to 10 it gives (20 +
        // 540) % 360 - 180 = 20; from 10 to 350 it gives (340 + 540) % 360 - 180 = -20.
        double sweep = (to - from + 540.0) % 360.0 - 180.0;
        // A negative sweep means that to lies anticlockwise of from, so the wedge starts at to and
        // still runs clockwise: from 10 to 350 is drawn as 350 to 10.
        double start = sweep < 0.0 ? to : from;
        double span = Math.abs(sweep);
        ShapePath wedge = PathFactory.create();
        // The path starts at the centre, so closing it draws both radii of the wedge.
        wedge.moveTo(Meters.x(ring.center), Meters.y(ring.center));
        // A point every 3 degrees keeps the rim round at any disc size.
        int steps = Math.max(1, (int) Math.ceil(span / 3.0));
        for (int step = 0; step <= steps; step++) {
            long rim = ring.pointAt(start + span * step / steps, radius);
            wedge.lineTo(Meters.x(rim), Meters.y(rim));
        }
        wedge.close();
        // The fill's alpha is the colour's own alpha multiplied by fillAlpha, while the edge below
        // uses the colour unchanged on the same path.
        DrawingScope.drawPath(scope, wedge, ColorDefaults.withAlpha(ColorDefaults.getAlpha(color) * fillAlpha, color), 0.0F, null, 12);
        // An edge width of zero or less draws the fill alone.
        if (edge > 0.0F) {
            DrawingScope.drawPath(scope, wedge, color, 0.0F, new StrokeSpec(edge, 0.0F, 0, 1, null, 22), 4);
        }
    }

    /**
     * The compass rose on the disc's rim: a tick every 10 degrees (longer every 30), the cardinal
     * letters, the bearings of the route's next legs, the target's bearing with its distance, the
     * heading (with the pitch while the phone is tilted), and the chainage the fix stands at.
     */
    public static void drawRadar(DrawingScope scope, ChainageModel chainage, Viewport ring, float radius, DescriptorData descriptor,
            StateFactory colors, ImageCache textMeasurer, ChromeColors chrome, List shades, List routeGeometry, long accentColor,
            long lineColor) {
        float shortTick = scope.toPx(4.0F);
        float longTick = scope.toPx(8.0F);
        float stroke = scope.toPx(1.0F);
        // This draws 36 ticks. Multiples of 30 are long, and multiples of 90 are also twice as
        // thick, so north, east, south and west stand out.
        for (int bearing = 0; bearing < 360; bearing += 10) {
            float length = bearing % 30 == 0 ? longTick : shortTick;
            DrawingScope.drawLine(scope, colors.tick, ring.pointAt(bearing, radius), ring.pointAt(bearing, radius - length),
                    bearing % 90 == 0 ? stroke * 2.0F : stroke, 0, null, 0.0F, 96);
        }
        String[] cardinals = {"N", "E", "S", "W"};
        for (int index = 0; index < 4; index++) {
            // Each letter sits 9 dp inside the long ticks and is centred on its point by half its
            // measured width and height; north takes the heading colour.
            long place = ring.pointAt(index * 90.0, radius - longTick - scope.toPx(9.0F));
            TextLayout letter = textMeasurer.bodyLayout(cardinals[index], index == 0 ? colors.headingColor : colors.labelColor);
            DrawHelpers.drawText(scope, cardinals[index], index == 0 ? colors.headingColor : colors.labelColor,
                    Meters.pack(Meters.x(place) - letter.getWidth() / 2.0F, Meters.y(place) - letter.getHeight() / 2.0F), textMeasurer,
                    colors.haloColor);
        }
        // The shaded ranges end in a tick on the rim so their edge reads against the ring.
        for (Object element : shades) {
            DataRange range = (DataRange) element;
            // The tick runs from inside the long tick out to 1.22 radii, past the rim, and is
            // drawn only at each range's end bearing.
            DrawingScope.drawLine(scope, range.color, ring.pointAt(range.to, radius - longTick), ring.pointAt(range.to, radius * 1.22F),
                    stroke * 2.0F, 1, null, 0.0F, 64);
        }
        for (Object element : routeGeometry) {
            // routeGeometry holds plain bearings as Numbers, and each one gets a 5 dp triangle on
            // the rim in the accent colour.
            double legBearing = ((Number) element).doubleValue();
            drawRimTriangle(scope, ring, legBearing, radius, scope.toPx(5.0F), lineColor, accentColor);
        }
        Double targetBearing = descriptor.targetBearing;
        if (targetBearing != null) {
            // The target's triangle sits on the outer ring at 1.22 radii and is 7 dp in size.
            drawRimTriangle(scope, ring, targetBearing.doubleValue(), radius * 1.22F, scope.toPx(7.0F), lineColor, colors.targetColor);
        }
        Double heading = descriptor.heading;
        if (heading != null) {
            long headingColor = ColorDefaults.withAlpha(colors.headingAlpha, colors.headingColor);
            // A locked heading gets a 9 dp triangle instead of a 7 dp one, drawn in the heading
            // colour at the palette's heading alpha.
            drawRimTriangle(scope, ring, heading.doubleValue(), radius, scope.toPx(descriptor.locked ? 9.0F : 7.0F), lineColor, headingColor);
            Float pitch = descriptor.pitch;
            // A phone held flat reads its heading best; past 30 degrees of tilt the pitch is shown
            // as a warning under the centre.
            if (pitch != null && Math.abs(pitch.floatValue()) > 30.0F) {
                // The pitch is rounded to whole degrees with its sign kept, so a pitch of -42.6
                // shows as -43°.
                String text = Math.round(pitch.floatValue()) + "\u00b0";
                TextLayout layout = textMeasurer.bodyLayout(text, chrome.danger);
                DrawHelpers.drawText(scope, text, chrome.danger,
                        Meters.pack(Meters.x(ring.center) - layout.getWidth() / 2.0F, Meters.y(ring.center) + radius * 0.35F), textMeasurer,
                        colors.haloColor);
            }
        }
        // A null chainage leaves along null, and then no text is drawn. Otherwise the text's
        // bottom sits 0.35 radii above the centre, mirroring the pitch text below it.
        Double along = chainage != null ? chainage.along : null;
        if (along != null) {
            String text = ArrayUtil.chainageText(along.doubleValue(), chainage.imperial);
            TextLayout layout = textMeasurer.bodyLayout(text, chrome.onSurface);
            DrawHelpers.drawText(scope, text, chrome.onSurface,
                    Meters.pack(Meters.x(ring.center) - layout.getWidth() / 2.0F, Meters.y(ring.center) - radius * 0.35F - layout.getHeight()),
                    textMeasurer, colors.haloColor);
        }
        Float targetDistance = descriptor.targetDistance;
        // Both the bearing and the distance must be present; the extra line runs outward from the
        // outer ring by one long tick's length.
        if (targetBearing != null && targetDistance != null && targetDistance.floatValue() > radius * 1.22F) {
            // The target lies beyond the ring: the ring's triangle points at it.
            DrawingScope.drawLine(scope, colors.bearingLine, ring.pointAt(targetBearing.doubleValue(), radius * 1.22F),
                    ring.pointAt(targetBearing.doubleValue(), radius * 1.22F + longTick), stroke, 1, null, 0.0F, 64);
        }
    }

    /** A triangle on the rim at the bearing, pointing outwards, in color over a halo of haloColor. */
    private static void drawRimTriangle(DrawingScope scope, Viewport ring, double bearing, float radius, float size, long haloColor,
            long color) {
        // The tip stands size beyond the radius, and the two base corners lie on the radius at the
        // angle whose arc is 0.7 × size. For size 7 px at radius 100 px that angle is 0.049 rad,
        // about ±2.8 degrees.
        long tip = ring.pointAt(bearing, radius + size);
        long left = ring.pointAt(bearing - Math.toDegrees(size * 0.7F / radius), radius);
        long right = ring.pointAt(bearing + Math.toDegrees(size * 0.7F / radius), radius);
        ShapePath triangle = PathFactory.create();
        triangle.moveTo(Meters.x(tip), Meters.y(tip));
        triangle.lineTo(Meters.x(left), Meters.y(left));
        triangle.lineTo(Meters.x(right), Meters.y(right));
        triangle.close();
        // The triangle is drawn twice: first as a 2 dp stroke in the halo colour, then as a fill
        // over it, so the halo shows only as a border.
        DrawingScope.drawPath(scope, triangle, haloColor, 0.0F, new StrokeSpec(scope.toPx(2.0F), 0.0F, 0, 1, null, 22), 4);
        DrawingScope.drawPath(scope, triangle, color, 0.0F, null, 12);
    }

    public static final float ROW_ICON_SIZE = 20.0f;

    /**
     * A sheet's action row: its icon, the label and under it the value; tapping the row runs
     * onClick. The value is in the accent colour when emphasized (the accent is the palette's
     * primary colour when none is given: bit 3 of defaults), else muted.
     */
    public static void LabeledValueRow(String label, String value, Supplier onClick, ColorDefaults accent, kotlin.jvm.functions.Function2 icon, boolean emphasized,
            Composer composer, int changed, int defaults) {
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // A null accent falls back to the primary colour in the same way as an omitted one.
        long accentColor = (defaults & 8) != 0 || accent == null ? palette.chrome.primary : accent.value;
        composer.startRestartGroup(-1190460466);
        ComposeModifier rowModifier = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null,
                Position.Button, onClick, 0), 4.0f, 10.0f);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
        // The icon's box is 20 dp, and RowIcon draws the icon in it in the palette's variant
        // colour.
        ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, ROW_ICON_SIZE), new RowIcon(icon, palette.chrome.onSurfaceVariant), composer, 0);
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), WeightModifier.createFilled(1.0f));
        TextComposableKt.text(label, DpUnit.INSTANCE, palette.chrome.onSurface, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        TextComposableKt.text(value, DpUnit.INSTANCE, emphasized ? accentColor : palette.chrome.mutedText, TextUnits.sp(12), null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // The first end closes the text column and the second closes the row, in the reverse order
        // of their opening.
        composer.end(true);
        composer.end(true);
        // In Compose, endRestartGroup gives null when nothing read inside can change; otherwise
        // the stored DeferredCall draws the row again with the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeferredCall(label, value, onClick, accent, icon, emphasized, changed, defaults);
        }
    }

    /** Draws a row's icon into its box in one colour. */
    public static final class RowIcon implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function2 icon;
        public final long color;

        public RowIcon(kotlin.jvm.functions.Function2 icon, long color) {
            this.icon = icon;
            this.color = color;
        }

        @Override
        public Object invoke(Object drawScope) {
            // Each draw boxes the colour in a new ColorDefaults, which is passed as the icon's
            // second argument.
            return this.icon.invoke(drawScope, new ColorDefaults(this.color));
        }
    }

    /**
     * lang's: the next match of the matcher's pattern in the input from the given index on, or null
     * when there is none (Kotlin's Matcher.findNext).
     */
    /** findNext, as the deep link code (UriRouteProvider) calls it. */
    public static MatcherResult findMatch(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return findNext(matcher, from, input);
    }

    public static MatcherResult findNext(java.util.regex.Matcher matcher, int from, CharSequence input) {
        // Matcher.find(int) resets the matcher and searches from that index, and it throws
        // IndexOutOfBoundsException for an index below 0 or past the input's length.
        if (!matcher.find(from)) {
            return null;
        }
        return new MatcherResult(matcher, input);
    }

    /** A size in whole pixels (packed ints) as a packed float size, as a painter gives its intrinsic size. */
    public static long toIntrinsicSize(long intSize) {
        // The high 32 bits are the width and the low 32 bits the height, each a signed int. Each
        // is turned into a float and its bits are packed into the same halves, so 100 by 50 px
        // becomes 100.0f by 50.0f.
        float width = (int) (intSize >> 32);
        float height = (int) (intSize & 0xffffffffL);
        // The mask keeps a height's sign bits from spilling into the width half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The value fraction of the way from start to stop (0 start, 1 stop). */
    public static float lerp(float start, float stop, float fraction) {
        // A fraction outside [0, 1] extrapolates: start 10, stop 20 and fraction 1.5 give 25.
        return start + (stop - start) * fraction;
    }

    /**
     * The day of a moment as the history tells it: within today's month the weekday and the day
     * ("Mon 3", as the session card's header reads), else the date in the language's medium form.
     */
    public static String formatDate(LocalDateFormat format, long millis, java.time.LocalDate today) {
        java.time.Instant instant = java.time.Instant.ofEpochMilli(millis);
        // The day is taken in the system zone, so the same moment can fall on different days in
        // different zones.
        java.time.LocalDate day = instant.atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        // The test is for the same month and year, not the same week, so the 1st and the 30th of
        // today's month both get the short weekday form.
        if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) {
            // The pattern uses the app language's locale, so weekday names follow that language
            // rather than the device's.
            return java.time.format.DateTimeFormatter.ofPattern("EEE d", java.util.Locale.forLanguageTag(format.language.languageTag)).format(day);
        }
        return format.date.format(instant);
    }

    /**
     * The times from a start to an end ("10:00–11:30"), the end's date before its time when it
     * fell on another day than the start; "…" for an end that is not there yet (still recording).
     */
    public static String formatTime(LocalDateFormat format, long startMillis, Long endMillis, java.time.LocalDate today) {
        java.time.Instant start = java.time.Instant.ofEpochMilli(startMillis);
        if (endMillis == null) {
            // A session that is still running has no end yet, so only the start time and an
            // ellipsis are shown.
            return format.time.format(start) + "–…";
        }
        java.time.Instant end = java.time.Instant.ofEpochMilli(endMillis.longValue());
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // Days are compared in the system zone. A session from 23:30 to 00:10 therefore spans two
        // days, and the end's date, as formatDate gives it, is placed before the end time.
        boolean sameDay = start.atZone(zone).toLocalDate().equals(end.atZone(zone).toLocalDate());
        return format.time.format(start) + "–" + (sameDay ? "" : formatDate(format, endMillis.longValue(), today) + ", ") + format.time.format(end);
    }

    // The geometry import's entities (DatabaseSyncCoroutine, MarkerFactory): a marker or a contour of
    // an exchange file as the stores keep it. A time the file gives from later than now (another
    // clock) is taken as now.

    /** The marker of a point of the file, not stored yet (id 0). */
    public static MapPoint toPointEntity(ExchangePoint point, long now) {
        // Only the two times are capped at now, each on its own: a time 5000 ms ahead of now
        // becomes now, while an earlier time stays as it is.
        return new MapPoint(0L, point.first, point.second, point.third, point.fourth, point.fifth, point.sixth, point.seventh,
                Math.min(point.eighth, now), Math.min(point.ninth, now));
    }

    /** The contour of a contour of the file, under id (0 for a new one). */
    public static Contour toShapeEntity(ImportedShape shape, long now, long id) {
        // The two times are capped separately, just as the marker's are; every other field is
        // copied from the file unchanged.
        return new Contour(id, shape.name, shape.color, shape.closed, shape.hideMarkers, Math.min(shape.createdAt, now), Math.min(shape.updatedAt, now));
    }

    /** A time of milliseconds in whole minutes, with the hours when there are any, in the texts' words. */
    public static String formatDuration(EnumRef texts, long millis) {
        // Integer division drops the seconds: 59,999 ms reads as under one minute, and 125 minutes
        // reads as 2 hours and 5 minutes.
        long minutes = millis / 60000L;
        if (minutes < 1L) {
            return texts.underOneMinute();
        }
        return minutes < 60L ? texts.minutesShort(minutes) : texts.hoursMinutes(minutes / 60L, minutes % 60L);
    }

    /** The window's insets (InsetsHolder.current) under the name the session map reads them by. */
    public static InsetsHolder current(Composer composer) {
        return InsetsHolder.current(composer);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static int columnIndex(SQLiteStatement statement, String name) {
        // Both names make the same lookup, which throws when the statement's result has no column
        // of that name.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * A bare switch (ContentLambda4 kind 2): on or off as checked; a tap runs onToggle. changed is
     * the caller's flags.
     */
    public static void toggleRow(int changed, Supplier onToggle, Composer composer, boolean checked) {
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // The switch has the fixed width and height given by SettingsComposables and is registered
        // as clickable in the Position.Switch role.
        ComposeModifier switchModifier = SizeModifiers.height(SizeModifiers.width(DpUnit.INSTANCE, SettingsComposables.SWITCH_WIDTH),
                SettingsComposables.SWITCH_HEIGHT);
        switchModifier = Clickables.clickable(switchModifier, true, null, Position.Switch, onToggle, 0);
        // The switch is a node with no children whose whole look is drawn behind it by SwitchGlyph
        // from checked and the palette. Because there is no restart group here, the caller's group
        // draws it again.
        TextComposableKt.childlessNode(composer, DrawModifiers.drawBehind(switchModifier, new SettingsComposables.SwitchGlyph(checked, true, palette)));
    }
    /**
     * The export's text: the markers (all of them with withMarkers, else only those the exported
     * contours pass through) and, with withContours, the contours, as the geometry file's JSON.
     */
    public static String summarize(List markers, List contours, boolean withMarkers, boolean withContours) {
        // Without withContours no contour is exported. If withMarkers is also off, no marker is
        // exported either, because no corner ids are collected.
        List chosenContours = withContours ? contours : java.util.Collections.emptyList();
        List chosenMarkers = markers;
        if (!withMarkers) {
            // The corner point ids of all chosen contours are gathered into one set, so each
            // marker is tested once however many contours share it.
            java.util.Set corners = new java.util.HashSet();
            for (Object contour : chosenContours) {
                for (Object corner : ((ContourWithMarkers) contour).points) {
                    corners.add(((ContourPointRow) corner).pointId);
                }
            }
            chosenMarkers = new java.util.ArrayList();
            // The filtered markers keep their input order.
            for (Object marker : markers) {
                if (corners.contains(((MapPoint) marker).id)) {
                    chosenMarkers.add(marker);
                }
            }
        }
        return GeometryExport.text(GeometryExport.file(chosenMarkers, chosenContours));
    }

    /**
     * The emoji support when the library is set up and its emoji data has loaded; before that a
     * delete steps by code points alone.
     */
    public static EmojiSupport emojiSupportIfLoaded() {
        // isConfigured is checked first because EmojiCompat.get throws an IllegalStateException
        // when the library has not been initialised.
        if (androidx.emoji2.text.EmojiCompat.isConfigured()
                && androidx.emoji2.text.EmojiCompat.get().getLoadState() == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return new EmojiSupport(androidx.emoji2.text.EmojiCompat.get());
        }
        return null;
    }

    /** The next character boundary after offset in text (a whole grapheme), or -1 at the end. */
    public static int findInt(int offset, String text) {
        // A new character iterator is made on each call. following returns BreakIterator.DONE,
        // which is -1, past the last boundary; an e followed by a combining accent is stepped over
        // as one character.
        java.text.BreakIterator characters = java.text.BreakIterator.getCharacterInstance();
        characters.setText(text);
        return characters.following(offset);
    }

    /**
     * A back stack entry's content with the entry's saved state: the saveable state holder keeps
     * what the content saves under the entry's key, so the entry finds it again when it is shown
     * anew (the dialog host, ScaffoldContent). The content is the third argument, so its change
     * bits move to the holder's second.
     */
    public static void ProvideStateScope(LayerEntry entry, SavedStateHolder holder, Runner content, Composer composer, int changed) {
        // Compose gives each parameter 3 change bits starting at bit 1. Shifting by 3 moves the
        // third argument's bits 7 to 9 onto bits 4 to 6, and the mask 112 keeps only those bits,
        // which form the second parameter's slot.
        holder.render(entry.key, content, composer, (changed >> 3) & 112);
    }

    /**
     * The same key serves the restart group and the replace group inside it.
     */
    public static final int CURSOR_LABELS_KEY = -1190460467;

    /**
     * The label of the track point a cursor stands on: the time the point was recorded, and with
     * withSpeed the speed there. It shows only while the cursor is on a point of the range and of a
     * segment that is shown (shownSegments holds their indices). DispatchFunction2 kind 2 restarts it.
     */
    public static void CursorLabels(CursorSource cursor, TrackBuffer track, java.util.Set shownSegments, LabelRange range, boolean withSpeed,
            ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(CURSOR_LABELS_KEY);
        int index = cursor.pointIndex();
        composer.startReplaceGroup(CURSOR_LABELS_KEY);
        // Each check guards the next: the index must lie inside the buffer before segmentOf and
        // the times array are read with it.
        if (index >= 0 && index < track.size && range.contains(index) && shownSegments.contains(Integer.valueOf(track.segmentOf(index)))) {
            LocalDateFormat dates = (LocalDateFormat) composer.consume(LocalDateFormat.key);
            StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
            String label = dates.time.format(java.time.Instant.ofEpochMilli(track.times[index]));
            // The speed is added only when the buffer has a speeds array; without one, withSpeed
            // has no effect.
            if (withSpeed && track.speeds != null) {
                DistanceFormatter distances = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
                label = label + " · " + distances.formatSpeedWithUnit(track.speeds[index]);
            }
            TextComposableKt.text(label, modifier, palette.chrome.strongText, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        // This closes the replace group whether or not a label was emitted, so the group structure
        // is the same either way.
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction2(cursor, track, shownSegments, range, withSpeed, modifier, changed);
        }
    }

    /** ui's: the centre of the area drawn on, as the line-style glyphs (ScenePainter) centre their markers. */
    public static long center(i70 scope) {
        return scope.a0();
    }

    /**
     * The route card's stand-in while its track loads (ComposeLambdaContent shows it while its
     * state says so): the loading line on the card's surface.
     */
    public static void RouteSummaryCard(ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-478645027);
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.local)).getPalette();
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // A null modifier falls back to the empty one. The card fills the width, is drawn on the
        // surface colour with 12 dp rounded corners, and pads the text inside that background.
        ComposeModifier card = Paddings.padding(DrawModifiers.background(SizeModifiers.fillMaxWidth(modifier != null ? modifier : DpUnit.INSTANCE, 1.0f),
                chrome.surface, Shapes.rounded(12.0f)), 16.0f, 12.0f);
        TextComposableKt.text(words.loadingHistory(), card, chrome.mutedText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // This ends the replace group opened at the top. There is no restart scope, so the
        // caller's group draws the card again.
        composer.end(false);
    }

    /**
     * A session's track along its time (ComposeLambdaContent's other body): the series mode picks
     * (SeriesChartDrawer) as one line per segment, the segments in picked in the primary colour;
     * expanded gives the chart more height. A session without a track draws nothing in its place.
     */
    public static void TransitTimeline(SessionTrack session, LoadResult buffer, java.util.Set picked, SessionSummary2 mode, boolean expanded,
            ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-478579369);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // The chart is 96 dp tall, or 160 dp when expanded.
        ComposeModifier chart = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier != null ? modifier : DpUnit.INSTANCE, 1.0f),
                expanded ? 160.0f : 96.0f);
        if (session.hasTrack) {
            // The buffer is cast to TrackBuffer only when the session has a track. Otherwise an
            // empty box of the same height still takes up the space.
            chart = DrawModifiers.drawBehind(chart, new SeriesChartDrawer((TrackBuffer) buffer, mode, picked, chrome.mutedText, chrome.primary));
        }
        Boxes.box(chart, composer, 0);
        composer.end(false);
    }

    /**
     * The navigation map panel under the first commit's name, as its restart (ComposeCallWrapper)
     * calls it: the same arguments in the same order as MapPanel.content, with the slots typed as
     * the restart holds them (the click callbacks as Function0, the header as a four-argument
     * slot). The values are the dispatch lambdas the panel was first called with,
     * which implement both forms, so the call goes on to MapPanel.content's body unchanged.
     */
    public static void render(UiModifier modifier, MapState state, UiModifier canvasModifier, Function0 footer,
            Function4 header, Function0 trailingIcon, Function0 topContent,
            Function0 leading, Function0 trailing, Function0 secondary,
            Function3 overlay, Function1 onInfo, Function1 onVisibility,
            Function1 onItemClick, Function0 bottom, Function0 onEnabled,
            Function1 onSecondaryClick, Function2 appendVertex, Function0 commitDrag,
            Function4 moveVertex, Function0 rememberStep, Function2 addVertex,
            Function0 onSnap, Function0 onController, Function1 onControllerEdit,
            DpFormatter buttonSize, DpFormatter sideWidth, float bottomPadding, boolean showControls, float elevation, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        // Each slot is cast to the type MapPanel.content declares for it. A value that does not
        // implement that type fails here with a ClassCastException, before the panel runs.
        MapPanel.content(modifier, state, canvasModifier, (kotlin.jvm.functions.Function2) footer, (kotlin.jvm.functions.Function0) header,
                (kotlin.jvm.functions.Function2) trailingIcon, (kotlin.jvm.functions.Function2) topContent, (kotlin.jvm.functions.Function2) leading,
                (kotlin.jvm.functions.Function2) trailing, (kotlin.jvm.functions.Function2) secondary, overlay, (Transform) onInfo,
                (Transform) onVisibility, (Transform) onItemClick, (kotlin.jvm.functions.Function2) bottom, (kotlin.jvm.functions.Function2) onEnabled,
                (Transform) onSecondaryClick, appendVertex, (kotlin.jvm.functions.Function2) commitDrag, moveVertex,
                (kotlin.jvm.functions.Function2) rememberStep, addVertex, (kotlin.jvm.functions.Function2) onSnap,
                (kotlin.jvm.functions.Function2) onController, (Transform) onControllerEdit, buttonSize, sideWidth, bottomPadding, showControls,
                elevation, composer, changed, changed1, changed2, defaults);
    }

    /**
     * The area a fit may use on a map of width by height pixels (AutoSizeTextAction): side pixels clear of the left,
     * top and right edges and bottom pixels clear of the bottom one (the bar over the map's foot); its width and
     * height, packed floats (width high), no less than zero.
     */
    public static long computeBounds(float width, float height, float side, float bottom) {
        // The side clearance is taken from the width twice but from the height only once. For
        // example, width 1080, height 1920, side 24 and bottom 200 give an area of 1032 by 1696,
        // and any negative result is raised to 0.
        return Meters.pack(Math.max(0.0f, width - 2.0f * side), Math.max(0.0f, height - side - bottom));
    }

    /**
     * Fits points (Offset: metres east and north) into the area bounds (computeBounds's) of a map of width by height
     * pixels turned by rotation degrees: the largest zoom (pixels per metre) that shows them all in the area, with
     * at least minExtent metres shown across each way, and the middle of them on the plane. The baseline is the
     * area's top edge plus its bottom edge, so that half its gap to the map's height is how far the area's middle
     * stands above the map's. Null when there are no points or the area is empty.
     */
    public static FitResult fitTextLines(ArrayList<Object> points, float rotation, float width, float height, float minExtent, long bounds) {
        float areaWidth = Meters.x(bounds);
        float areaHeight = Meters.y(bounds);
        // An empty list, or an area with no width or no height, gives null.
        if (points.isEmpty() || areaWidth <= 0.0f || areaHeight <= 0.0f) {
            return null;
        }
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (Object point : points) {
            Offset offset = (Offset) point;
            // The screen's y runs south; the map turns the plane by rotation.
            double x = offset.eastMeters;
            double y = -offset.northMeters;
            // This is the plain rotation of (x, y) by the angle: at 90 degrees, a point 10 m east
            // at (10, 0) turns to (0, 10).
            double turnedX = x * cos - y * sin;
            double turnedY = x * sin + y * cos;
            minX = Math.min(minX, turnedX);
            maxX = Math.max(maxX, turnedX);
            minY = Math.min(minY, turnedY);
            maxY = Math.max(maxY, turnedY);
        }
        // A single point, or points in a line across this axis, would have zero extent; minExtent
        // keeps the scale finite.
        double extentX = Math.max(maxX - minX, minExtent);
        double extentY = Math.max(maxY - minY, minExtent);
        // The tighter axis decides: an area of 1000 by 500 px over points spanning 200 by 50 m
        // gives min(5, 10) = 5 px per metre.
        float scale = (float) Math.min(areaWidth / extentX, areaHeight / extentY);
        double middleX = (minX + maxX) / 2.0d;
        double middleY = (minY + maxY) / 2.0d;
        // Turned back onto the plane: metres east and north.
        double east = middleX * cos + middleY * sin;
        double south = -middleX * sin + middleY * cos;
        // side is half the width the area lacks, which equals the top clearance from
        // computeBounds. For width 1080, area 1032 by 1696 and height 1920, side is 24 and the
        // baseline is 1744, which puts the area's middle (1920 - 1744) / 2 = 88 px above the
        // map's.
        float side = (width - areaWidth) / 2.0f;
        return new FitResult(scale, Meters.pack((float) east, (float) -south), side + side + areaHeight);
    }

    /** The focus search in the tree's order (FocusSearch.searchInOrder), as FocusOwnerCheck calls it. */
    public static boolean searchItem(Item container, Item focused, int direction, CoroutineStep onFound) {
        return FocusSearch.searchInOrder(container, focused, direction, onFound);
    }
}
