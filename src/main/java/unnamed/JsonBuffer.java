/*
 * Collects text into a pooled char array. appendRaw copies strings in after length and relies on
 * ensureCapacity to grow the array. toString reads the first length chars, and release offers the
 * array back to the shared pool under the pool's lock.
 */
package unnamed;

/**
 * Builds the JSON text of one encoding in a char array taken from the shared pool (AppState.shared)
 * and handed back to it by release, so that repeated encodings reuse their arrays.
 */
public final class JsonBuffer {
    /** Above this many pooled chars, released arrays are dropped instead of kept. */
    public static final int MAX_CHARS_IN_POOL = 2 * 1024 * 1024;

    /**
     * Must be set before the first append, since nothing here allocates it; after release the
     * array belongs to the pool.
     */
    public char[] chars;
    public int length;

    public final void appendRaw(String text) {
        int count = text.length();
        if (count == 0) {
            return;
        }
        ensureCapacity(length, count);
        text.getChars(0, count, chars, length);
        length += count;
    }

    /**
     * Makes room for additional chars after oldSize, at least doubling the array when it grows, and
     * gives back oldSize.
     */
    public final int ensureCapacity(int oldSize, int additional) {
        int newSize = oldSize + additional;
        if (chars.length <= newSize) {
            // Example: 16 chars, length 10, adding 6: newSize 16 is not below 16, so the array
            // grows to max(16, 20) = 20.
            char[] grown = new char[Math.max(newSize, oldSize * 2)];
            System.arraycopy(chars, 0, grown, 0, Math.min(chars.length, grown.length));
            chars = grown;
        }
        return oldSize;
    }

    public final void release() {
        AppState pool = AppState.shared;
        synchronized (pool) {
            // An array that would bring the pooled total to the limit or past it is not kept.
            if (pool.count + chars.length < MAX_CHARS_IN_POOL) {
                pool.count += chars.length;
                pool.store.addLast(chars);
            }
        }
    }

    @Override
    public final String toString() {
        return new String(chars, 0, length);
    }
}
