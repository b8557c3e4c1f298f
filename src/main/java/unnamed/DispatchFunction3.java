/*
 * Transform whose classId picks one of several drawing or database routines. Each routine reads
 * its fixed inputs from target and value and its live input from the argument passed to transform.
 * The drawing cases take a PaintScope and draw grid icons, a gradient track with tick labels,
 * alternating filled segments, paths over existing content, a glyph or marker shapes, most of them
 * coloured by value. The database cases take a SQLiteConnection: one reads a contour with its
 * markers by id, and the other renames a session's route. Drawing and update cases return Unit,
 * the contour query returns its row or null, and any throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.collections.CollectionsKt;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchFunction3 implements Transform {
    /**
     * Selects the branch in transform. Any id outside 0 to 6 falls through to the marker branch.
     */
    public final int classId;
    /**
     * Holds the colour for the drawing branches and the row id for the contour query and the
     * session update.
     */
    public final long value;
    /**
     * Cast by each branch to the type it needs: icon kind, store, text factory, segment list, path
     * list, route name, state or marker kind. An object of the wrong type throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so either
     * one builds an equivalent instance.
     */
    public DispatchFunction3(long j, Object obj, int i) {
        this.classId = i;
        this.value = j;
        this.target = obj;
    }

    public DispatchFunction3(Object obj, long j, int i) {
        this.classId = i;
        this.target = obj;
        this.value = j;
    }

    // Offsets and sizes are passed as two floats packed into one long: x in the high half, y in the low half.
    @Override
    public final Object transform(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            // Only classIds 0 (the sidebar tab icons), 3 and 5 have creators; the other cases stay in
            // the remainder under src/excluded.
            switch (this.classId) {
                case 0: {
                    IconKind2 kind = (IconKind2) this.target;
                    PaintScope drawScope = (PaintScope) obj;
                    // For example, a 48 by 36 px area gives 36 / 24 = 1.5, so the 24-unit icon
                    // fits the shorter side.
                    float scale = SizeMath.minDimension(drawScope.size()) / 24.0f;
                    StrokeStyle stroke = new StrokeStyle(1.6f, 0.0f, 1, 1, null, 18);
                    DrawContext host = drawScope.drawHost();
                    // The size is read before save so that the finally block can restore the
                    // canvas and this size even when a draw call throws. Without that restore, the
                    // scale would stay in effect for later drawing on the same canvas.
                    long savedSize = host.size();
                    host.canvas().save();
                    try {
                        // icons are drawn on a 24x24 grid
                        ((CanvasTransform) host.transform).scale(scale, scale, 0L);
                        switch (kind.ordinal()) {
                            case 0:
                                // Draws an outline circle of radius 9 around grid point (12,12),
                                // followed by a closed path inside it.
                                PaintScope.drawCircle(drawScope, this.value, 9.0f,
                                        (long) Float.floatToRawIntBits(12.0f) << 32 | Float.floatToRawIntBits(12.0f) & 0xffffffffL,
                                        0.0f, stroke, 104);
                                PaintScope.drawPath(drawScope, PathParser.parse("M15.5 8.5L13.5 13.5L8.5 15.5L10.5 10.5Z"), this.value, 0.0f, stroke, 52);
                                break;
                            case 1:
                                PaintScope.drawPath(drawScope, PathParser.parse("M3 12A9 9 0 1 0 6 5.3L3 8M3 3V8H8M12 7V12L15 14"), this.value, 0.0f, stroke, 52);
                                break;
                            case 2:
                                PaintScope.drawPath(drawScope, PathParser.parse("M7 16L12 11M11 6L18 13M14 4L20 10L17 13L11 7ZM7 13L11 17L8 20L4 16ZM15 18C16.7 18 18 19.3 18 21M15 14C18.9 14 22 17.1 22 21"), this.value, 0.0f, stroke, 52);
                                break;
                            case 3:
                                // Same centre as case 0 but radius 3, so a small ring sits inside
                                // the larger closed path.
                                PaintScope.drawCircle(drawScope, this.value, 3.0f,
                                        (long) Float.floatToRawIntBits(12.0f) << 32 | Float.floatToRawIntBits(12.0f) & 0xffffffffL,
                                        0.0f, stroke, 104);
                                PaintScope.drawPath(drawScope, PathParser.parse("M19.4 15A1.7 1.7 0 0 0 19.7 16.9L19.8 17L17 19.8L16.9 19.7A1.7 1.7 0 0 0 15 19.4A1.7 1.7 0 0 0 14 21V21.2H10V21A1.7 1.7 0 0 0 9 19.4A1.7 1.7 0 0 0 7.1 19.7L7 19.8L4.2 17L4.3 16.9A1.7 1.7 0 0 0 4.6 15A1.7 1.7 0 0 0 3 14H2.8V10H3A1.7 1.7 0 0 0 4.6 9A1.7 1.7 0 0 0 4.3 7.1L4.2 7L7 4.2L7.1 4.3A1.7 1.7 0 0 0 9 4.6A1.7 1.7 0 0 0 10 3V2.8H14V3A1.7 1.7 0 0 0 15 4.6A1.7 1.7 0 0 0 16.9 4.3L17 4.2L19.8 7L19.7 7.1A1.7 1.7 0 0 0 19.4 9A1.7 1.7 0 0 0 21 10H21.2V14H21A1.7 1.7 0 0 0 19.4 15Z"), this.value, 0.0f, stroke, 52);
                                break;
                            default:
                                // Any ordinal above 3 goes to this helper, and no icon is drawn.
                                ThrowHelpers.failNoWhenBranchMatched();
                        }
                    } finally {
                        CanvasSaves.restore(host, savedSize);
                    }
                    return unit;
                }
                case 1: {
                    ContourStore store = (ContourStore) this.target;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    ContourWithMarkers result = null;
                    final String _sql = "SELECT * FROM contours WHERE id = ?";
                    final SQLiteStatement _stmt = db.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        _stmt.bindLong(_argIndex, this.value);
                        // Looking columns up by name keeps the reads correct whatever order SELECT
                        // * returns the columns in.
                        final int idIndex = CursorUtils.columnIndex(_stmt, "id");
                        final int nameIndex = CursorUtils.columnIndex(_stmt, "name");
                        final int colorIndexIndex = CursorUtils.columnIndex(_stmt, "colorIndex");
                        final int closedIndex = CursorUtils.columnIndex(_stmt, "closed");
                        final int hideMarkersIndex = CursorUtils.columnIndex(_stmt, "hideMarkers");
                        final int createdAtMillisIndex = CursorUtils.columnIndex(_stmt, "createdAtMillis");
                        final int updatedAtMillisIndex = CursorUtils.columnIndex(_stmt, "updatedAtMillis");
                        final Context2 contourPointsMap = new Context2();
                        // The first pass walks every matching row only to create one empty list
                        // per distinct id. A repeated id keeps the list created first.
                        while (_stmt.step()) {
                            final long elRef = _stmt.getLong(idIndex);
                            if (!contourPointsMap.containsKey(elRef)) {
                                final ArrayList _newTList = new ArrayList();
                                contourPointsMap.put(elRef, _newTList);
                            }
                        }
                        // Rewinds the statement so that the step below reads the first row again.
                        _stmt.reset();
                        // The store fills the lists in the map, keyed by contour id, before any
                        // row is turned into a result, because the result takes its marker list
                        // from the map.
                        store.loadContourPoints(db, contourPointsMap);
                        // Only the first row becomes the result. With no matching row, result
                        // stays null and null is returned.
                        if (_stmt.step()) {
                            final String _tmpName;
                            final long _tmpId = _stmt.getLong(idIndex);
                            _tmpName = _stmt.getText(nameIndex);
                            final int _tmpColorIndex = (int) _stmt.getLong(colorIndexIndex);
                            final boolean _tmpClosed;
                            final int _tmp = (int) _stmt.getLong(closedIndex);
                            // Flags are stored as integers, and any non-zero value reads as true:
                            // 0 gives false, while 1 or 2 gives true.
                            _tmpClosed = _tmp != 0;
                            final boolean _tmpHideMarkers;
                            final int _tmp_1 = (int) _stmt.getLong(hideMarkersIndex);
                            _tmpHideMarkers = _tmp_1 != 0;
                            final long _tmpCreatedAtMillis;
                            _tmpCreatedAtMillis = _stmt.getLong(createdAtMillisIndex);
                            final long _tmpUpdatedAtMillis;
                            _tmpUpdatedAtMillis = _stmt.getLong(updatedAtMillisIndex);
                            final Contour _tmpContour = new Contour(_tmpId, _tmpName, _tmpColorIndex, _tmpClosed, _tmpHideMarkers, _tmpCreatedAtMillis, _tmpUpdatedAtMillis);
                            final long _tmpKey = _stmt.getLong(idIndex);
                            final List _tmpMarkersCollection;
                            final Object _tmpMarkersCollection_1 = contourPointsMap.get(_tmpKey);
                            if (_tmpMarkersCollection_1 != null) {
                                _tmpMarkersCollection = (List) _tmpMarkersCollection_1;
                                result = new ContourWithMarkers(_tmpContour, _tmpMarkersCollection);
                            } else {
                                // Raised when the map holds no list for the row's id.
                                throw new IllegalStateException("Required value was null.");
                            }
                        }
                    } finally {
                        // Closes the statement on every path, including the exception above.
                        _stmt.close();
                    }
                    return result;
                }
                case 2: {
                    TextLayoutFactory textFactory = (TextLayoutFactory) this.target;
                    PaintScope scope = (PaintScope) obj;
                    float labelWidth = scope.toPx(SatelliteUiHelpers.labelWidth);
                    final int bandCount = 12;
                    ArrayList colors = new ArrayList(bandCount);
                    for (int i = 0; i < bandCount; i++) {
                        // from 45 degrees at the top down to 0 at the bottom
                        long bandColor = ColorMath.colorForTemperature((1.0f - i / 11.0f) * 45.0f);
                        colors.add(new ColorDefaults(bandColor));
                    }
                    GradientBrush trackBrush = LocalizedLabels.buildEmptyTrack(colors);
                    float barWidthSetting = SatelliteUiHelpers.barWidth;
                    float barWidth = scope.toPx(barWidthSetting);
                    // The low half of the packed size is the height, so the track is barWidth wide
                    // and as tall as the whole area.
                    float barHeight = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    long trackRectSize = (long) Float.floatToRawIntBits(barWidth) << 32
                            | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                    // Half the bar width as the corner radius makes both ends of the track fully
                    // round.
                    float cornerRadius = scope.toPx(barWidthSetting) / 2.0f;
                    PaintScope.drawRoundRect(scope, trackBrush, 0L, trackRectSize,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            null, 240);
                    Iterator ticks = SatelliteUiHelpers.tickValues.iterator();
                    while (ticks.hasNext()) {
                        int tickValue = ((Number) ticks.next()).intValue();
                        // Maps a tick value to a height. With a 200 px area, tick 15 gives (1 -
                        // 15/45) * 200 ≈ 133.3, tick 45 gives 0 (the top) and tick 0 gives 200
                        // (the bottom).
                        float lineY = (1.0f - tickValue / 45.0f) * Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                        // The zero tick is drawn at 0.55 alpha and every other tick at 0.2.
                        float lineAlpha = tickValue == 0 ? 0.55f : 0.2f;
                        long color = this.value;
                        // Each line runs from labelWidth to the full width at lineY, which leaves
                        // the strip left of labelWidth free for the labels.
                        PaintScope.drawLine(scope, ColorDefaults.withAlpha(lineAlpha, color),
                                (long) Float.floatToRawIntBits(labelWidth) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32))) << 32
                                | Float.floatToRawIntBits(lineY) & 0xffffffffL, scope.toPx(1.0f), 0, null, 0.0f, 496);
                        TextLayoutHolder label = TextLayoutFactory.createParagraph(textFactory, String.valueOf(tickValue),
                                TextStyleSpec.create(FontSettings.BASE_STYLE, color, TextUnits.sp(7), null, null, 0L, 0L, null, null, 16777212), 1020);
                        // The text layout size packs two ints, not float bits, so its halves are
                        // cast directly instead of going through intBitsToFloat.
                        long labelSize = label.size;
                        // Right-aligns the label to end 4 units (converted by toPx) before
                        // labelWidth. With labelWidth 30 px, a factor of 1 and a 12 px wide label,
                        // x = 30 - 4 - 12 = 14.
                        float labelX = labelWidth - scope.toPx(4.0f) - (int) (labelSize >> 32);
                        float labelHeight = (int) (labelSize & 0xffffffffL);
                        // Centres the label on its line but clamps it inside the area. With label
                        // height 10, lineY 0 gives -5 and is clamped to 0, and lineY 200 in a 200
                        // px area gives 195 and is clamped to 190.
                        float labelY = Geometry.clamp(lineY - labelHeight / 2.0f, 0.0f,
                                Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - labelHeight);
                        TextDrawing.drawText(scope, label, 0L,
                                (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL,
                                0.0f, null, 250);
                    }
                    return unit;
                }
                case 3: {
                    List segments = (List) this.target;
                    PaintScope scope = (PaintScope) obj;
                    // The high half of the packed size is the width.
                    float totalWidth = Float.intBitsToFloat((int) (scope.size() >> 32));
                    Iterator widths = segments.iterator();
                    float segmentsWidth = 0.0f;
                    while (widths.hasNext()) {
                        // Adds up every segment's width in pixels.
                        segmentsWidth += scope.toPx(((DpFormatter) widths.next()).value);
                    }
                    // Shares the leftover width equally among the gaps, so the first segment
                    // starts at 0 and the last one ends at the right edge. For example, width 300
                    // with three 60 px segments gives gap (300 - 180) / 2 = 60 and x positions 0,
                    // 120 and 240. A single segment makes the divisor zero, and an empty list
                    // never enters the loop.
                    float gap = (totalWidth - segmentsWidth) / (segments.size() - 1);
                    Iterator items = segments.iterator();
                    float x = 0.0f;
                    int index = 0;
                    while (items.hasNext()) {
                        Object item = items.next();
                        int nextIndex = index + 1;
                        // The counter turns negative only after Integer.MAX_VALUE items; reaching
                        // that point throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        float segmentWidth = scope.toPx(((DpFormatter) item).value);
                        // every second segment is filled
                        if (index % 2 == 1) {
                            long topLeft = (long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                            float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                            PaintScope.drawRect(scope, this.value, topLeft,
                                    (long) Float.floatToRawIntBits(segmentWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    0.0f, null, 120);
                        }
                        // The next segment starts after this one's width plus one gap.
                        x += segmentWidth + gap;
                        index = nextIndex;
                    }
                    return unit;
                }
                case 4: {
                    ArrayList list = (ArrayList) this.target;
                    PaintScope scope = (PaintScope) obj;
                    // Draws the existing content first so that the paths appear on top of it.
                    scope.drawContent();
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object path = list.get(i);
                        i++;
                        // Each path is filled with the colour in value.
                        PaintScope.drawPath(scope, (VectorPath) path, this.value, 0.0f, null, 60);
                    }
                    return unit;
                }
                case 6: {
                    String routeName = (String) this.target;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    final String _sql = "UPDATE sessions SET routeName = ? WHERE id = ?";
                    final SQLiteStatement _stmt = db.prepare(_sql);
                    try {
                        // Parameters are one-based: 1 is the new route name and 2 is the session
                        // id in value.
                        _stmt.bindText(1, routeName);
                        _stmt.bindLong(2, this.value);
                        // One step runs the update. The number of changed rows is not checked, and
                        // Unit is returned either way.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 5: {
                    StateHolder4 state = (StateHolder4) this.target;
                    PaintScope scope = (PaintScope) obj;
                    ArrayList points = ChartGeometry.UNIT_SHAPE_POINTS;
                    // The glyph is sized to the shorter side of the area.
                    float fillSize = SizeMath.minDimension(scope.size());
                    // The scope is also cast to DrawingScope, so the argument must be of both
                    // types.
                    ChartGeometry.drawGlyph((DrawingScope) scope, true, this.value, fillSize, 1.0f, state);
                    return unit;
                }
                default: {
                    MarkerKind kind = (MarkerKind) this.target;
                    PaintScope scope = (PaintScope) obj;
                    long color = this.value;
                    switch (kind.ordinal()) {
                        case 0:
                            LocationComposeUtils.drawNavArrow(scope, color);
                            break;
                        case 1: {
                            float strokeWidth = scope.toPx(1.3f);
                            // Subtracting half the stroke keeps the stroked arc inside the shorter
                            // side. For a 40 by 40 area with a 1.3 px stroke, radius = 20 - 0.65 =
                            // 19.35.
                            float radius = SizeMath.minDimension(scope.size()) / 2.0f - strokeWidth / 2.0f;
                            float centerX = Float.intBitsToFloat((int) (scope.size() >> 32)) / 2.0f;
                            // The centre sits at half the width and 72% of the height; the 40 by
                            // 40 example gives (20, 28.8) and a top-left of (0.65, 9.45).
                            float centerY = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * 0.72f;
                            long center = (long) Float.floatToRawIntBits(centerX) << 32
                                    | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                            int centerXBits = (int) (center >> 32);
                            float left = Float.intBitsToFloat(centerXBits) - radius;
                            int centerYBits = (int) (center & 0xffffffffL);
                            float top = Float.intBitsToFloat(centerYBits) - radius;
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float diameter = radius * 2.0f;
                            // upper half circle
                            scope.drawArc(color, 180.0f, 180.0f, topLeft,
                                    (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                                    new StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 26));
                            float needleX = Float.intBitsToFloat(centerXBits);
                            // The needle ends 0.62 * radius to the right of and above the centre,
                            // a 45 degree line. With radius 19.35 that is about 12.0, so the end
                            // is at (32.0, 16.8).
                            float needleLength = radius * 0.62f;
                            float needleEndY = Float.intBitsToFloat(centerYBits) - needleLength;
                            PaintScope.drawLine(scope, color, center,
                                    (long) Float.floatToRawIntBits(needleX + needleLength) << 32
                                    | Float.floatToRawIntBits(needleEndY) & 0xffffffffL, strokeWidth, 1, null, 0.0f, 480);
                            break;
                        }
                        default:
                            // For any other ordinal, this helper runs and the branch returns null
                            // instead of Unit.
                            WhenChecks.noBranch();
                            return null;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged. The throw keyword only lets Java treat this
            // branch as ending, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes through without any throws clause
        // on transform.
        throw (T) thrown;
    }
}
