/*
 * Orders a recomposer's states by declaration, so compareTo checks follow this order; moving a
 * constant changes what those checks mean.
 */
package unnamed;

/**
 * The states of a recomposer, in the order that compareTo relies on: every state after
 * ShuttingDown can still take work, and from Idle on the recomposer is running.
 */
public enum RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
