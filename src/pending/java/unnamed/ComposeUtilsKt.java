package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Top-level functions of one compiled file. Only throwMissingFields is called by code something
 * creates; the other functions, whose callers are lost, stay in the remainder under src/excluded.
 */
public abstract class ComposeUtilsKt {

    public static final void throwMissingFields(int seenMask, int requiredMask, kj2 descriptor) {
        descriptor.getClass();
        ArrayList missing = new ArrayList<>();
        // Bits set in requiredMask but not in seenMask name the missing field indices, from 0 to
        // 31.
        int missingBits = ~seenMask & requiredMask;
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missing.add(descriptor.e(index));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor.b();
        serialName.getClass();
        // One missing field gives singular wording, otherwise the whole list is printed.
        String message = missing.size() == 1
                ? "Field '" + (String) missing.get(0) + "' is required for type with serial name '" + serialName
                + "', but it was missing"
                : "Fields " + missing + " are required for type with serial name '" + serialName
                + "', but they were missing";
        throw new bf1(message, null, missing, serialName);
    }
}
