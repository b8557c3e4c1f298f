/*
 * A fixed-size pool whose connections array and permits semaphore both start at capacity. The
 * describe method writes a readable dump of both for diagnostics.
 */
package unnamed;

import java.util.concurrent.Semaphore;

/**
 * One pool of database connections: a fixed number of slots, each empty until a connection is
 * opened in it, and the permits of the slots not taken.
 */
public final class ConnectionSlots {
    public final int capacity;
    public final Object[] connections;
    public final Semaphore permits;

    public ConnectionSlots(int capacity) {
        this.capacity = capacity;
        this.connections = new Object[capacity];
        this.permits = new Semaphore(capacity);
    }

    /** The pool's state for a timeout message: its size, the free permits, then each slot. */
    public final void describe(StringBuilder sb) {
        // Because super.toString() is Object's identity form, the dump names this pool instance
        // rather than listing its contents.
        sb.append('\t').append(super.toString()).append(" (capacity=").append(this.capacity)
                .append(", permits=").append(this.permits.availablePermits()).append(")\n");
        for (int i = 0; i < this.capacity; i++) {
            // Slots are numbered from 1, so a pool of capacity 2 prints [1] and [2]; a slot with
            // no connection prints as null.
            sb.append("\t\t[").append(i + 1).append("] - ").append(this.connections[i]).append('\n');
        }
    }
}
