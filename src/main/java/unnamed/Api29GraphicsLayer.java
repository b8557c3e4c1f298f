package unnamed;

import android.graphics.RenderNode;

/**
 * A graphics layer over the platform's public render node (API 29 and later).
 */
public final class Api29GraphicsLayer implements GraphicsLayer {
    public final RenderNode renderNode = new RenderNode("graphicsLayer");

    @Override
    public final void release() {
        this.renderNode.discardDisplayList();
    }
}
