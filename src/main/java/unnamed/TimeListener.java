/*
 * A LifecycleCallbacks that is also told frame times through onTime.
 */
package unnamed;

public interface TimeListener extends LifecycleCallbacks {
    void onTime(long frameTime);
}
