package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clickable modifiers: the layout runs onClick when tapped while enabled, and reports its
 * presses to an interaction source.
 */
public class Clickables {
    /**
     * Bit 0 of mask leaves enabled at its default, true.
     */
    public static UiModifier clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Position role, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        return modifier.then(new MapOverlayElement(null, enabled, true, onClickLabel, role, onClick));
    }

    /**
     * A clickable that reports to the given interaction source.
     */
    public static UiModifier clickable(ComposeModifier modifier, ContentSource interactionSource, Function0 onClick) {
        return modifier.then(new MapOverlayElement(interactionSource, true, false, null, null, onClick));
    }
}
