/*
 * Adds one shared constant to ListState: y, built once when the interface is first initialised.
 */
package unnamed;

/**
 * The state of a lazy list (LayoutInfo3) under the name the compiled screens type it by; y is its
 * saver (the first shown item and how much of it is scrolled off).
 */
public interface s21 extends ListState {
    xc2 y = ze0.K0(new yq(16), new m21(0, null));
}
