/*
 * Runs once, when the class is initialised. It sets DEFAULT_INDEX to 0 and builds a stack-trace
 * element named with a "_COROUTINE." prefix and the method name "_". It then resolves two class
 * names through getCanonicalName, catching any Throwable into a Result.Failure before a fixed
 * string may take its place.
 */
package unnamed;

import kotlin.Result;

public abstract class CoroutineStackTraceHelper {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Exception exception = new Exception();
        // Index 0 of a freshly created exception's trace is the frame of this static initializer,
        // so the file name and line number come from here.
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE." + lf3.class.getSimpleName(), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        // Falls back to the fixed class names when the lookup fails
        Object baseContinuationName;
        try {
            baseContinuationName = ef.class.getCanonicalName();
        } catch (Throwable failure) {
            baseContinuationName = new Result.Failure(failure);
        }
        if (i82.a(baseContinuationName) != null) {
            baseContinuationName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationImplClassName = (String) baseContinuationName;
        Object stackTraceRecoveryName;
        try {
            stackTraceRecoveryName = CoroutineStackTraceHelper.class.getCanonicalName();
        } catch (Throwable failure) {
            stackTraceRecoveryName = new Result.Failure(failure);
        }
        if (i82.a(stackTraceRecoveryName) != null) {
            stackTraceRecoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String stackTraceRecoveryClassName = (String) stackTraceRecoveryName;
    }
}
