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
            // Only classIds 0 (the sidebar tab icons), 3 and 5 have creators; the other cases stay in
            // the remainder under src/excluded.
            switch (this.classId) {
                case 0: {
                    IconKind2 kind = (IconKind2) this.target;
                    PaintScope drawScope = (PaintScope) obj;
                    // Draw scope is scaled so the shorter side maps to 24 units; for a 48 by 96
                    // area the scale is 2.
                    float scale = SizeMath.minDimension(drawScope.size()) / 24.0f;
                    StrokeStyle stroke = new StrokeStyle(1.6f, 0.0f, 1, 1, null, 18);
                    DrawContext host = drawScope.drawHost();
                    long savedSize = host.size();
                    // Save before scaling so the finally block can restore the canvas even when an
                    // unknown kind throws.
                    host.canvas().save();
                    try {
                        // icons are drawn on a 24x24 grid
                        ((CanvasTransform) host.transform).scale(scale, scale, 0L);
                        switch (kind.ordinal()) {
                            case 0:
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
                                PaintScope.drawCircle(drawScope, this.value, 3.0f,
                                        (long) Float.floatToRawIntBits(12.0f) << 32 | Float.floatToRawIntBits(12.0f) & 0xffffffffL,
                                        0.0f, stroke, 104);
                                PaintScope.drawPath(drawScope, PathParser.parse("M19.4 15A1.7 1.7 0 0 0 19.7 16.9L19.8 17L17 19.8L16.9 19.7A1.7 1.7 0 0 0 15 19.4A1.7 1.7 0 0 0 14 21V21.2H10V21A1.7 1.7 0 0 0 9 19.4A1.7 1.7 0 0 0 7.1 19.7L7 19.8L4.2 17L4.3 16.9A1.7 1.7 0 0 0 4.6 15A1.7 1.7 0 0 0 3 14H2.8V10H3A1.7 1.7 0 0 0 4.6 9A1.7 1.7 0 0 0 4.3 7.1L4.2 7L7 4.2L7.1 4.3A1.7 1.7 0 0 0 9 4.6A1.7 1.7 0 0 0 10 3V2.8H14V3A1.7 1.7 0 0 0 15 4.6A1.7 1.7 0 0 0 16.9 4.3L17 4.2L19.8 7L19.7 7.1A1.7 1.7 0 0 0 19.4 9A1.7 1.7 0 0 0 21 10H21.2V14H21A1.7 1.7 0 0 0 19.4 15Z"), this.value, 0.0f, stroke, 52);
                                break;
                            default:
                                ThrowHelpers.failNoWhenBranchMatched();
                        }
                    } finally {
                        // Restores the saved canvas state and puts back the size read before
                        // drawing.
                        CanvasSaves.restore(host, savedSize);
                    }
                    return unit;
                }
                case 3: {
                    List segments = (List) this.target;
                    PaintScope scope = (PaintScope) obj;
                    float totalWidth = Float.intBitsToFloat((int) (scope.size() >> 32));
                    Iterator widths = segments.iterator();
                    float segmentsWidth = 0.0f;
                    while (widths.hasNext()) {
                        segmentsWidth += scope.toPx(((DpFormatter) widths.next()).value);
                    }
                    // The spare width is shared out between segments; with a single segment this
                    // divides by zero and gives an infinite or NaN gap.
                    float gap = (totalWidth - segmentsWidth) / (segments.size() - 1);
                    Iterator items = segments.iterator();
                    float x = 0.0f;
                    int index = 0;
                    while (items.hasNext()) {
                        Object item = items.next();
                        int nextIndex = index + 1;
                        // Guards the index counter against wrapping past Integer.MAX_VALUE.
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
                        x += segmentWidth + gap;
                        index = nextIndex;
                    }
                    return unit;
                }
                case 6: {
                    String routeName = (String) this.target;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    final String _sql = "UPDATE sessions SET routeName = ? WHERE id = ?";
                    final SQLiteStatement _stmt = db.prepare(_sql);
                    try {
                        _stmt.bindText(1, routeName);
                        // The session id is value; the new name binds to the first placeholder.
                        _stmt.bindLong(2, this.value);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                default:
                case 5: {
                    StateHolder4 state = (StateHolder4) this.target;
                    PaintScope scope = (PaintScope) obj;
                    // This local is never read; only the frame call draws.
                    ArrayList points = ChartGeometry.UNIT_SHAPE_POINTS;
                    float fillSize = SizeMath.minDimension(scope.size());
                    ChartGeometry.drawGlyph((DrawingScope) scope, true, this.value, fillSize, 1.0f, state);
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
