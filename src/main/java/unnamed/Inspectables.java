/*
 * Holds the single shared no-op inspector info; its transform ignores the record and returns Unit,
 * so the record is left as it was given.
 */
package unnamed;

import kotlin.Unit;

/**
 * Inspector infos. NONE is the one a modifier gives when it tells the inspector nothing about
 * itself (Compose's NoInspectorInfo): it leaves the record as it is.
 */
public final class Inspectables {
    public static final InspectableInfo NONE = new NoInfo();

    private Inspectables() {
    }

    static final class NoInfo implements InspectableInfo {
        @Override
        public Object transform(Object record) {
            return Unit.INSTANCE;
        }
    }
}
