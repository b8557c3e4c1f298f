/*
 * Keeps a running int total in a buffered flow. add reads the newest buffered value and pushes
 * that value plus the increment, and getValue returns the newest value boxed.
 */
package unnamed;

public final class WindowedIntCounter extends BufferedFlow implements ValueSource {
    public WindowedIntCounter(int i, int i2, BufferOverflowMode bufferOverflowMode) {
        super(i, i2, bufferOverflowMode);
    }

    public final void add(int i) {
        // The read and the push happen under one lock, so two concurrent adds are serialized and
        // neither increment is lost.
        synchronized (this) {
            Object[] obj = this.buffer;
            // the newest buffered value sits just before the end of the replay window
            push(((Number) obj[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & obj.length - 1]).intValue() + i);
        }
    }

    @Override
    public final Object getValue() {
        int intValue;
        synchronized (this) {
            Object[] obj = this.buffer;
            intValue = ((Number) obj[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & obj.length - 1]).intValue();
        }
        return Integer.valueOf(intValue);
    }
}
