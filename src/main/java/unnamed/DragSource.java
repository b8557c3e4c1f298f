/*
 * Two constants, RECEIVER and DISPLACEMENT, with no fields or behavior.
 */
package unnamed;

public enum DragSource {
    RECEIVER,
    DISPLACEMENT;

    DragSource() {}
}
