package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.res.Resources;

import java.util.List;
import kotlin.Unit;

/**
 * Selects one of many unrelated conversions by caseId, so each case fixes both the input type it
 * casts obj to and the type it returns; a wrong caseId for a given input fails with
 * ClassCastException.
 */
public final class MultiCaseMapper implements Transform {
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
            // Any value outside 0..28 falls to the default branch, which expects a saved List. Cases
            // 1, 2, 4, 5, 16, 18, 19 and 22 to 28 stay in the remainder (src/excluded) until the
            // types they cast to are written.
            switch (caseId) {
                case 0: {
                    Long l = (Long) obj;
                    l.longValue();
                    return l;
                }

                case 3: {
                    int intValue = (Integer) obj;
                    ScrollState min2 = new ScrollState(intValue);
                    return min2;
                }

                case 6: {
                    boolean bl;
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
                    SQLiteStatement statement = database.prepare("SELECT COUNT(*) FROM sessions");
                    int cnt;
                    try {
                        // A COUNT query always yields one row, so the zero fallback is only a
                        // guard.
                        if (statement.step() != false) {
                            long l3 = statement.getLong(0);
                            // Narrowing to int wraps if the session count exceeds
                            // Integer.MAX_VALUE; case 8 keeps the long instead.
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
                    // COALESCE turns the NULL that SUM gives over an empty table into 0.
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

                case 17: {
                    Scope2 s = (Scope2) obj;
                    return Unit.INSTANCE;
                }

                case 10: {
                    SQLiteConnection db2 = (SQLiteConnection) obj;
                    db2.getClass();
                    // Deletes only finished sessions; a session with no end time is left in place.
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
                    // A session with no elapsedMillis falls back to end minus start, and counts 0
                    // when the end is not after the start, so bad clocks never add a negative
                    // duration.
                    SQLiteStatement statement6 = db5.prepare("SELECT COUNT(*) AS sessionCount, COALESCE(SUM(COALESCE(elapsedMillis, CASE WHEN endedAtMillis > startedAtMillis THEN endedAtMillis - startedAtMillis ELSE 0 END)), 0) AS totalMillis, COALESCE(SUM(distanceMeters), 0) AS totalDistanceMeters FROM sessions WHERE endedAtMillis IS NOT NULL");
                    try {
                        // An aggregate without GROUP BY returns exactly one row, so an empty
                        // result means something else failed and is thrown rather than returned as
                        // null.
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
                    // Picks the newest session still open; returns null when no session is open.
                    SQLiteStatement statement7 = db6.prepare("SELECT * FROM sessions WHERE endedAtMillis IS NULL ORDER BY startedAtMillis DESC LIMIT 1");
                    SessionEntity svar9;
                    try {
                        // Column indices are resolved before stepping, so a missing column fails
                        // even when no row matches.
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
                            Long l6 = statement7.isNull(endedAtColumn) ? null : Long.valueOf(statement7.getLong(endedAtColumn));
                            String textResult = statement7.isNull(routeNameColumn) ? null : statement7.getText(routeNameColumn);
                            // routeStopIndex is read without a null check, so a NULL there reads
                            // as 0.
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
                            // Boot count is narrowed from long to int.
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

                case 20: {
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    return Boolean.valueOf(false);
                }

                case 21: {
                    Resources resources1 = (Resources) obj;
                    resources1.getClass();
                    return Boolean.valueOf(true);
                }

                default: {
                    List savedList = (List) obj;
                    Object saver = ScrollLayoutState.SAVER;
                    // Index 1 holds the orientation flag, where true means Vertical, and index 0
                    // holds the anchor offset; a list in any other order fails the casts.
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
            // Rethrows checked exceptions unwrapped, so callers see the original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable as-is without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
