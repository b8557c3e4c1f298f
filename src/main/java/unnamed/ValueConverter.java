package unnamed;

import androidx.sqlite.SQLiteStatement;

import kotlin.math.MathKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.Unit;

/**
 * Holds many small conversions, chosen by caseId. Cases 11 to 28 convert values to and from
 * animation vectors.
 */
public final class ValueConverter implements Transform {
    public final int caseId;

    public ValueConverter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object transform(Object obj) {
        int caseId = this.caseId;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 8: {
                SQLiteStatement cursor = (SQLiteStatement) obj;
                cursor.getClass();
                return cursor.step();
            }
            // Only kinds 8, 11 and 28 are made; the other kinds (a transition's seek resync, text and
            // vector conversions), which nothing creates, are kept in src/excluded/java/unnamed/ValueConverter.java.
            case 11: {
                float floatValue = (Float) obj;
                return new AnimationVector1D(floatValue);
            }
            default:
            case 28:
                return ((AnimationVector1D) obj).value;
        }
    }
}
