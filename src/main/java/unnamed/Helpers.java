/*
 * Static helpers that write Compose state holders, plus a pass-through that rethrows a coroutine
 * result's failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Setting form field states (ConditionalResetAction). */
public final class Helpers {

    /** Rethrows the failure a coroutine was resumed with (kotlin.ResultKt), as the coroutine bodies call it. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void setState(MutableState state, boolean value) {
        // The flag is boxed as a Boolean before it is stored in the state.
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Each field goes back to the context's value for it; a field already there is written again
     * only when force is set. counted tells the context that a reset took place.
     */
    public static void resetFields(boolean counted, ResetContext context, MutableState field1, MutableState field2,
            MutableState field3, MutableState field4, MutableState field5, MutableState field6, MutableState field7,
            boolean force) {
        // The seven fields are matched by position to context.defaults[0] through [6], so defaults
        // must hold at least seven entries.
        MutableState[] fields = {field1, field2, field3, field4, field5, field6, field7};
        for (int i = 0; i < fields.length; i++) {
            Object value = context.defaults[i];
            // Intrinsics.areEqual counts two nulls as equal, so a field that is null with a null
            // default is also left unwritten unless force is set.
            if (force || !Intrinsics.areEqual(fields[i].getValue(), value)) {
                fields[i].setValue(value);
            }
        }
        if (counted) {
            // The count goes up once per call, even when no field actually changed.
            context.resets++;
        }
    }
}
