package unnamed;

import kotlin.Unit;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.collections.CollectionsKt;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One Transform class whose behaviour is chosen by classId; each case reads target and value and
 * treats the argument as the matching type.
 */
public final class DispatchFunction3 implements Transform {
    public final int classId;
    public final long value;
    public final Object target;

    /**
     * The two constructors differ only in argument order, so the same fields can be filled from
     * either call shape.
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
            switch (this.classId) {
                case 1: {
                    ContourStore store = (ContourStore) this.target;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    ContourWithMarkers result = null;
                    final String _sql = "SELECT * FROM contours WHERE id = ?";
                    final SQLiteStatement _stmt = db.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        _stmt.bindLong(_argIndex, this.value);
                        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int colorIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colorIndex");
                        final int closedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed");
                        final int hideMarkersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hideMarkers");
                        final int createdAtMillisIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtMillis");
                        final int updatedAtMillisIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAtMillis");
                        final Context2 contourPointsMap = new Context2();
                        // The first pass only collects the ids into the map, with an empty list
                        // for each, before any points are loaded.
                        while (_stmt.step()) {
                            final long elRef = _stmt.getLong(idIndex);
                            if (!contourPointsMap.containsKey(elRef)) {
                                final ArrayList _newTList = new ArrayList();
                                contourPointsMap.put(elRef, _newTList);
                            }
                        }
                        // Reset rewinds the statement so the same row can be read again after the
                        // points are filled in.
                        _stmt.reset();
                        // Points must be loaded before the second pass, which looks each list up
                        // by id.
                        store.loadContourPoints(db, contourPointsMap);
                        // At most one row is read; with no matching id the result stays null.
                        if (_stmt.step()) {
                            final String _tmpName;
                            final long _tmpId = _stmt.getLong(idIndex);
                            _tmpName = _stmt.getText(nameIndex);
                            final int _tmpColorIndex = (int) _stmt.getLong(colorIndexIndex);
                            final boolean _tmpClosed;
                            final int _tmp = (int) _stmt.getLong(closedIndex);
                            // Flags are stored as integers and any nonzero value counts as true.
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
                                // Reached only if the map lacks the row's id, which the first pass
                                // should have added.
                                throw new IllegalStateException("Required value was null.");
                            }
                        }
                    } finally {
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
                    // The low half of the packed size is the height, so the bar runs the full
                    // height.
                    float barHeight = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    long trackRectSize = (long) Float.floatToRawIntBits(barWidth) << 32
                            | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                    // Radius is half the bar width, so the short ends are fully rounded.
                    float cornerRadius = scope.toPx(barWidthSetting) / 2.0f;
                    PaintScope.drawRoundRect(scope, trackBrush, 0L, trackRectSize,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            null, 240);
                    Iterator ticks = SatelliteUiHelpers.tickValues.iterator();
                    while (ticks.hasNext()) {
                        int tickValue = ((Number) ticks.next()).intValue();
                        // Same 0 to 45 scale as the bands: 45 lands at the top, 0 at the bottom;
                        // 22.5 falls halfway down.
                        float lineY = (1.0f - tickValue / 45.0f) * Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                        // The zero line is drawn stronger than the others.
                        float lineAlpha = tickValue == 0 ? 0.55f : 0.2f;
                        long color = this.value;
                        PaintScope.drawLine(scope, ColorDefaults.withAlpha(lineAlpha, color),
                                (long) Float.floatToRawIntBits(labelWidth) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32))) << 32
                                | Float.floatToRawIntBits(lineY) & 0xffffffffL, scope.toPx(1.0f), 0, null, 0.0f, 496);
                        TextLayoutHolder label = TextLayoutFactory.createParagraph(textFactory, String.valueOf(tickValue),
                                TextStyleSpec.create(FontSettings.BASE_STYLE, color, TextUnits.sp(7), null, null, 0L, 0L, null, null, 16777212), 1020);
                        long labelSize = label.size;
                        // The label is right aligned 4 units left of the label column's edge; its
                        // width is the high half of its packed size.
                        float labelX = labelWidth - scope.toPx(4.0f) - (int) (labelSize >> 32);
                        float labelHeight = (int) (labelSize & 0xffffffffL);
                        // Keeps the label inside the area, so top and bottom labels are not cut
                        // off though centred on their lines.
                        float labelY = Geometry.clamp(lineY - labelHeight / 2.0f, 0.0f,
                                Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - labelHeight);
                        TextDrawing.drawText(scope, label, 0L,
                                (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL,
                                0.0f, null, 250);
                    }
                    return unit;
                }
                case 4: {
                    ArrayList list = (ArrayList) this.target;
                    ContentScope scope = (ContentScope) obj;
                    // Content is drawn first so the paths land on top of it.
                    scope.drawContent();
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object path = list.get(i);
                        i++;
                        PaintScope.drawPath(scope, (VectorPath) path, this.value, 0.0f, null, 60);
                    }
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
                            // Radius is reduced by half the stroke so the outer edge of the stroke
                            // stays inside the area.
                            float radius = SizeMath.minDimension(scope.size()) / 2.0f - strokeWidth / 2.0f;
                            float centerX = Float.intBitsToFloat((int) (scope.size() >> 32)) / 2.0f;
                            // The centre sits at 72% of the height, leaving room below for nothing
                            // but the flat base of the half circle.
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
                            float needleLength = radius * 0.62f;
                            float needleEndY = Float.intBitsToFloat(centerYBits) - needleLength;
                            // The needle ends right and up by the same length, so it leans at 45
                            // degrees.
                            PaintScope.drawLine(scope, color, center,
                                    (long) Float.floatToRawIntBits(needleX + needleLength) << 32
                                    | Float.floatToRawIntBits(needleEndY) & 0xffffffffL, strokeWidth, 1, null, 0.0f, 480);
                            break;
                        }
                        default:
                            WhenChecks.noBranch();
                            return null;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything caught, including checked exceptions, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
