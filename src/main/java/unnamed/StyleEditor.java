/*
 * Wraps a map from target to style in one snapshot state that starts empty.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The style overrides being edited, by target. They are held in a snapshot state, a new map for
 * each change, so what reads them shows a change at once.
 */
public final class StyleEditor {
    public final SnapshotMutableState overrides = new SnapshotMutableState(Collections.emptyMap(), EqualityPolicy.STRUCTURAL);

    /** The override of target, or null while it has none. */
    public PaddedStyle get(StyleTarget target) {
        return (PaddedStyle) ((Map) this.overrides.getValue()).get(target);
    }

    public void set(StyleTarget target, PaddedStyle style) {
        // The current map is copied rather than changed, and the copy is stored unmodifiable, so a
        // map read earlier keeps its content. A null style is stored as a value, and get then
        // returns null as if there were none.
        Map next = new HashMap((Map) this.overrides.getValue());
        next.put(target, style);
        this.overrides.setValue(Collections.unmodifiableMap(next));
    }
}
