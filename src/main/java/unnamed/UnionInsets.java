/*
 * Combines two insets by taking the larger value on each side. Each getter asks both parts for
 * their own value.
 */
package unnamed;

/**
 * Insets that cover both of two others: the larger of the two on each side.
 */
public final class UnionInsets implements InsetsValue {
    public final InsetsValue first;
    public final InsetsValue second;

    public UnionInsets(InsetsValue first, InsetsValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        // Example: one part has left 8 and the other has left 16, so the union's left is 16.
        return Math.max(this.first.getLeft(density, direction), this.second.getLeft(density, direction));
    }

    @Override
    public final int getTop(Density density) {
        // Top and bottom take no layout direction, so they are passed only the density.
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return Math.max(this.first.getRight(density, direction), this.second.getRight(density, direction));
    }

    @Override
    public final int getBottom(Density density) {
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    @Override
    public final String toString() {
        // The ∪ sign shows that the two parts are joined. This text is for debugging only and no
        // code uses it for any logic.
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
