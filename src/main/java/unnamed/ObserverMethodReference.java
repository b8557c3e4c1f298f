/*
 * Calls one lifecycle method of an observer object through reflection, passing none, one or both
 * of the owner and the event, as callType asks. The constructor makes the method reachable once,
 * so each later invokeCallback can call it whatever its visibility. equals and hashCode use only
 * callType and the method name, so references with the same pair behave as one key in a hashed set
 * or map.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One annotated lifecycle method of an observer. callType says what it takes: nothing (0), the
 * owner (1), or the owner and the event (2).
 */
public final class ObserverMethodReference {
    public final int callType;
    public final Method method;

    public ObserverMethodReference(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        // Observer methods need not be public.
        method.setAccessible(true);
    }

    /**
     * Any callType other than 0 or 1 passes both the owner and the event, so 2 and any larger
     * value take the last branch.
     */
    public final void invokeCallback(LifecycleOwner source, LifecycleEvent event, Object target) {
        try {
            switch (this.callType) {
                case 0:
                    this.method.invoke(target);
                    return;
                case 1:
                    this.method.invoke(target, source);
                    return;
                default:
                    this.method.invoke(target, source, event);
                    return;
            }
        } catch (InvocationTargetException e) {
            // The exception the observer method threw is passed on as the cause, so its stack
            // trace shows the observer's own failure and not the reflection wrapper.
            throw new RuntimeException("Failed to call observer method", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObserverMethodReference)) {
            return false;
        }
        ObserverMethodReference reference = (ObserverMethodReference) other;
        // The declaring class and the parameter types are not compared: two methods with the same
        // name and callType count as equal.
        return this.callType == reference.callType && this.method.getName().equals(reference.method.getName());
    }

    @Override
    public final int hashCode() {
        return this.callType * 31 + this.method.getName().hashCode();
    }
}
