/*
 * Supplies one fixed long, boxed into a Long on each get call.
 */
package unnamed;

public final class LongValueHolder implements ValueSource {
    public final long value;

    public LongValueHolder(long j) {
        this.value = j;
    }

    @Override
    public final Object get() {
        return Long.valueOf(this.value);
    }
}
