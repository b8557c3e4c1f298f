/*
 * A callback that receives one time value in milliseconds.
 */
package unnamed;

/** Takes a time in milliseconds (CoroutineTask2 4: when a recording was stopped). */
public interface ClockSink {
    void accept(long timeMillis);
}
