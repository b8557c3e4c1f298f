package unnamed;

import kotlinx.coroutines.Job;

/**
 * A type under its compiled name, known from one lambda (DispatchTask kind 0): it holds the job of
 * work it started, which the lambda cancels.
 */
public final class IconRow1Degrees {
    public final Job handle;

    public IconRow1Degrees(Job handle) {
        this.handle = handle;
    }
}
