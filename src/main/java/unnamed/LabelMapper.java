/*
 * Maps a list item to the text it is joined by; the kind fixed at construction decides which type
 * the item is cast to.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The label a list joins its items by, by kind: 20 a marker's name (MapPoint), 21 a contour's in conflict (Conflict). */
public final class LabelMapper implements Function1 {
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Any kind other than 20 is treated as a Conflict, so an item of the other type fails with
        // ClassCastException.
        switch (this.kind) {
            case 20:
                return ((MapPoint) item).name;
            default:
                return ((Conflict) item).name;
        }
    }
}
