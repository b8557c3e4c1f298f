/*
 * Position and both pressed flags are fixed at construction; only consumed can change, and it
 * starts false. A press began in this event when pressed is true and previousPressed false.
 */
package unnamed;

/**
 * One pointer's change in an event from an indirect touch device (a touchpad that is not the
 * screen): where it is, whether it is pressed now and was before, and whether it was consumed.
 */
public final class TouchChange {
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public TouchChange(long position, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
