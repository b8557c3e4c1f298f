package unnamed;

/**
 * Scrolling containers: the remembered scroll state and the modifier that makes a layout scroll
 * its content along one axis. Callers name them in several ways; each name below is the same
 * thing. The flag of the modifiers says the axis: true scrolls vertically, false horizontally.
 */
public class ScrollModifiers {
    /** A scroll state kept by the composition at this call site, starting at the top. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    public static ScrollState scrollState(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    /** The modifier after which the content scrolls by state along the axis. */
    public static UiModifier scroll(ComposeModifier modifier, ScrollState state, boolean vertical) {
        return modifier.then(new ScrollingLayoutElement(state, vertical));
    }

    public static UiModifier horizontalScroll(ComposeModifier modifier, ScrollState state, boolean vertical) {
        return scroll(modifier, state, vertical);
    }

    public static UiModifier scrollable(ComposeModifier modifier, ScrollState state, boolean vertical) {
        return scroll(modifier, state, vertical);
    }
}
