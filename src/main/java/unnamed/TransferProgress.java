/*
 * Immutable snapshot of a transfer's progress: a title, done and total counts, a point count, and
 * the coroutine Job that owns the work. copy$default makes an updated snapshot, and equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class TransferProgress {
    public final String title;
    public final long done;
    public final long total;
    public final long points;
    public final Job job;

    public TransferProgress(String title, long done, long total, long points, Job job) {
        this.title = title;
        this.done = done;
        this.total = total;
        this.points = points;
        this.job = job;
    }

    /**
     * A set mask bit keeps the old field: bit 2 keeps done, bit 4 keeps total, bit 8 keeps points.
     * For example, mask 12 takes only done from the arguments. Title and job are always carried
     * over from the original.
     */
    public static TransferProgress copy$default(TransferProgress progress, long done, long total, long points, int mask) {
        String title = progress.title;
        if ((mask & 2) != 0) {
            done = progress.done;
        }
        long newDone = done;
        if ((mask & 4) != 0) {
            total = progress.total;
        }
        long newTotal = total;
        if ((mask & 8) != 0) {
            points = progress.points;
        }
        return new TransferProgress(title, newDone, newTotal, points, progress.job);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferProgress)) {
            return false;
        }
        TransferProgress transferProgress = (TransferProgress) obj;
        // Title is compared through Objects2.equal and the job through its own equals, so two
        // snapshots are equal only if they refer to an equal Job.
        return Objects2.equal(this.title, transferProgress.title) && this.done == transferProgress.done && this.total == transferProgress.total && this.points == transferProgress.points && this.job.equals(transferProgress.job);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The title hash is folded through HashUtils.mix with each long field in turn, multiplier
        // 31, and the job's hash is added last.
        return this.job.hashCode() + HashUtils.mix(HashUtils.mix(HashUtils.mix(this.title.hashCode() * 31, 31, this.done), 31, this.total), 31, this.points);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TransferProgress(title=" + this.title + ", done=" + this.done + ", total=" + this.total + ", points=" + this.points + ", job=" + this.job + ")";
    }
}
