package unnamed;

import kotlinx.coroutines.channels.Channel;

/**
 * Where the debug events of the process go while the debug log is on: each row is queued for the
 * writer of the debug database. The queue is unlimited and never closed, so writing never blocks
 * and never fails in a sensor or location callback.
 */
public final class LogSink {
    public final Channel queue;

    public LogSink(Channel queue) {
        this.queue = queue;
    }

    public final void write(DebugEventRow row) {
        queue.offer(row);
    }
}
