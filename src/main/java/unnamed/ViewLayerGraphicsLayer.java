/*
 * Implements GraphicsLayer by driving a platform render node entirely through reflection. The
 * constructor creates the node, and the property getters and setters forward to its methods by
 * name. draw opens a recording canvas sized to the layer and lets GraphicsLayer.record paint the
 * block into it with the shared draw scope and canvas helper. It then ends the recording even if
 * painting throws. After construction, every reflective failure surfaces as an unchecked
 * IllegalStateException.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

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
        // create is static, so the receiver passed to invoke is null. A missing class or method
        // propagates from the constructor as a ReflectiveOperationException.
        this.renderNode = Class.forName("android.view.RenderNode").getMethod("create", String.class, View.class).invoke(null, "Compose", ownerView);
    }

    @Override
    public final void release() {
        // API 28 named it discardDisplayList; the levels before, destroyDisplayListData.
        String name = Build.VERSION.SDK_INT >= 28 ? "discardDisplayList" : "destroyDisplayListData";
        try {
            // Discarding frees the recorded content; a failing lookup or call becomes an
            // IllegalStateException.
            this.renderNode.getClass().getMethod(name).invoke(this.renderNode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final float getTranslationX() {
        // Reflection boxes the float result, and the cast and unboxing turn it back into a float.
        return (Float) call("getTranslationX", new Class[0]);
    }

    @Override
    public final float getTranslationY() {
        return (Float) call("getTranslationY", new Class[0]);
    }

    @Override
    public final float getRotationX() {
        return (Float) call("getRotationX", new Class[0]);
    }

    @Override
    public final float getRotationY() {
        return (Float) call("getRotationY", new Class[0]);
    }

    @Override
    public final float getRotationZ() {
        // The hidden node names the rotation about the z axis plain "rotation", as View does.
        return (Float) call("getRotation", new Class[0]);
    }

    @Override
    public final float getScaleX() {
        return (Float) call("getScaleX", new Class[0]);
    }

    @Override
    public final float getScaleY() {
        return (Float) call("getScaleY", new Class[0]);
    }

    @Override
    public final void setPosition(int x, int y, long size) {
        // The size packs the width in the high 32 bits and the height in the low 32 bits. For x
        // 10, y 20, width 100 and height 50, the bounds become left 10, top 20, right 110, bottom
        // 70.
        call("setLeftTopRightBottom", new Class[] {int.class, int.class, int.class, int.class}, x, y, x + (int) (size >> 32),
                y + (int) (size & 0xffffffffL));
    }

    @Override
    public final void setPivotOffset(long pivot) {
        // The pivot long holds two float bit patterns, x in the high half and y in the low half,
        // and each is unpacked with intBitsToFloat.
        call("setPivotX", new Class[] {float.class}, Float.intBitsToFloat((int) (pivot >> 32)));
        call("setPivotY", new Class[] {float.class}, Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
    }

    @Override
    public final void draw(Density density, LayoutDirection layoutDirection, LayerModel layer, Function1 block) {
        long size = layer.layerSize;
        // start opens a recording of the layer's width and height and returns the canvas the block
        // draws into.
        android.graphics.Canvas recording = (android.graphics.Canvas) call("start", new Class[] {int.class, int.class}, (int) (size >> 32),
                (int) (size & 0xffffffffL));
        try {
            GraphicsLayer.record(this.drawScope, this.canvasHelper.canvas, recording, density, layoutDirection, size, block);
        } finally {
            // end takes the platform's display list canvas class, which only the node's own method names.
            for (Method method : this.renderNode.getClass().getMethods()) {
                if (method.getName().equals("end") && method.getParameterTypes().length == 1) {
                    try {
                        method.invoke(this.renderNode, recording);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Calls the hidden node's method of that name and parameter types. */
    private Object call(String name, Class[] types, Object... args) {
        try {
            // getMethod finds only public methods, including inherited ones. Because
            // InvocationTargetException is a ReflectiveOperationException, exceptions thrown by
            // the hidden method also end up wrapped as IllegalStateException.
            return this.renderNode.getClass().getMethod(name, types).invoke(this.renderNode, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
