/*
 * Callback over three mutable states, with the type field choosing the behaviour. Type 0 routes an
 * incoming session into one of two states, depending on the Boolean in isSelecting. Every other
 * type stores the incoming point or contour in that and resets isSelecting and isSelected to
 * false. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionHandler implements Transform {

    public final int type;
    public final MutableState isSelecting;
    public final MutableState that;
    public final MutableState isSelected;

    /**
     * Parameters map to fields in order: the first goes to isSelecting, the second to that, and
     * the third to isSelected.
     */
    public SelectionHandler(MutableState isSelected, MutableState isSelectedState, MutableState isSelectingState, int typeValue) {
        this.type = typeValue;
        this.isSelecting = isSelected;
        this.that = isSelectedState;
        this.isSelected = isSelectingState;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.type) {
            case 0: {
                SessionEntity session = (SessionEntity) value;
                // When isSelecting holds true the session goes to that; otherwise it goes to
                // isSelected, and the other state is left unchanged.
                if (((Boolean) this.isSelecting.getValue()).booleanValue()) {
                    this.that.setValue(session);
                } else {
                    this.isSelected.setValue(session);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                MapPoint point = (MapPoint) value;
                // isSelecting is cleared before the point is stored and isSelected after it; the
                // default branch repeats this order for a contour.
                this.isSelecting.setValue(Boolean.valueOf(false));
                this.that.setValue(point);
                this.isSelected.setValue(Boolean.valueOf(false));

                return Unit.INSTANCE;
            }
            default: {
                Contour contour = (Contour) value;
                this.isSelecting.setValue(Boolean.valueOf(false));
                this.that.setValue(contour);
                this.isSelected.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            }
        }
    }
}
