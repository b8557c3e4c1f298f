/*
 * Declares what the view that takes touch events offers: conversion of packed positions both ways
 * between the screen and its own space, its focus owner, and its fallback key handling. The static
 * onKeyEvent boxes the result of the view's own dispatch so that it can be returned where an
 * Object is expected.
 */
package unnamed;

/**
 * Maps positions (packed floats, x high) between the screen and the view that takes the touch
 * events, for the touch events' pointers (PointerTracker): raw screen positions become the view's
 * own, and where the platform gives no raw position of a pointer, the view's own become the
 * screen's.
 */
public interface PointerConverter {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);

    /** The owner's focus (the view that maps the positions is the owner of the nodes in it). */
    FocusManager getFocusOwner();

    /** The view's own key handling, for a key that no key input node took. */
    boolean dispatchKeyEventToView(android.view.KeyEvent event);

    /** A key that the focus owner passed on goes to the view's own handling (Compose's super.dispatchKeyEvent). */
    static Object onKeyEvent(PointerConverter owner, android.view.KeyEvent event) {
        return Boolean.valueOf(owner.dispatchKeyEventToView(event));
    }
}
