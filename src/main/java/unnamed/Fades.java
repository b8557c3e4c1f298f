/*
 * Pure forwarding: both methods pass the spec and the defaults bit flags unchanged to
 * AnimationDefaults2 and return its result, so behaviour changes belong there.
 */
package unnamed;

/**
 * The fade transitions under the names the navigation host's transition lambdas call them by
 * (SwitchFunction2 20-23): AnimationDefaults2's; bit 0 of defaults takes the default spring.
 */
public final class Fades {
    private Fades() {
    }

    public static EnterSpec fadeIn(StatefulMarker spec, int defaults) {
        return AnimationDefaults2.enterFadeTransition(spec, defaults);
    }

    public static ExitSpec fadeOut(StatefulMarker spec, int defaults) {
        return AnimationDefaults2.exitFadeTransition(spec, defaults);
    }
}
