/*
 * A mutable float box, shared by reference so every holder sees each change.
 */
package unnamed;

/** How far a search (SearchSession) has moved along its axis in all, in pixels. */
public final class StateRef {
    public float value;
}
