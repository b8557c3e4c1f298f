/*
 * An immutable pair of flags fixed at construction; popUpToId uses 0 instead of null to mean that
 * nothing is popped.
 */
package unnamed;

/**
 * How to go to a destination: with singleTop the destination already on top is kept instead of
 * pushed again; popUpToId (0 for none) pops the entries above that destination's entry first.
 */
public final class NavigationOptions {
    public final boolean singleTop;
    public final int popUpToId;

    public NavigationOptions(boolean singleTop, int popUpToId) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
    }
}
