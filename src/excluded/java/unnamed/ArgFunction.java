package unnamed;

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
 * mismatched argument throws ClassCastException.
 */
public final class ArgFunction implements Transform {
    public final int classId;

    public ArgFunction(int classId) {
        this.classId = classId;
    }

    /**
     * Any throwable, checked or not, is rethrown unchanged rather than wrapped.
     */
    @Override
    public final Object transform(Object it) {
        try {
            switch (this.classId) {
                case 24: {
                    List values = (List) it;
                    // Expects at least four entries. Boolean.FALSE or null in a slot means no
                    // style; anything else is restored through the span-style saver.
                    Object first = values.get(0);
                    Transform restore = (Transform) PropertyDescriptors.spanStyleSaver.restore;
                    Boolean isFalse = Boolean.FALSE;
                    TextSpanStyle firstStyle = Intrinsics.areEqual(first, isFalse) || first == null ? null : (TextSpanStyle) restore.transform(first);
                    Object second = values.get(1);
                    TextSpanStyle secondStyle = Intrinsics.areEqual(second, isFalse) || second == null ? null : (TextSpanStyle) restore.transform(second);
                    Object third = values.get(2);
                    TextSpanStyle thirdStyle = Intrinsics.areEqual(third, isFalse) || third == null ? null : (TextSpanStyle) restore.transform(third);
                    Object fourth = values.get(3);
                    TextSpanStyle fourthStyle = null;
                    if (!Intrinsics.areEqual(fourth, isFalse) && fourth != null) {
                        fourthStyle = (TextSpanStyle) restore.transform(fourth);
                    }
                    return new Quad(firstStyle, secondStyle, thirdStyle, fourthStyle);
                }
                case 25: {
                    List values = (List) it;
                    // Index 1 holds the saved entry list and index 0 the text; FALSE or null at
                    // index 1 gives null entries.
                    Object saved = values.get(1);
                    SaverPair listSaver = PropertyDescriptors.listSaver;
                    List entries = Intrinsics.areEqual(saved, Boolean.FALSE) || saved == null ? null : (List) ((Transform) listSaver.restore).transform(saved);
                    Object first = values.get(0);
                    String text = null;
                    if (first != null) {
                        text = (String) first;
                    }
                    // The text must be present; getClass() throws NullPointerException when index
                    // 0 was null.
                    text.getClass();
                    return new FontMeasurer(entries, text);
                }
                case 28: {
                    List values = (List) it;
                    // Both slots must restore to a value; a null slot ends in a
                    // NullPointerException at getClass().
                    Object none = TextIndentValue.none;
                    Object first = values.get(0);
                    UnitType[] types = EpochSecond.TYPES;
                    Transform restore = PropertyDescriptors.unitSaver.restorer;
                    Boolean isFalse = Boolean.FALSE;
                    Intrinsics.areEqual(first, isFalse);
                    EpochSecond firstLine;
                    if (first != null) {
                        firstLine = (EpochSecond) restore.transform(first);
                    } else {
                        firstLine = null;
                    }
                    firstLine.getClass();
                    // Only the packed long of each restored value is kept.
                    long firstPacked = firstLine.packed;
                    Object second = values.get(1);
                    Intrinsics.areEqual(second, isFalse);
                    EpochSecond restLine = null;
                    if (second != null) {
                        restLine = (EpochSecond) restore.transform(second);
                    }
                    restLine.getClass();
                    long restPacked = restLine.packed;
                    return new TextIndentValue(firstPacked, restPacked);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ArgFunction(int classId, Object captured) {
        this.classId = classId;
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without a throws clause. The
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
