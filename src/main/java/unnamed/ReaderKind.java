/*
 * Records, for each state object, a bit mask of the reader kinds that read it. record ORs a kind
 * in and isReadIn tests one bit, both under the map's lock.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Which kinds of reader have read a state object (Compose's ReaderKind): a composition (1), a
 * snapshot state observer (2), a derived state (4). An apply observer passes over changes that no
 * reader of its kind read (TaggedFunction 25). States are kept weakly: a state nobody holds any
 * more needs no record.
 */
public final class ReaderKind {
    public static final int COMPOSITION = 1;
    public static final int STATE_OBSERVER = 2;
    public static final int DERIVED_STATE = 4;

    /**
     * WeakHashMap is not thread-safe, so every access synchronizes on the map itself.
     */
    private static final Map<Object, Integer> kinds = new WeakHashMap<>();

    private ReaderKind() {
    }

    public static void record(Object state, int kind) {
        synchronized (kinds) {
            Integer before = kinds.get(state);
            // Example: recording kinds 1 and then 4 stores 5; isReadIn with 2 is then false and
            // with 4 true.
            kinds.put(state, (before == null ? 0 : before) | kind);
        }
    }

    public static boolean isReadIn(Object state, int kind) {
        synchronized (kinds) {
            Integer read = kinds.get(state);
            // A state that was never recorded, or whose entry was collected, reads as read by no
            // kind.
            return read != null && (read & kind) != 0;
        }
    }
}
