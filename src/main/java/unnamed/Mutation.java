/*
 * An immutable pair of a Priority and a Job, set only by the constructor, which checks neither for
 * null.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * The mutation a MutationQueue holds: its priority and the job cancelled when another replaces it.
 */
public final class Mutation {
    public final Priority priority;
    public final Job cancellation;

    public Mutation(Priority priority, Job cancellation) {
        this.priority = priority;
        this.cancellation = cancellation;
    }
}
