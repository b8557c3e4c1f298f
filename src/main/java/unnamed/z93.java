/*
 * Answers the four inset edges from one fixed InsetsValues and ignores density and layout
 * direction, so left and right never swap in right-to-left layouts. The name is used only by
 * toString.
 */
package unnamed;

/**
 * Insets held as values under a name (the window insets type they stand for), as
 * NumberUtil.createEmptyPlaceholder makes them before the window reports any.
 */
public final class z93 implements InsetsValue {
    public final InsetsValues value;
    public final String name;

    public z93(InsetsValues value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return this.value.left;
    }

    @Override
    public final int getTop(Density density) {
        return this.value.top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return this.value.right;
    }

    @Override
    public final int getBottom(Density density) {
        return this.value.bottom;
    }

    @Override
    public final String toString() {
        // For example, the name ime with edges 0, 0, 0 and 24 prints ime(left=0, top=0, right=0,
        // bottom=24).
        return this.name + "(left=" + this.value.left + ", top=" + this.value.top + ", right=" + this.value.right + ", bottom=" + this.value.bottom + ')';
    }
}
