/*
 * Carries one message string, fixed at construction, and no other state.
 */
package unnamed;

/**
 * A task made for later (DeferredAction kind 0): it carries the message it was made with, for
 * whoever runs it to report.
 */
public final class DeferredTask {
    public final String message;

    public DeferredTask(String message) {
        this.message = message;
    }
}
