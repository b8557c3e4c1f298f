package unnamed;

import java.util.ArrayList;

public final class ListSetFunction implements pi0 {
    public final int index;

    public ListSetFunction(int index) {
        this.index = index;
    }

    /**
     * Returns a copy of the state in which only the color at index is replaced; the original list
     * is left unchanged.
     */
    @Override
    public final Object f(Object state, Object newColor) {
        StateHolder4 stateHolder4 = (StateHolder4) state;
        go color = (go) newColor;
        long colorValue = color.a;
        ArrayList arrayList = new ArrayList(stateHolder4.colors.items);
        // Throws IndexOutOfBoundsException when index is outside the current list.
        arrayList.set(this.index, color);
        // Only the colors argument is given; the other slots are passed as null, with 767 as the
        // mask passed along with them.
        return StateHolder4.copy(stateHolder4, null, null, null, null, null, null, null, null, new StableList(arrayList), null, 767);
    }
}
