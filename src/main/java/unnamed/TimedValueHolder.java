/*
 * Holds a fixed capacity and two times; startTime starts at Long.MIN_VALUE and lastTime at 0.
 */
package unnamed;

public final class TimedValueHolder {
    public long lastTime;
    public final int capacity;
    public long startTime;

    public TimedValueHolder(int capacity) {
        this.capacity = capacity;
        this.startTime = Long.MIN_VALUE;
    }
}
