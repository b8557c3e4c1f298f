/*
 * One method; each implementation decides what cancelling an already finished thing does.
 */
package unnamed;

/**
 * Something pending that can be called off, such as a runnable posted to a handler.
 */
public interface Cancelable {
    void cancel();
}
