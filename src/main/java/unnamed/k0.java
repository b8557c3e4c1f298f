/*
 * Waiting threads form a singly linked list through b, and both fields are volatile so that
 * changes are seen across threads.
 */
package unnamed;

/**
 * A thread waiting for a future (l0), as the compiled code names it: the thread (a) and the next
 * waiter (b).
 */
public final class k0 {
    public volatile Thread a;
    public volatile k0 b;
}
