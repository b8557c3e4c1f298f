/*
 * Declares one callback that delivers a value tagged with a request code.
 */
package unnamed;

/** Takes a value under a request code: the channel a deferred result is sent through (DeferredCallback). */
public interface Sender {
    void send(int requestCode, Object value);
}
