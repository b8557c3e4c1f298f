/*
 * Holds a Thread given at construction and returns that same instance from getThread.
 */
package unnamed;

public final class CurrentThreadRef extends ThreadHolder {
    public final Thread thread;

    public CurrentThreadRef(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
