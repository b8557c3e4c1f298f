package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Widgets and modifiers under the holder name several screens call them by (Widgets' buttons and
 * headers; paddings; the selectable modifier). Other parts add theirs.
 */
public class ComposeRuntime extends Widgets {
    protected ComposeRuntime() {
    }

    /** A density of one pixel a dp, unscaled (until a view gives the real one). */
    public static Scale f() {
        return UiStrings.UNIT_SCALE;
    }

    /** Paddings (dp) left and right, top and bottom. */
    public static UiModifier padding(ComposeModifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /** Paddings (dp) left and right, top and bottom; a set bit of mask (1, 2) leaves that pair at 0. */
    public static UiModifier paddingWithDefaults(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.padding(modifier, horizontal, vertical, mask);
    }

    /** The same paddings, under the name the settings section calls them by. */
    public static UiModifier padded$default(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return paddingWithDefaults(modifier, horizontal, vertical, mask);
    }

    /** Paddings (dp) on the four sides; a set bit of mask (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    public static UiModifier offset(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /** An item of a group of which one is selected: tapping it runs onClick; role says what it is. */
    public static UiModifier selectable(ComposeModifier modifier, boolean selected, Position role, Function0 onClick) {
        return Clickables.clickable(modifier, true, null, role, onClick, 0);
    }
}
