/*
 * Holds a platform AccessibilityNodeInfo for one virtual node so the delegate can keep and later
 * adjust the focused nodes' bounds.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The platform's node info that an accessibility service holds for a virtual node (as
 * AccessibilityNodeInfoCompat wraps it); the delegate keeps the ones of the focused nodes to move
 * their bounds when the content scrolls.
 */
public final class AccessibilityNodeWrapper {
    /**
     * Final, but the node it points to can still be changed, as moving its bounds on scroll does.
     */
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
