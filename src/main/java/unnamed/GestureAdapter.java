/*
 * Receives the gestures of a GestureController's detector and keeps that controller in a final
 * field for as long as the adapter lives.
 */
package unnamed;

import android.view.GestureDetector;

/**
 * The listener a GestureController's detector calls; it holds the controller so that it can reach
 * its listener and its state.
 */
public final class GestureAdapter extends GestureDetector.SimpleOnGestureListener {
    public final GestureController controller;

    public GestureAdapter(GestureController controller) {
        this.controller = controller;
    }
}
