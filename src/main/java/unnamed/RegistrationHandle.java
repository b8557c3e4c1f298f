/*
 * Declares the start and stop calls that a lifecycle-bound registration receives.
 */
package unnamed;

/** A registration that runs only while its lifecycle is started: started and stopped with it. */
public interface RegistrationHandle {
    void start();

    void stop();
}
