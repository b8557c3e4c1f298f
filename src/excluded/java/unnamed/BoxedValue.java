/*
 * Wraps one arbitrary value so that equality and hash follow the wrapped value, and keeps a shared
 * Failure sentinel; unwrap maps any Failure to null and passes every other value through.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BoxedValue {
    public static final Failure SENTINEL = new Failure();
    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }

    public static final Object unwrap(Object v) {
        return v instanceof Failure ? null : v;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BoxedValue && Objects2.areEqual(this.value, ((BoxedValue) other).value);
    }

    @Override
    public final int hashCode() {
        Object v = this.value;
        return v == null ? 0 : v.hashCode();
    }

    @Override
    public final String toString() {
        Object v = this.value;
        // A ClosedCause value prints as itself, and anything else, null included, prints as
        // Value(...) around the value's text.
        return v instanceof ClosedCause ? v.toString() : "Value(" + this.value + ')';
    }
}
