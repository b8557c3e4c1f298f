/*
 * Keeps the drawing state of one graphics layer hosted by a container view: cached transform and
 * inverse matrices, size, density, layout direction, and whether the layer is queued for drawing.
 * A size change re-registers the layer through invalidateLayer, and a position change tells the
 * view's parent, with the container notified first when out-of-frame mode is on. Registration
 * places the layer in the container's draw pool, or in its fallback pool when the container is
 * attached; drawLayer draws the layer and then unregisters it. getTransformMatrix rebuilds the
 * matrix from the platform layer's translation, rotation, scale and pivot only when matrixDirty is
 * set, and getInverseMatrix caches an inverse behind inverseDirty.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function2;

public final class LayerDrawingState implements LayerHandle {
    public final CompositionHost layerContext;
    public final OutOfFrameExecutorProvider containerView;
    public Function2 drawBlock;
    public Supplier invalidateCallback;
    public final float[] transformMatrix;
    public final CanvasDrawScope scratchPath;
    /**
     * True while the layer sits in one of the container's pools waiting to draw. Only
     * setRegistered changes it, which keeps the flag and pool membership in step.
     */
    public boolean isRegistered;
    public boolean isDisposed;
    public LayerModel layerModel;
    /**
     * Allocated on first use by getInverseMatrix. A NaN in element 0 records that the last
     * inversion failed.
     */
    public float[] inverseMatrix;
    /**
     * The transform origin, read as fractions of size when drawLayer derives the pivot. It starts
     * at TransformOrigin.Center.
     */
    public long explicitSize;
    public FlowFactory transformOrigin;
    public Density outline;
    public LayoutDirection layoutDirection;
    public final Predicate invalidateAction;
    public int retainCount;

    /**
     * While set, the next getTransformMatrix or getInverseMatrix call recomputes; each getter
     * clears its own flag.
     */
    public boolean matrixDirty;
    public boolean inverseDirty;
    /**
     * Holds whether the last built transform is the identity, and getInverseMatrix then returns
     * the transform itself as its inverse.
     */
    public boolean isInvertible = true;
    public boolean hasChanged;
    /**
     * Packs width in the high 32 bits and height in the low 32 bits as ints, as drawLayer unpacks
     * it.
     */
    public long size = 9223372034707292159L;

    public LayerDrawingState(LayerModel layerModel, CompositionHost layerContext, OutOfFrameExecutorProvider containerView, Function2 drawBlock, Supplier invalidateCallback) {
        this.layerModel = layerModel;
        this.layerContext = layerContext;
        this.containerView = containerView;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;

        this.transformMatrix = MatrixUtils.identity();
        this.outline = Closeables.unitSize();
        this.layoutDirection = LayoutDirection.Ltr;
        this.scratchPath = new CanvasDrawScope();
        this.explicitSize = TransformOrigin.Center;
        // Installed as the layer model's draw block on every drawLayer call.
        this.invalidateAction = new Predicate(23, this);
    }

    /**
     * Returns null when the transform has no inverse. If inverseDirty is false on the very first
     * call, the freshly allocated identity is returned.
     */
    public final float[] getInverseMatrix() {
        float[] tmp = inverseMatrix;
        if (tmp == null) {
            tmp = MatrixUtils.identity();
            inverseMatrix = tmp;
        }
        if (!inverseDirty) {
            // NaN means inversion failed
            if (Float.isNaN(tmp[0])) return null;
        } else {
            inverseDirty = false;
            float[] matrix = getTransformMatrix();
            // An identity transform is its own inverse, so the inversion and the cached buffer are
            // skipped.
            if (isInvertible) {
                return matrix;
            }
            // invertMatrix4x4 writes into tmp. On failure, the NaN marker makes later clean calls
            // return null without retrying.
            boolean success = ComposeMapUtilsKt.invertMatrix4x4(matrix, tmp);
            if (!success) {
                // Mark inverse as NaN — inversion failed
                tmp[0] = Float.NaN;
                return null;
            }
        }
        return tmp;
    }

    /**
     * Rebuilds transformMatrix in place, so every caller gets the same array, and a later rebuild
     * overwrites what they hold.
     */
    public final float[] getTransformMatrix() {
        boolean dirty = this.matrixDirty;
        float[] m = transformMatrix;
        if (dirty) {
            LayerModel layer = this.layerModel;
            long pivot = layer.pivotOffset;
            GraphicsLayer gl = layer.layer;
            // unspecified pivot: fall back to the center of the layer
            if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
                pivot = FlowFactory.center(FlowFactory.toSize(size));
            }
            // The pivot packs x in the high 32 bits and y in the low 32 bits, each as raw float
            // bits.
            float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
            float tx = gl.getTranslationX();
            float ty = gl.getTranslationY();
            float rotX = gl.getRotationX();
            float rotY = gl.getRotationY();
            float rotZ = gl.getRotationZ();
            float scaleX = gl.getScaleX();
            float scaleY = gl.getScaleY();

            // Degrees are multiplied by pi/180 for Math.sin and Math.cos. Rotation about X first
            // turns the Y translation into a y and z pair, then rotation about Y mixes the x
            // translation with that z.
            double radX = rotX * 0.017453292519943295;
            float sinX = (float) Math.sin(radX);
            float cosX = (float) Math.cos(radX);
            float negSinX = -sinX;
            float rotatedTy = ty * cosX - 0.0F * sinX;
            float rotatedTz = 0.0F * cosX + ty * sinX;

            double radY = rotY * 0.017453292519943295;
            float sinY = (float) Math.sin(radY);
            float cosY = (float) Math.cos(radY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float finalTx = rotatedTz * sinY + tx * cosY;
            float finalTz = rotatedTz * cosY + -tx * sinY;

            double radZ = rotZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radZ);
            float cosZ = (float) Math.cos(radZ);
            float negSinZ = -sinZ;

            // The upper 3x3 combines the Z, X and Y rotations, scales its first row by scaleX and
            // its second by scaleY, and leaves the third row unscaled.
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXcosY * 1.0F;

            // An array shorter than 16 is left as it is, yet the dirty flag below is still
            // cleared.
            if (m.length >= 16) {
                m[0] = m00; m[1] = m01; m[2] = m02; m[3] = 0f;
                m[4] = m10; m[5] = m11; m[6] = m12; m[7] = 0f;
                m[8] = m20; m[9] = m21; m[10] = m22; m[11] = 0f;
                float negPivotX = -pivotX;
                // These terms move the pivot to the origin, apply the 3x3, add the rotated
                // translation and move back. With no rotation or translation, scale 2 and pivot
                // (10, 10), m[12] = 2*-10 - 10*0 + 0 + 10 = -10, so the pivot point 10 still maps
                // to 10.
                m[12] = m00 * negPivotX - pivotY * m10 + finalTx + pivotX;
                m[13] = m01 * negPivotX - pivotY * m11 + rotatedTy + pivotY;
                m[14] = negPivotX * m02 - pivotY * m12 + finalTz;
                m[15] = 1f;
            }
            matrixDirty = false;
            // The identity check feeds isInvertible, which getInverseMatrix uses as its shortcut.
            isInvertible = DistanceUtil.isIdentity(m);
        }
        return m;
    }

    public final void invalidateLayer() {
        // Repeat calls while already registered do nothing, and so do calls after finish, because
        // isDisposed is set.
        if (!isRegistered && !isDisposed) {
            containerView.invalidate();
            setRegistered(true);
        }
    }

    public final void updatePosition(long newPosition) {
        boolean outOfFrame = OutOfFrameExecutorProvider.isOutOfFrameEnabled();
        OutOfFrameExecutorProvider view = containerView;
        if (outOfFrame) {
            view.notifyLayerChange(-4.0F);
        }
        LayerModel layer = this.layerModel;
        long position = layer.position;
        // The platform layer moves only when the packed position differs, with x in the high 32
        // bits and y in the low 32 bits as ints. The parent is told of the invalidation in every
        // case.
        if (!Offset2.areEqual(position, newPosition)) {
            layer.position = newPosition;
            long size = layer.layerSize;
            int x = (int) (newPosition >> 32);
            int y = (int) (newPosition & 4294967295L);
            GraphicsLayer gl = layer.layer;
            gl.setPosition(x, y, size);
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    public final void setSize(long layerSize) {
        // An equal size is ignored. A new size reaches the platform layer only at the next
        // drawLayer, which invalidateLayer schedules.
        if (!Dimensions.areEqual(layerSize, size)) {
            if (OutOfFrameExecutorProvider.isOutOfFrameEnabled()) {
                containerView.notifyLayerChange(-4.0F);
            }
            size = layerSize;
            invalidateLayer();
        }
    }

    public final void setRegistered(boolean registered) {
        if (registered != isRegistered) {
            isRegistered = registered;
            OutOfFrameExecutorProvider view = containerView;
            ElementList drawPool = view.drawPool;
            boolean isAttached = view.isAttached;
            // Unregistering removes the layer from both pools only while the container is not
            // attached; when the container is attached, nothing is removed here.
            if (!registered) {
                if (!isAttached) {
                    drawPool.remove(this);
                    ElementList fallback = view.fallbackPool;
                    if (fallback != null) fallback.remove(this);
                }
            } else if (!isAttached) {
                drawPool.add(this);
            } else {
                ElementList fallback = view.fallbackPool;
                if (fallback == null) {
                    // The fallback pool is created on first use with room for 16 entries.
                    fallback = new ElementList(new Object[16]);
                    view.fallbackPool = fallback;
                }
                fallback.add(this);
            }
        }
    }

    public final void drawLayer() {
        OutOfFrameExecutorProvider.isOutOfFrameEnabled();
        // Only a registered layer draws, and setRegistered(false) at the end makes each
        // invalidation produce exactly one draw.
        if (!isRegistered) return;

        // With a non-centre origin and a changed size, the pivot is the origin fractions times the
        // size. For example, origin (0.5, 0) on a 200x100 size gives pivot (100, 0), packed as
        // float bits.
        if (!TransformOrigin.areEqual(explicitSize, TransformOrigin.Center)
                && !Dimensions.areEqual(layerModel.layerSize, size)) {
            LayerModel layer = layerModel;
            long origin = explicitSize;
            float pctW = Float.intBitsToFloat((int) (origin >> 32));
            long sz = size;
            float pctH = Float.intBitsToFloat((int) (origin & 4294967295L));
            float scaledW = (int) (sz >> 32) * pctW;
            float scaledH = (int) (sz & 4294967295L) * pctH;
            long packedW = (long) Float.floatToRawIntBits(scaledW) << 32;
            long packedH = (long) Float.floatToRawIntBits(scaledH) & 4294967295L;
            long newSize = packedW | packedH;
            if (!Meters.sameValue(layer.pivotOffset, newSize)) {
                layer.pivotOffset = newSize;
                layer.layer.setPivotOffset(newSize);
            }
        }

        LayerModel layer2 = layerModel;
        Density density = outline;
        LayoutDirection ld = layoutDirection;
        long graphicsContext = size;
        GraphicsLayer layerImpl = layer2.layer;

        // A new size goes to the platform layer together with the stored position. A pivot equal
        // to the packed value tested in getTransformMatrix is flagged and recomputed by
        // updatePivot.
        if (!Dimensions.areEqual(layer2.layerSize, graphicsContext)) {
            layer2.layerSize = graphicsContext;
            long position = layer2.position;
            layerImpl.setPosition((int) (position >> 32), (int) (position & 4294967295L), graphicsContext);
            if (layer2.pivotOffset == 9205357640488583168L) {
                layer2.hasPivot = true;
                layer2.updatePivot();
            }
        }
        // Density, layout direction and invalidateAction are copied onto the model before every
        // draw, so the platform layer draws with current values.
        layer2.density = density;
        layer2.layoutDirection = ld;
        Predicate invalidate = this.invalidateAction;
        layer2.drawBlock = invalidate;
        layerImpl.draw(density, ld, layer2, layer2.drawBlock);
        setRegistered(false);
    }

    /**
     * The layer's settings as a graphics layer block would set them: its transform as the platform
     * layer holds it, about the transform origin, at the layer's size and density.
     */
    @Override
    public final GraphicsLayerScope scope() {
        GraphicsLayer gl = this.layerModel.layer;
        GraphicsLayerScope scope = new GraphicsLayerScope();
        scope.translationX = gl.getTranslationX();
        scope.translationY = gl.getTranslationY();
        scope.rotationX = gl.getRotationX();
        scope.rotationY = gl.getRotationY();
        scope.rotationZ = gl.getRotationZ();
        scope.scaleX = gl.getScaleX();
        scope.scaleY = gl.getScaleY();
        // The origin comes from explicitSize, not from the pivot stored on the model.
        scope.transformOrigin = this.explicitSize;
        scope.size = FlowFactory.toSize(this.size);
        scope.density = this.outline;
        scope.layoutDirection = this.layoutDirection;
        return scope;
    }

    /**
     * Ends the layer: it draws nothing more, leaves the owner's draw pools and goes back to the host
     * that handed it out.
     */
    @Override
    public final void finish() {
        this.drawBlock = null;
        this.invalidateCallback = null;
        this.isDisposed = true;
        // Runs after isDisposed is set, so a later invalidateLayer cannot register the layer
        // again.
        setRegistered(false);
        this.layerContext.disposeComposition(this.layerModel);
    }
}
