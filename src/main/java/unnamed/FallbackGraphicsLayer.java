package unnamed;

import android.view.View;

/**
 * A graphics layer as a view of its own in the host's layer container, where no render node can
 * be had: the view is added when the layer is made and taken out when it is released.
 */
public final class FallbackGraphicsLayer implements GraphicsLayer {
    public final LayerHost container;
    public final View view;

    public FallbackGraphicsLayer(LayerHost container) {
        this.container = container;
        this.view = new View(container.getContext());
        container.addView(this.view);
    }

    @Override
    public final void release() {
        this.container.removeViewInLayout(this.view);
    }
}
