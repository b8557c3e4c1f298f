/*
 * Wraps one ViewStructure in a final field, set once at construction and never replaced.
 */
package unnamed;

import android.view.ViewStructure;

/**
 * The view structure a content capture event hands to the capture session for a node that
 * appeared.
 */
public final class StructureSnapshot {
    public final ViewStructure structure;

    public StructureSnapshot(ViewStructure structure) {
        this.structure = structure;
    }
}
