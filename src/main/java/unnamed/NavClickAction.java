/*
 * A Supplier made for each bar entry. get compares the entry's index with the selected one, calls
 * onNavigate only when they differ, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * The click of one bottom bar entry: going to the entry's destination. Tapping the entry that is
 * already shown does nothing, so the destination keeps its state. The density was taken along by
 * the bar's lambda; the click itself needs only the positions.
 */
public final class NavClickAction implements Supplier {
    public final int index;
    public final int selectedIndex;
    public final Density density;
    public final Transform onNavigate;

    public NavClickAction(int index, int selectedIndex, Density density, Transform onNavigate) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.density = density;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object get() {
        // Example: index 2 with selectedIndex 2 does nothing; index 1 with selectedIndex 2 hands
        // 1, boxed as an Integer, to onNavigate, such as NavBarSelect, which reads it as a Number.
        if (this.index != this.selectedIndex) {
            this.onNavigate.transform(Integer.valueOf(this.index));
        }
        return Unit.INSTANCE;
    }
}
