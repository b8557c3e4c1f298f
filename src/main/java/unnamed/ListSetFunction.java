package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class ListSetFunction implements Function2 {
    public final int index;

    public ListSetFunction(int index) {
        this.index = index;
    }

    /**
     * Returns a copy of the state in which only the color at index is replaced; the original list
     * is left unchanged.
     */
    @Override
    public final Object invoke(Object state, Object newColor) {
        StateHolder4 stateHolder4 = (StateHolder4) state;
        ColorDefaults color = (ColorDefaults) newColor;
        long colorValue = color.value;
        ArrayList arrayList = new ArrayList(stateHolder4.marker.swatches);
        // Throws IndexOutOfBoundsException when index is outside the current list.
        arrayList.set(this.index, color);
        // Only the marker argument is given; the other slots are passed as null, with 767 as the
        // mask passed along with them.
        return StateHolder4.copy(stateHolder4, null, null, null, null, null, null, null, null, new MarkerColors(arrayList), null, 767);
    }
}
