/*
 * Builds clickable modifiers by chaining one MapOverlayElement onto the given modifier. The two
 * overloads differ only in the source, flags, label and role they put into it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clickable modifiers: the layout runs onClick when tapped while enabled, and reports its
 * presses to an interaction source.
 */
public class Clickables {
    /**
     * Bit 0 of mask leaves enabled at its default, true. A control handed no action (one whose
     * action the first commit lost, as the contour sheet's export) is shown but does not click.
     */
    public static UiModifier clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Position role, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        // The element is enabled only when enabled is true and there is an action, so a null
        // onClick stays disabled even when mask forces enabled.
        return modifier.then(new MapOverlayElement(null, enabled && onClick != null, true, onClickLabel, role, onClick));
    }

    /**
     * A clickable that reports to the given interaction source.
     */
    public static UiModifier clickable(ComposeModifier modifier, ContentSource interactionSource, Function0 onClick) {
        return modifier.then(new MapOverlayElement(interactionSource, true, false, null, null, onClick));
    }
}
