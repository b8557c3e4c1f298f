/*
 * Closed state carrying an optional Throwable. Equality, hash and text depend only on that cause.
 * A null cause is allowed: it hashes to 0 and prints as Closed(null).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedCause extends ClosedBase {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClosedCause) {
            Throwable otherCause = ((ClosedCause) other).cause;
            return Intrinsics.areEqual(this.cause, otherCause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable throwable = this.cause;
        return throwable != null ? throwable.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
