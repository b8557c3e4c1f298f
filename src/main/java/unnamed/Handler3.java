package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Handler3 {
    // Holds the callback registry, or the current text when built without a cursor helper.
    public Object callbacks;
    // Holds the range state, or a reusable two-element range array.
    public final Object buffer;
    // The back callback registered with a navigation-event dispatcher; only with a cursor helper.
    public ActionBridge callback;

    public abstract void release();

    /** updateRange, as the text iterators (TextSegmenter) call it. */
    public final int[] range(int start, int end) {
        return updateRange(start, end);
    }

    /**
     * With a cursor helper, callbacks holds a CallbackRegistry and buffer a RangeState, so getText
     * and updateRange fail with a ClassCastException on such an instance.
     */
    public Handler3(CursorUtils cursorUtils) {
        callbacks = new CallbackRegistry(0, this);
        buffer = new RangeState(this, cursorUtils);
        // What a navigation-event dispatcher takes directly (BackCallbackRegistry.register): a
        // bridge over the registry, listed there so that enabling the registry reaches it.
        CallbackRegistry registry = (CallbackRegistry) callbacks;
        callback = new ActionBridge(registry, new CallbackHandler(registry, null));
        registry.first.add(callback);
    }

    /**
     * Without a cursor helper, callbacks starts null, so getText throws until text is assigned.
     */
    public Handler3() {
        buffer = new int[2];
    }

    public String getText() {
        String text = (String) callbacks;
        if (text == null) {
            ObjectUtils.throwUninitialized("text");
            throw null;
        }
        return text;
    }

    /**
     * Returns null for a negative end or an empty range; otherwise overwrites and returns the same
     * buffer array each time. For example, (3, 7) gives [3, 7].
     */
    public int[] updateRange(int token, int maxDepth) {
        if (token >= 0 && maxDepth >= 0 && token != maxDepth) {
            int[] range = (int[]) buffer;
            range[0] = token;
            range[1] = maxDepth;
            return range;
        } else {
            return null;
        }
    }

    /**
     * Valid only for instances built with a cursor helper.
     */
    public boolean isEnabled() {
        return ((CallbackRegistry) callbacks).enabled && ((RangeState) buffer).ready;
    }

    public void reset() {
    }

    public void onKey(Key key) {
    }

    /** A back gesture's first event as a bridge hands it on (ActionBridge kind 0). */
    public void handleEvent(Key key) {
        onKey(key);
    }

    /** A completed back as a bridge hands it on (ActionBridge kind 0). */
    public void acquire() {
        clear();
    }

    public void clear() {
    }
}
