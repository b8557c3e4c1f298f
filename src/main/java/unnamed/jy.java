/*
 * Two CoroutineStart modes as constants: DEFAULT dispatches the new coroutine, and UNDISPATCHED
 * runs it in the caller's thread until it first suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

/**
 * How a coroutine starts (kotlinx's CoroutineStart) under the name the compiled code reads it by.
 */
public final class jy {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private jy() {
    }
}
