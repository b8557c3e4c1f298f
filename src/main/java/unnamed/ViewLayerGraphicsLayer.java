package unnamed;

import android.os.Build;
import android.view.View;

/**
 * A graphics layer over the render node that API levels before 29 keep hidden: it is reached by
 * reflection, so making one throws where the platform does not have it (ViewCompositionHost then
 * falls back to a view in its layer container for good). The canvas holder and the draw scope
 * are what the layer records its content with.
 */
public final class ViewLayerGraphicsLayer implements GraphicsLayer {
    public final View ownerView;
    public final LayerCanvasHelper canvasHelper;
    public final CanvasDrawScope drawScope;
    public final Object renderNode;

    public ViewLayerGraphicsLayer(View ownerView, LayerCanvasHelper canvasHelper, CanvasDrawScope drawScope) throws ReflectiveOperationException {
        this.ownerView = ownerView;
        this.canvasHelper = canvasHelper;
        this.drawScope = drawScope;
        this.renderNode = Class.forName("android.view.RenderNode").getMethod("create", String.class, View.class).invoke(null, "Compose", ownerView);
    }

    @Override
    public final void release() {
        // API 28 named it discardDisplayList; the levels before, destroyDisplayListData.
        String name = Build.VERSION.SDK_INT >= 28 ? "discardDisplayList" : "destroyDisplayListData";
        try {
            this.renderNode.getClass().getMethod(name).invoke(this.renderNode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
