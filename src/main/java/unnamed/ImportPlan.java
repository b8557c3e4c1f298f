/*
 * Passes a geometry import plan's three lists unchanged to GeometryImportPlan, adding no state or
 * behaviour of its own.
 */
package unnamed;

import java.util.List;

/**
 * The plan of a geometry import as CoroutineTask2 3 makes it: where each point goes (refs), the new
 * markers (fresh) and what happens to each contour (fates).
 */
public final class ImportPlan extends GeometryImportPlan {
    public ImportPlan(List refs, List fresh, List fates) {
        super(refs, fresh, fates);
    }
}
