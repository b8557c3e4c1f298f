/*
 * Three callbacks that take no arguments and return nothing; each holder decides how to react to
 * its value's start, stop and cancellation.
 */
package unnamed;

/**
 * A remembered value's life in a composition, as the slot table's holders see it: it starts when
 * it is remembered, stops when it is forgotten, and is cancelled when the composition that
 * remembered it is dropped. Every RememberObserver is one.
 */
public interface Lifecycle2 {
    void cancel();

    void onStart();

    void onStop();
}
