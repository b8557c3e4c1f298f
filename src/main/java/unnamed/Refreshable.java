/*
 * Adds a refresh call to the LifecycleCallbacks contract for implementers.
 */
package unnamed;

public interface Refreshable extends LifecycleCallbacks {
    void refresh();
}
