/*
 * Aliases one curve from CurveTable; the class has no state and no instances.
 */
package unnamed;

/**
 * Easing curves under the name the compiled screens read them by: b linear out, slow in (the
 * switch's throw).
 */
public final class b80 {
    public static final FloatMapper b = CurveTable.linearOutSlowIn;

    private b80() {
    }
}
