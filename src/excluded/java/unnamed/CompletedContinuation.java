/*
 * Immutable record of a finished continuation: a result plus an optional cancel handler,
 * cancellation callback, idempotent-resume token and cancellation cause. Equality, hashing and
 * toString cover all five fields in declaration order. The mask constructor and copy$default build
 * new instances by choosing, bit by bit, between a given argument and a default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class CompletedContinuation {

    public final Object result;

    public final CancelHandler cancelHandler;

    public final Function3 onCancellation;
    public final Object idempotentResume;

    public final Throwable cancelCause;

    /**
     * Bit 2 of mask nulls cancelHandler, bit 4 nulls onCancellation and bit 16 nulls cancelCause.
     * idempotentResume is always null here, and no other bit is read. Example: mask 18 keeps only
     * result and onCancellation.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * Keeps result, onCancellation and idempotentResume from the source. Here a set bit means keep
     * the source value, the reverse of the mask constructor. Example: i = 2 keeps the old handler
     * but takes th as the new cause, while i = 18 returns a field-for-field equal copy.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, CancelHandler cancelHandler, Throwable th, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        CancelHandler newCancelHandler = cancelHandler;
        Function3 triFunction = completedContinuation.onCancellation;
        Object resume = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        Throwable cause = th;
        return new CompletedContinuation(obj, newCancelHandler, triFunction, resume, cause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return ObjectUtils.areEqual(this.result, completedContinuation.result) && ObjectUtils.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && ObjectUtils.areEqual(this.onCancellation, completedContinuation.onCancellation) && ObjectUtils.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && ObjectUtils.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Folds the fields with multiplier 31 in the order that equals compares them, and a null
        // field adds 0. With only result set to hash h, the total is h * 923521 (31^4), wrapping
        // on int overflow.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Function3 triFunction = this.onCancellation;
        int hashCode3 = (hashCode2 + (triFunction == null ? 0 : triFunction.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int hashCode4 = (hashCode3 + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation
                + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
