/*
 * Declares the abstract view group that holds a compose view's layer-drawing views; it only passes
 * the context to ViewGroup, leaving layout to subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The view group a compose view adds to itself once, to hold the views that draw its graphics
 * layers (ViewCompositionHost.ensureGraphicsLayer hands back its container as one); it does not
 * clip them, and the views it holds lay themselves out.
 */
public abstract class LayerHost extends ViewGroup {
    public LayerHost(Context context) {
        super(context);
    }
}
