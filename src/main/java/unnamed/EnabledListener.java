/*
 * A single callback that takes the new enabled flag and returns nothing.
 */
package unnamed;

/**
 * What keeps a back callback's readiness beside its registration (RangeState): f sets it, as the
 * predictive back handler does when it is enabled or disabled.
 */
public interface EnabledListener {
    void f(boolean enabled);
}
