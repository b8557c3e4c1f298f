/*
 * Maps one argument to a result according to classId, which is fixed when the object is built. The
 * cases run small SQLite queries on the points table, pull list keys out of points and groups,
 * wrap text in quotes, set up keyframes and semantics, filter text-processing activities, and
 * restore saved text-style values. All cases run inside one try block whose catch rethrows the
 * same throwable unchecked, so callers see the original exception type.
 */
package unnamed;

import kotlin.NotImplementedError;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One Transform dispatching on classId. Each case casts its argument to the type it expects, so a
 * mismatched argument throws ClassCastException. Cases 24, 25, 26, 27, 28 and the default are
 * restores of the text savers (PropertyDescriptors: link styles, annotated text, decoration,
 * geometric transform, indent, font weight); cases 9 and 10 key a list of contour groups by their item (GroupItem); case 0's ChartStyle is the boxed dp DpValue, case 13's HostView
 * the popup's window (PopupHostView).
 */
public final class ArgFunction implements Transform {
    /**
     * Selects the branch in transform. Cases 0 to 28 are handled explicitly. Any other value,
     * including a negative one, falls to the default branch and restores a FontWeight.
     */
    public final int classId;

    public ArgFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object transform(Object it) {
        // Every Throwable thrown below, including a ClassCastException from a mismatched argument,
        // leaves through sneakyThrow unchanged, so transform needs no throws clause.
        try {
            switch (this.classId) {
                case 0:
                    return new DpValue(0.0F);
                case 1:
                    return Unit.INSTANCE;
                case 2: {
                    VariationAxis axis = (VariationAxis) it;
                    return "'" + axis.tag() + "' " + axis.value();
                }
                case 3: {
                    SQLiteConnection database = (SQLiteConnection) it;
                    // IFNULL turns the NULL that MAX gives on an empty table into 0. The result is
                    // therefore 0 either when no rows exist or when step finds no row.
                    SQLiteStatement statement = database.prepare("SELECT IFNULL(MAX(id), 0) FROM points");
                    long maxId;
                    try {
                        // The finally block closes the statement even when step or getLong throws,
                        // so a failed read does not leave the prepared statement open.
                        maxId = statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                    return maxId;
                }
                case 4: {
                    SQLiteConnection database = (SQLiteConnection) it;
                    SQLiteStatement statement = database.prepare("SELECT COUNT(*) FROM points");
                    int count;
                    try {
                        // COUNT(*) is read as a long and narrowed to int. A count above
                        // Integer.MAX_VALUE would wrap to a negative number.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 5: {
                    SQLiteConnection database = (SQLiteConnection) it;
                    SQLiteStatement statement = database.prepare("SELECT COUNT(*) FROM points");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 6: {
                    SQLiteConnection database = (SQLiteConnection) it;
                    // Gives the newest updatedAtMillis in the table, or 0 when the table is empty.
                    SQLiteStatement statement = database.prepare("SELECT IFNULL(MAX(updatedAtMillis), 0) FROM points");
                    long maxUpdated;
                    try {
                        maxUpdated = statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                    return maxUpdated;
                }
                case 7: {
                    MapPoint point = (MapPoint) it;
                    return point.name;
                }
                case 8: {
                    MapPoint point = (MapPoint) it;
                    long id = point.id;
                    Long boxedId = id;
                    Object key = null;
                    // A stored id is returned as a Long, while the identity fallback is an
                    // Integer. The two key types therefore never compare equal, even when the
                    // numbers match. For example, id 42 gives Long 42, and id 0 gives the point's
                    // identity hash.
                    if (id != 0L) {
                        key = boxedId;
                    }
                    // points without a stored id fall back to their identity
                    return key == null ? Integer.valueOf(System.identityHashCode(point)) : key;
                }
                case 9: {
                    // Case 9 keys a group by its item's key. Case 10 below keys it by its item's
                    // id.
                    ItemGroup group = (ItemGroup) it;
                    return group.item.key;
                }
                case 10: {
                    ItemGroup group = (ItemGroup) it;
                    return group.item.id;
                }
                case 11:
                    return Unit.INSTANCE;
                case 12:
                    return Unit.INSTANCE;
                case 13: {
                    PopupHostView view = (PopupHostView) it;
                    // The refresh is skipped while the view is detached, so a closed popup is not
                    // updated.
                    if (view.isAttachedToWindow()) {
                        view.refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    Context context = (Context) it;
                    // Asks the package manager for every activity that handles PROCESS_TEXT for
                    // plain text. The loop keeps matches in the order the query returned them.
                    List<ResolveInfo> resolveInfo = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    ArrayList<ResolveInfo> result = new ArrayList<>(resolveInfo.size());
                    int count = resolveInfo.size();
                    for (int index = 0; index < count; index++) {
                        ResolveInfo info = resolveInfo.get(index);
                        // foreign activities must be exported and their permission granted
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // checkSelfPermission returns 0 for a granted permission. An activity
                            // with no declared permission, or with a granted one, stays; others
                            // are dropped.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        result.add(info);
                    }
                    return result;
                }
                case 15: {
                    KeyframesBuilder keyframes = (KeyframesBuilder) it;
                    // The whole sequence spans 6000 ms. The value rises in 90-unit steps, and each
                    // rise takes 300 ms and then holds for 1200 ms. For example, 90 is reached at
                    // 300 ms and held until 1500 ms, and 360 is reached at 4800 ms and held until
                    // the end.
                    keyframes.durationMillis = 6000;
                    Float quarter = 90.0F;
                    // Only the keyframe at 300 ms gets the default easing; the later keyframes
                    // keep their own easing.
                    keyframes.at(quarter, 300).easing = AnimationUtils.defaultEasing;
                    keyframes.at(quarter, 1500);
                    Float half = 180.0F;
                    keyframes.at(half, 1800);
                    keyframes.at(half, 3000);
                    Float threeQuarters = 270.0F;
                    keyframes.at(threeQuarters, 3300);
                    keyframes.at(threeQuarters, 4500);
                    Float full = 360.0F;
                    keyframes.at(full, 4800);
                    keyframes.at(full, 6000);
                    return Unit.INSTANCE;
                }
                case 16: {
                    SemanticsReceiver receiver = (SemanticsReceiver) it;
                    ProgressBarRangeInfo range = ProgressBarRangeInfo.Indeterminate;
                    PropertyRef rangeProperty = PropertyDelegates.properties[1];
                    PropertyKey key = NodeKeys.rangeKey;
                    // Marks the node's progress range as indeterminate by storing that value under
                    // the range key.
                    receiver.set(key, range);
                    return Unit.INSTANCE;
                }
                case 17: {
                    SemanticsReceiver receiver = (SemanticsReceiver) it;
                    receiver.set(NodeKeys.markerKey, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 18:
                    throw new NotImplementedError();
                case 19:
                    return Unit.INSTANCE;
                case 20: {
                    // Wraps the string in double quotes, so abc becomes "abc". Case 21 does the
                    // same with a TextItem's text.
                    String text = (String) it;
                    return StringConcat.concat("\"", text, "\"");
                }
                case 21: {
                    TextItem item = (TextItem) it;
                    return StringConcat.concat("\"", item.text, "\"");
                }
                case 22: {
                    Map values = (Map) it;
                    return new SavedValueStore(values);
                }
                case 23:
                    return it;
                case 24: {
                    List values = (List) it;
                    // Expects at least four entries; a shorter list throws
                    // IndexOutOfBoundsException.
                    Object first = values.get(0);
                    Transform restore = (Transform) PropertyDescriptors.FIELD_H.restore;
                    Boolean isFalse = Boolean.FALSE;
                    // A null or Boolean.FALSE entry becomes a null style, and any other entry is
                    // restored through FIELD_H. For example, [FALSE, a, null, b] gives Quad(null,
                    // style of a, null, style of b).
                    TextSpanStyle firstStyle = Objects2.areEqual(first, isFalse) || first == null ? null : (TextSpanStyle) restore.transform(first);
                    Object second = values.get(1);
                    TextSpanStyle secondStyle = Objects2.areEqual(second, isFalse) || second == null ? null : (TextSpanStyle) restore.transform(second);
                    Object third = values.get(2);
                    TextSpanStyle thirdStyle = Objects2.areEqual(third, isFalse) || third == null ? null : (TextSpanStyle) restore.transform(third);
                    Object fourth = values.get(3);
                    TextSpanStyle fourthStyle = null;
                    if (!Objects2.areEqual(fourth, isFalse) && fourth != null) {
                        fourthStyle = (TextSpanStyle) restore.transform(fourth);
                    }
                    return new Quad(firstStyle, secondStyle, thirdStyle, fourthStyle);
                }
                case 25: {
                    List values = (List) it;
                    Object saved = values.get(1);
                    SaverPair listSaver = PropertyDescriptors.FIELD_A;
                    // Entry 1 is the saved list. It becomes null when it is absent or FALSE, and
                    // otherwise it is restored through FIELD_A.
                    List entries = Objects2.areEqual(saved, Boolean.FALSE) || saved == null ? null : (List) ((Transform) listSaver.restore).transform(saved);
                    Object first = values.get(0);
                    String text = null;
                    if (first != null) {
                        text = (String) first;
                    }
                    // getClass throws NullPointerException when entry 0 is null, so a FontMeasurer
                    // is only built with real text.
                    text.getClass();
                    return new FontMeasurer(entries, text);
                }
                case 26: {
                    // Unboxing a null argument throws NullPointerException.
                    int value = (Integer) it;
                    return new DecorationValue(value);
                }
                case 27: {
                    List values = (List) it;
                    // Accepts any Number in the first two entries, for example an Integer 2
                    // becomes 2.0f.
                    float first = ((Number) values.get(0)).floatValue();
                    float second = ((Number) values.get(1)).floatValue();
                    return new GeometricTransform(first, second);
                }
                case 28: {
                    List values = (List) it;
                    Object none = TextIndentValue.none;
                    Object first = values.get(0);
                    UnitType[] types = EpochSecond.TYPES;
                    Transform restore = PropertyDescriptors.FIELD_Q.restorer;
                    Boolean isFalse = Boolean.FALSE;
                    Objects2.areEqual(first, isFalse);
                    EpochSecond firstLine;
                    // Both entries are restored through FIELD_Q into EpochSecond values. The
                    // getClass calls that follow throw NullPointerException if an entry is null,
                    // before the packed longs are read.
                    if (first != null) {
                        firstLine = (EpochSecond) restore.transform(first);
                    } else {
                        firstLine = null;
                    }
                    firstLine.getClass();
                    long firstPacked = firstLine.packed;
                    Object second = values.get(1);
                    Objects2.areEqual(second, isFalse);
                    EpochSecond restLine = null;
                    if (second != null) {
                        restLine = (EpochSecond) restore.transform(second);
                    }
                    restLine.getClass();
                    long restPacked = restLine.packed;
                    return new TextIndentValue(firstPacked, restPacked);
                }
                default: {
                    Object defaultWeight = FontWeight.Normal;
                    // The argument is treated as a raw weight number, and the result is a new
                    // FontWeight built from that number.
                    int weight = (Integer) it;
                    return new FontWeight(weight);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public ArgFunction(int classId, Object captured) {
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
