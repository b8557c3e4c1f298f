/*
 * Wraps a single MutableState. The field is final, so the holder always owns the same state and
 * only that state's value changes.
 */
package unnamed;

/**
 * A progress as a share done, from 0 to 1, kept in a state so that what shows it recomposes:
 * FlowEmitter (tag 4) sets it from each value of a flow of progress.
 */
public final class ProgressHolder {
    public final MutableState progress;

    public ProgressHolder(MutableState progress) {
        this.progress = progress;
    }
}
