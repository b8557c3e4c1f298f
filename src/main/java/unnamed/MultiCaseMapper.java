/*
 * Dispatches on a fixed caseId so that one Transform class serves many small mappings, each
 * casting its input to the type it expects. The cases cover packing and unpacking float pairs held
 * in a long, cursor offset arithmetic for text editing, fixed results, and rebuilding a scroll
 * layout state from a saved list. Other cases run SQLite queries on sessions, track points and
 * track chunks and close every statement in a finally block. Any throwable, including a
 * ClassCastException from a wrong input type, is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.res.Resources;

import java.util.List;
import kotlin.Unit;

public final class MultiCaseMapper implements Transform {
    /**
     * Set at construction and never changed afterwards; it picks the branch that transform runs on
     * every call.
     */
    public final int caseId;

    public MultiCaseMapper(int caseId) {
        this.caseId = caseId;
    }

    /** The same, as the compiled code makes it (the second argument only tells the constructors apart). */
    public MultiCaseMapper(int caseId, byte unused) {
        this(caseId);
    }

    @Override
    public final Object transform(Object obj) {
        try {
            switch (caseId) {
                case 0: {
                    Long l = (Long) obj;
                    // Returns the input Long unchanged. Unboxing makes a null input fail here with
                    // a NullPointerException.
                    l.longValue();
                    return l;
                }

                case 1: {
                    MeasuredHolder measuredHolder = (MeasuredHolder) obj;
                    return measuredHolder.first;
                }

                case 2: {
                    MeasuredHolder measuredHolder = (MeasuredHolder) obj;
                    Bounds bounds = measuredHolder.bounds;
                    // Height of the bounds as bottom minus top, so top 10 and bottom 35 give 25.
                    return bounds.bottom - bounds.top;
                }

                case 3: {
                    // Unboxing the Integer fails on a null input before any ScrollState is
                    // created.
                    int intValue = (Integer) obj;
                    ScrollState min2 = new ScrollState(intValue);
                    return min2;
                }

                case 4: {
                    Meters meters = (Meters) obj;
                    Vec2 vec1;
                    long packed = meters.packed;
                    // The mask clears the sign bit of each 32-bit half, so the test below matches
                    // the NaN pair whatever the sign bits are.
                    long maxValue = 0x7FFFFFFF7FFFFFFFL;
                    // Packed pair of NaN floats marks an unspecified value
                    if ((packed & maxValue) != 0x7FC000007FC00000L) {
                        // The high half is x and the low half is y, the same layout that case 5
                        // packs.
                        float ux = Float.intBitsToFloat((int) (packed >> 32));
                        packed = meters.packed;
                        float uy = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                        vec1 = new Vec2(ux, uy);
                    } else {
                        vec1 = Vec2Constants.UNSPECIFIED;
                    }
                    return vec1;
                }

                case 5: {
                    Vec2 vec2 = (Vec2) obj;
                    float x = vec2.x;
                    // Packs x into the high 32 bits and y into the low 32 bits using raw bit
                    // patterns, which keeps NaN bits intact. For example, x 1.0f (0x3F800000) and
                    // y 2.0f (0x40000000) give 0x3F80000040000000.
                    int x2 = Float.floatToRawIntBits(x);
                    long l = (long) x2;
                    long l3 = 32L;
                    l = l << l3;
                    float intBitsToFloat = vec2.y;
                    int i = Float.floatToRawIntBits(intBitsToFloat);
                    long l2 = 0xFFFFFFFFL;
                    // Masking to 32 bits stops a negative y, whose top bit is set, from
                    // sign-extending over the x bits.
                    l2 &= (long) i;
                    l |= l2;
                    Meters meters = new Meters(l);
                    return meters;
                }

                case 6: {
                    boolean bl;
                    // True only for a null input.
                    if (obj == null) {
                        bl = true;
                    } else {
                        bl = false;
                    }
                    return Boolean.valueOf(bl);
                }

                case 7: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    database.getClass();
                    // Counts all session rows; a query that yields no row gives 0. The finally
                    // block closes the statement even when step or getLong throws, and the other
                    // query cases follow the same pattern.
                    SQLiteStatement statement = database.prepare("SELECT COUNT(*) FROM sessions");
                    int cnt;
                    try {
                        if (statement.step() != false) {
                            long l3 = statement.getLong(0);
                            // The long count is narrowed to int here, while cases 8, 9, 11 and 12
                            // return a Long.
                            cnt = (int) l3;
                        } else {
                            cnt = 0;
                        }
                    } finally {
                        statement.close();
                    }
                    Object local1 = Integer.valueOf(cnt);
                    return local1;
                }

                case 8: {
                    SQLiteConnection database1 = (SQLiteConnection) obj;
                    database1.getClass();
                    // Counts every track point, whichever session it belongs to.
                    SQLiteStatement statement1 = database1.prepare("SELECT COUNT(*) FROM session_track_points");
                    long cnt1;
                    try {
                        if (statement1.step() != false) {
                            cnt1 = statement1.getLong(0);
                        } else {
                            cnt1 = (long) 0;
                        }
                    } finally {
                        statement1.close();
                    }
                    Object local2 = Long.valueOf(cnt1);
                    return local2;
                }

                case 9: {
                    SQLiteConnection db1 = (SQLiteConnection) obj;
                    db1.getClass();
                    // Sums pointCount over all chunks. COALESCE turns the NULL that SUM gives for
                    // an empty table into 0. Case 11 runs the same query.
                    SQLiteStatement statement2 = db1.prepare("SELECT COALESCE(SUM(pointCount), 0) FROM session_track_chunks");
                    long cnt2;
                    try {
                        if (statement2.step() != false) {
                            cnt2 = statement2.getLong(0);
                        } else {
                            cnt2 = (long) 0;
                        }
                    } finally {
                        statement2.close();
                    }
                    Object local3 = Long.valueOf(cnt2);
                    return local3;
                }

                case 15: {
                    SessionEntity entity1 = (SessionEntity) obj;
                    entity1.getClass();
                    long l2 = entity1.id;
                    return Long.valueOf(l2);
                }

                case 16: {
                    Page2 p = (Page2) obj;
                    // Only the cast is applied to the input; the result is always Unit.
                    return Unit.INSTANCE;
                }

                case 22: {
                    Integer slot = (Integer) obj;
                    // Only a null check on the slot; every call returns Empty.INSTANCE.
                    slot.getClass();
                    return Empty.INSTANCE;
                }

                case 23: {
                    EditState state = (EditState) obj;
                    String text = state.annotated.text;
                    long selection = state.selection;
                    int defaultFlags = TextConstants.DEFAULT_FLAGS;
                    // Takes the cursor position from the low 32 bits of selection.
                    int selStart = (int) (selection & 0xFFFFFFFFL);
                    int backIndex2;
                    // With the cursor at 0 there is nothing before it, so -1 marks no boundary and
                    // the case returns null.
                    if (selStart > 0) {
                        EmojiSupport emojiSupport = CursorUtils.emojiSupportIfLoaded();
                        if (emojiSupport == null) {
                            if (selStart > 0) {
                                backIndex2 = Character.offsetByCodePoints(text, selStart, -1);
                            } else {
                                backIndex2 = -1;
                            }
                        } else {
                            // When emoji support is loaded, it looks for the emoji that holds the
                            // character just before the cursor. A negative answer falls back to
                            // stepping back one code point, so a surrogate pair counts as one
                            // step.
                            backIndex2 = emojiSupport.emojiStart(text, selStart - 1);
                            if (backIndex2 < 0) {
                                if (selStart > 0) {
                                    backIndex2 = Character.offsetByCodePoints(text, selStart, -1);
                                } else {
                                    backIndex2 = -1;
                                }
                            }
                        }
                    } else {
                        backIndex2 = -1;
                    }
                    OffsetPair res;
                    if (backIndex2 == -1) {
                        res = null;
                    } else {
                        int tuples4 = (int) (state.selection & 0xFFFFFFFFL);
                        int offset2 = tuples4 - backIndex2;
                        int value1 = 0;
                        // For text "a😀" with the cursor at 3, stepping back one code point lands
                        // on 1, giving OffsetPair(2, 0). The first slot holds the distance back
                        // from the cursor.
                        OffsetPair offsetPair2 = new OffsetPair(offset2, value1);
                        res = offsetPair2;
                    }
                    return res;
                }

                case 24: {
                    EditState p2 = (EditState) obj;
                    String text1 = p2.annotated.text;
                    long selection3 = p2.selection;
                    int defaultFlags = TextConstants.DEFAULT_FLAGS;
                    int selStart2 = (int) (selection3 & 0xFFFFFFFFL);
                    // The findInt result minus the cursor goes into the second slot, so cursor 4
                    // and a result of 6 give OffsetPair(0, 2). A result of -1 is taken as no
                    // position and gives null.
                    int savedEnd2 = CursorUtils.findInt(selStart2, text1);
                    OffsetPair res1;
                    if (savedEnd2 != -1) {
                        int length = (int) (p2.selection & 0xFFFFFFFFL);
                        int offset3 = savedEnd2 - length;
                        OffsetPair offsetPair3 = new OffsetPair(0, offset3);
                        res1 = offsetPair3;
                    } else {
                        res1 = null;
                    }
                    return res1;
                }

                case 25: {
                    EditState state1 = (EditState) obj;
                    // Cases 25 to 28 share one shape: a position from the state, or null, is
                    // compared with the cursor in the low 32 bits of selection. Start lookups (25,
                    // 27) put the cursor minus the position in the first slot. End lookups (26,
                    // 28) put the position minus the cursor in the second slot. For example,
                    // cursor 7 with a composition start of 3 gives OffsetPair(4, 0). A null
                    // position gives null.
                    Number s4 = state1.findSelectionStart();
                    OffsetPair res3;
                    if (s4 != null) {
                        int start = s4.intValue();
                        long selection2 = state1.selection;
                        int defaultFlags = TextConstants.DEFAULT_FLAGS;
                        int selStart1 = (int) (selection2 & 0xFFFFFFFFL);
                        int selStart3 = selStart1 - start;
                        OffsetPair offsetPair = new OffsetPair(selStart3, 0);
                        res3 = offsetPair;
                    } else {
                        res3 = null;
                    }
                    return res3;
                }

                case 26: {
                    EditState params = (EditState) obj;
                    Number end2 = params.findSelectionEnd();
                    OffsetPair res4;
                    if (end2 != null) {
                        int endVal3 = end2.intValue();
                        long selection3 = params.selection;
                        int defaultFlags = TextConstants.DEFAULT_FLAGS;
                        int selEnd = (int) (selection3 & 0xFFFFFFFFL);
                        int backStart2 = endVal3 - selEnd;
                        int value = 0;
                        OffsetPair offsetPair4 = new OffsetPair(value, backStart2);
                        res4 = offsetPair4;
                    } else {
                        res4 = null;
                    }
                    return res4;
                }

                case 27: {
                    EditState s5 = (EditState) obj;
                    Number compStart3 = s5.findCompositionStart();
                    OffsetPair res5;
                    if (compStart3 != null) {
                        int start1 = compStart3.intValue();
                        long selection5 = s5.selection;
                        int defaultFlags = TextConstants.DEFAULT_FLAGS;
                        int selEnd2 = (int) (selection5 & 0xFFFFFFFFL);
                        int endVal4 = selEnd2 - start1;
                        OffsetPair offsetPair5 = new OffsetPair(endVal4, 0);
                        res5 = offsetPair5;
                    } else {
                        res5 = null;
                    }
                    return res5;
                }

                case 28: {
                    EditState parent4 = (EditState) obj;
                    Number compEnd3 = parent4.findCompositionEnd();
                    OffsetPair res6;
                    if (compEnd3 != null) {
                        int endVal = compEnd3.intValue();
                        long selection4 = parent4.selection;
                        int defaultFlags = TextConstants.DEFAULT_FLAGS;
                        int end1 = (int) (selection4 & 0xFFFFFFFFL);
                        int endVal2 = endVal - end1;
                        OffsetPair offsetPair6 = new OffsetPair(0, endVal2);
                        res6 = offsetPair6;
                    } else {
                        res6 = null;
                    }
                    return res6;
                }

                case 18: {
                    SemanticsReceiver holder = (SemanticsReceiver) obj;
                    NodeKey[] keys = NodeSchema.KEYS;
                    NodeProperty property = NodeKeys.FLAG;
                    NodeKey key = NodeSchema.KEYS[5];
                    Boolean value = Boolean.TRUE;
                    property.getClass();
                    // Sets the FLAG property to true on the receiver; the keys and key locals take
                    // no part in the result.
                    holder.set(property, value);
                    return Unit.INSTANCE;
                }

                case 17: {
                    Scope2 s = (Scope2) obj;
                    return Unit.INSTANCE;
                }

                case 10: {
                    SQLiteConnection db2 = (SQLiteConnection) obj;
                    db2.getClass();
                    // A single step runs the delete, which removes every session whose
                    // endedAtMillis is set; the result is Unit.
                    SQLiteStatement statement3 = db2.prepare("DELETE FROM sessions WHERE endedAtMillis IS NOT NULL");
                    try {
                        statement3.step();
                    } finally {
                        statement3.close();
                    }
                    return Unit.INSTANCE;
                }

                case 13: {
                    SQLiteConnection db5 = (SQLiteConnection) obj;
                    db5.getClass();
                    // Aggregates finished sessions into one row: their count, total duration and
                    // total distance. A session's duration is elapsedMillis when set, otherwise
                    // end minus start when positive, otherwise 0; elapsedMillis NULL with start
                    // 1000 and end 4000 adds 3000. With no finished sessions the aggregate still
                    // returns one row, with a count of 0 and both sums 0 through COALESCE.
                    SQLiteStatement statement6 = db5.prepare("SELECT COUNT(*) AS sessionCount, COALESCE(SUM(COALESCE(elapsedMillis, CASE WHEN endedAtMillis > startedAtMillis THEN endedAtMillis - startedAtMillis ELSE 0 END)), 0) AS totalMillis, COALESCE(SUM(distanceMeters), 0) AS totalDistanceMeters FROM sessions WHERE endedAtMillis IS NOT NULL");
                    try {
                        // A missing row ends in an IllegalStateException. On success the finally
                        // block closes the statement after the SessionTotals is built and before
                        // it is returned.
                        if (!statement6.step()) {
                            String str = "The query result was empty, but expected a single row to return a NON-NULL object of type 'land.vekha.`data`.SessionTotals'.";
                            IllegalStateException iseo = new IllegalStateException(str);
                            throw iseo;
                        }
                        int sessionCount = (int) statement6.getLong(0);
                        long l1 = statement6.getLong(1);
                        double d1 = statement6.getDouble(2);
                        SessionTotals ist = new SessionTotals(sessionCount, l1, d1);
                        return ist;
                    } finally {
                        statement6.close();
                    }
                }

                case 11: {
                    SQLiteConnection db3 = (SQLiteConnection) obj;
                    db3.getClass();
                    SQLiteStatement statement4 = db3.prepare("SELECT COALESCE(SUM(pointCount), 0) FROM session_track_chunks");
                    long cnt3;
                    try {
                        if (statement4.step() != false) {
                            cnt3 = statement4.getLong(0);
                        } else {
                            cnt3 = (long) 0;
                        }
                    } finally {
                        statement4.close();
                    }
                    Object local4 = Long.valueOf(cnt3);
                    return local4;
                }

                case 12: {
                    SQLiteConnection db4 = (SQLiteConnection) obj;
                    db4.getClass();
                    // Counts only the track points whose session is finished, that is, has
                    // endedAtMillis set.
                    SQLiteStatement statement5 = db4.prepare("SELECT COUNT(*) FROM session_track_points WHERE sessionId IN (SELECT id FROM sessions WHERE endedAtMillis IS NOT NULL)");
                    long cnt4;
                    try {
                        if (statement5.step() != false) {
                            cnt4 = statement5.getLong(0);
                        } else {
                            cnt4 = (long) 0;
                        }
                    } finally {
                        statement5.close();
                    }
                    Object local5 = Long.valueOf(cnt4);
                    return local5;
                }

                case 14: {
                    SQLiteConnection db6 = (SQLiteConnection) obj;
                    db6.getClass();
                    // Fetches the most recently started session with no end time, or null when
                    // none is open. LIMIT 1 keeps a single row, so one step is enough.
                    SQLiteStatement statement7 = db6.prepare("SELECT * FROM sessions WHERE endedAtMillis IS NULL ORDER BY startedAtMillis DESC LIMIT 1");
                    SessionEntity svar9;
                    try {
                        // Column positions are looked up by name before stepping, so the reads
                        // below do not depend on the column order of SELECT *.
                        int idColumn = CursorsKt.requireColumn(statement7, "id");
                        int uuidColumn = CursorsKt.requireColumn(statement7, "uuid");
                        int startedAtColumn = CursorsKt.requireColumn(statement7, "startedAtMillis");
                        int endedAtColumn = CursorsKt.requireColumn(statement7, "endedAtMillis");
                        int routeNameColumn = CursorsKt.requireColumn(statement7, "routeName");
                        int routeStopIndexColumn = CursorsKt.requireColumn(statement7, "routeStopIndex");
                        int autoAdvanceColumn = CursorsKt.requireColumn(statement7, "routeAutoAdvanceBlocked");
                        int distanceColumn = CursorsKt.requireColumn(statement7, "distanceMeters");
                        int correctionLatColumn = CursorsKt.requireColumn(statement7, "correctionLatitudeDeg");
                        int correctionLonColumn = CursorsKt.requireColumn(statement7, "correctionLongitudeDeg");
                        int correctionAppliedColumn = CursorsKt.requireColumn(statement7, "correctionAppliedAtMillis");
                        int measuredLatColumn = CursorsKt.requireColumn(statement7, "correctionMeasuredAtLatitudeDeg");
                        int measuredLonColumn = CursorsKt.requireColumn(statement7, "correctionMeasuredAtLongitudeDeg");
                        int elapsedColumn = CursorsKt.requireColumn(statement7, "elapsedMillis");
                        int anchorColumn = CursorsKt.requireColumn(statement7, "elapsedRealtimeAnchorNanos");
                        int bootCountColumn = CursorsKt.requireColumn(statement7, "elapsedRealtimeBootCount");
                        if (statement7.step() != false) {
                            long l4 = statement7.getLong(idColumn);
                            String id = statement7.getText(uuidColumn);
                            long l5 = statement7.getLong(startedAtColumn);
                            // Each nullable column is tested with isNull first so that an SQL NULL
                            // becomes a Java null. uuid, startedAtMillis, routeStopIndex and
                            // distanceMeters are read without that check.
                            Long l6 = statement7.isNull(endedAtColumn) ? null : Long.valueOf(statement7.getLong(endedAtColumn));
                            String textResult = statement7.isNull(routeNameColumn) ? null : statement7.getText(routeNameColumn);
                            int stopIndex = (int) statement7.getLong(routeStopIndexColumn);
                            String autoAdvance = statement7.isNull(autoAdvanceColumn) ? null : statement7.getText(autoAdvanceColumn);
                            double d2 = statement7.getDouble(distanceColumn);
                            Double svar = statement7.isNull(correctionLatColumn) ? null : Double.valueOf(statement7.getDouble(correctionLatColumn));
                            Double svar2 = statement7.isNull(correctionLonColumn) ? null : Double.valueOf(statement7.getDouble(correctionLonColumn));
                            Long svar3 = statement7.isNull(correctionAppliedColumn) ? null : Long.valueOf(statement7.getLong(correctionAppliedColumn));
                            Double svar4 = statement7.isNull(measuredLatColumn) ? null : Double.valueOf(statement7.getDouble(measuredLatColumn));
                            Double svar5 = statement7.isNull(measuredLonColumn) ? null : Double.valueOf(statement7.getDouble(measuredLonColumn));
                            Long svar6 = statement7.isNull(elapsedColumn) ? null : Long.valueOf(statement7.getLong(elapsedColumn));
                            Long svar7 = statement7.isNull(anchorColumn) ? null : Long.valueOf(statement7.getLong(anchorColumn));
                            // The boot count is narrowed from long to int, as routeStopIndex is
                            // above.
                            Integer svar8 = statement7.isNull(bootCountColumn) ? null : Integer.valueOf((int) statement7.getLong(bootCountColumn));
                            SessionEntity entity = new SessionEntity(l4, id, l5, l6, textResult, stopIndex, autoAdvance, d2, svar, svar2, svar3, svar4, svar5, svar6, svar7, svar8);
                            svar9 = entity;
                        } else {
                            svar9 = null;
                        }
                    } finally {
                        statement7.close();
                    }
                    return svar9;
                }

                case 19: {
                    Rule rule = (Rule) obj;
                    return Unit.INSTANCE;
                }

                case 20: {
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // Cases 20 and 21 only null-check the Resources and return the constants false
                    // and true.
                    return Boolean.valueOf(false);
                }

                case 21: {
                    Resources resources1 = (Resources) obj;
                    resources1.getClass();
                    return Boolean.valueOf(true);
                }

                default: {
                    // Handles any caseId outside 0 to 28 by rebuilding a ScrollLayoutState from a
                    // two-element saved list. Element 1 is a Boolean choosing Vertical when true
                    // and Horizontal when false, and element 0 is the Float offset; [12.5f, true]
                    // gives a vertical state at 12.5. A shorter list fails with
                    // IndexOutOfBoundsException.
                    List savedList = (List) obj;
                    Object saver = ScrollLayoutState.SAVER;
                    Object obj3 = savedList.get(1);
                    obj3.getClass();
                    Orientation2 orientation = ((Boolean) obj3).booleanValue() ? Orientation2.Vertical : Orientation2.Horizontal;
                    Object anchorOffset = savedList.get(0);
                    anchorOffset.getClass();
                    float offset = (Float) anchorOffset;
                    ScrollLayoutState layoutState = new ScrollLayoutState(orientation, offset);
                    return layoutState;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the casts or SQLite calls leave unwrapped, with their
            // original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable as-is without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown and the method
        // never returns normally. The RuntimeException return type only lets the caller write
        // throw.
        throw (T) thrown;
    }
}
