/*
 * A single no-argument callback that undoes work started earlier.
 */
package unnamed;

/**
 * Undoes what something started, when it ends (ActionRunner stops the location updates or the
 * satellites' status of a bound service).
 */
public interface CleanupAction {
    void run();
}
