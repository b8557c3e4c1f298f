/*
 * Records the shared context's current time once per cycle and hands it back on collection:
 * tryMark stamps it and lowers the context's minTime, while collect emits the stamp and resets.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PendingTimestamp extends AbstractTask {
  public Cursor pending;
  /**
   * A negative value means unmarked, and tryMark only stamps while it is negative.
   */
  public long timestamp = -1L;

  @Override
  public final boolean tryMark(TaskContext context) {
    TaskState state = (TaskState) context;
    if (timestamp < 0L) {
      long time = state.time;
      if (time < state.minTime) {
        state.minTime = time;
      }

      timestamp = time;
      return true;
    }

    return false;
  }

  @Override
  public final Continuation[] collect(TaskContext context) {
    TaskState state = (TaskState) context;
    long timestamp = this.timestamp;
    this.timestamp = -1L;
    this.pending = null;
    return state.emit(timestamp);
  }
}
