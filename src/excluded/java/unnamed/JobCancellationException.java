package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

/**
 * Two of these are equal when message, job and cause all match.
 */
public final class JobCancellationException extends CancellationException {
    /**
     * Because job is transient, it does not survive serialization.
     */
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof JobCancellationException) {
            JobCancellationException jobCancellationException = (JobCancellationException) other;
            if (Objects2.equals(jobCancellationException.getMessage(), getMessage()) && Objects2.equals(jobCancellationException.job, this.job) && Objects2.equals(jobCancellationException.getCause(), getCause())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Stack capture is skipped entirely, which makes creating this exception cheap; it always
        // carries an empty trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // A null message throws NullPointerException here. Equality, by contrast, tolerates a null
        // message.
        message.getClass();
        int messageHash = message.hashCode();
        Throwable cause = getCause();
        // Uses the same fields that equals compares, combined with the usual factor of 31.
        return (this.job.hashCode() + (messageHash * 31)) * 31 + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
