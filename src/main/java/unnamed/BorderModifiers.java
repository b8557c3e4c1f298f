/*
 * Holds stateless static helpers, each a single forward: onto the modifier chain, to Bundles, or
 * to the node's owner. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Pair;

/**
 * Statics the callers name BorderModifiers.x: bundleOf (Bundles.bundleOf), as the
 * saved-state-handles provider calls it.
 */
public final class BorderModifiers {

    /** The modifier with a key handler after it (KeyInputElement): the handler gets the keys of the focused field inside. */
    public static ComposeModifier withKeyHandler(ComposeModifier modifier, Transform onKeyEvent) {
        return modifier.then(new KeyInputElement(onKeyEvent));
    }
    private BorderModifiers() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return Bundles.bundleOf(pairs);
    }
    /**
     * The node's semantics changed (its text, a state it reports): the owner view tells the
     * accessibility services that its content changed, so that they read it again.
     */
    public static void invalidateSemantics(ModifierNode node) {
        OutOfFrameExecutorProvider owner = ModifierNode.requireOwner(node);
        // TYPE_WINDOW_CONTENT_CHANGED is the Android event type for a change inside a window's
        // content, not a change of the window itself.
        owner.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
