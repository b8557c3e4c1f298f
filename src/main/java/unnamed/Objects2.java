package unnamed;

/**
 * Small comparisons and checks under the name the slot table code calls them by; each hands on to
 * the library's own.
 */
public final class Objects2 {
    private Objects2() {
    }

    /** Integer.compare: negative, zero or positive as first is less than, equal to or greater than second. */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Whether two values are equal, null equal only to null (Intrinsics.areEqual). */
    public static boolean h(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Long.compare, as TimeInstant orders its seconds. */
    public static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    /** Integer.compare, as TimeInstant orders its nanoseconds. */
    public static int compareInt(int first, int second) {
        return Integer.compare(first, second);
    }

    /** lang's: hands a coroutine's failure to the context's exception handler (kotlinx's handleCoroutineException). */
    public static void report(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
