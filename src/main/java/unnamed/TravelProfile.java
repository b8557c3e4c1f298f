/*
 * Holds one nullable speed, fixed once the object is constructed.
 */
package unnamed;

/** How the route is travelled: the speed it is timed at, in metres a second (the fix's speed), or null while none is known. */
public final class TravelProfile {
    public final Float speed;

    public TravelProfile(Float speed) {
        this.speed = speed;
    }
}
