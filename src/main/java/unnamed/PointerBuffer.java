/*
 * Wraps one ArrayList of modifier nodes that callers fill and read directly; clear empties it in
 * place, so the same buffer serves each pointer in turn.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The result of one hit test (Compose's HitTestResult): the pointer-input nodes under a pointer,
 * outermost first. PagerState fills it for each pointer that goes down and clears it once the
 * path is recorded, so that one pointer's nodes never mix with the next one's.
 */
public final class PointerBuffer {
    public final ArrayList<ModifierNode> entries = new ArrayList<>();

    public final void clear() {
        this.entries.clear();
    }
}
