/*
 * A Density that also reports whether it is active and which layout direction applies.
 */
package unnamed;

public interface LayoutDirectionHolder extends Density {

    boolean isActive();

    LayoutDirection getLayoutDirection();
}
