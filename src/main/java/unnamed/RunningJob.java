package unnamed;

import kotlinx.coroutines.Job;

/**
 * One session of a "cancel the previous one" session slot (CoroutineTask variant 22): the job of
 * the scope it runs in, so a newer session can cancel and join it, and the value made for it.
 */
public final class RunningJob {
    public final Job job;
    public final Object value;

    public RunningJob(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
