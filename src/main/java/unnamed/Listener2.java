/*
 * Two no-argument callbacks, begin and end, that return nothing.
 */
package unnamed;

public interface Listener2 {
    void begin();
    void end();
}
