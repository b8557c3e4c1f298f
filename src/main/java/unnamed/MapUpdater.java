/*
 * Placement block for one of the two child placeables of its ExportDispatch, chosen by kind. Kind
 * 0 places primaryPlaceable within primarySize, and any other kind places secondaryPlaceable
 * within secondarySize. The offset comes from the layout's alignment, computed left to right.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MapUpdater extends Lambda implements Transform {
    public final int kind;
    public final ExportDispatch owner;

    public MapUpdater(ExportDispatch exportDispatch, int i) {
        super(1);
        this.kind = i;
        this.owner = exportDispatch;
    }

    @Override
    public final Object transform(Object obj) {
        ExportDispatch exportDispatch = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                PlacementScope layout = (PlacementScope) obj;
                Placeable placeable = exportDispatch.primaryPlaceable;
                placeable.getClass();
                long size = exportDispatch.primarySize;
                // width and height packed into one long
                PlacementScope.place(layout, placeable, exportDispatch.layout.alignment.align((long) placeable.width << 32 | 0xffffffffL & placeable.height, size, LayoutDirection.Ltr));
                return unit;
            }
            default: {
                PlacementScope layout2 = (PlacementScope) obj;
                Placeable placeable2 = exportDispatch.secondaryPlaceable;
                placeable2.getClass();
                long size2 = exportDispatch.secondarySize;
                PlacementScope.place(layout2, placeable2, exportDispatch.layout.alignment.align((long) placeable2.width << 32 | 0xffffffffL & placeable2.height, size2, LayoutDirection.Ltr));
                return unit;
            }
        }
    }
}
