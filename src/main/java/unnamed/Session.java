/*
 * Declares only stop, with no arguments and no result, for ending the work.
 */
package unnamed;

/**
 * A session of work that its owner can stop: an engine's, or a filter's while it is enabled.
 */
public interface Session {
    void stop();
}
