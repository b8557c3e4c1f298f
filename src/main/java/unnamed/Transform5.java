/*
 * Holds one view reference, set once by the constructor.
 */
package unnamed;

/** A type under its compiled name, known from one lambda (DispatchTask kind 21): the view it works on. */
public final class Transform5 {
    public final Object view;

    public Transform5(Object view) {
        this.view = view;
    }
}
