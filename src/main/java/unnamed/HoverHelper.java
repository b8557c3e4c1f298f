/*
 * A static forwarder with no state: applyDraw passes its arguments to DrawModifiers.drawBehind
 * unchanged and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Draw modifiers under the name ComposableLambda calls them by.
 */
public final class HoverHelper {
    private HoverHelper() {
    }

    /** DrawModifiers.drawBehind: block draws behind the content. */
    public static UiModifier applyDraw(ComposeModifier modifier, Function1 block) {
        return DrawModifiers.drawBehind(modifier, block);
    }
}
