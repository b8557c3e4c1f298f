/*
 * Holds the mutable settings a layer block writes, starting from identity values that reset
 * restores, along with the size, density and layout direction the block can read. matrix turns the
 * 3D rotation, Z rotation, scale and translation into a platform matrix about a pivot taken from
 * the transform origin times the size. isIdentity tells whether any drawing setting differs from
 * the defaults.
 */
package unnamed;

/**
 * What a graphics layer block sets for the content of a layout: a transform about the transform
 * origin (fractions of the size, packed floats), an alpha, and a clip to a shape.
 */
public final class GraphicsLayerScope implements Density {
    // 0x3f0000003f000000 packs (0.5, 0.5): the centre.
    public static final long CENTER = 0x3f0000003f000000L;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    public long transformOrigin = CENTER;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor = ColorDefaults.black;
    public long spotShadowColor = ColorDefaults.black;
    /** The size of the layout, packed floats. */
    public long size = 0x7fc000007fc00000L;
    /**
     * Density 1 and font scale 1 apply until a real density is assigned; getDensity and
     * getFontScale forward to whichever density is set.
     */
    public Density density = new DensityImpl(1.0f, 1.0f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /**
     * Back to the values a layer has when its block sets nothing.
     */
    public final void reset() {
        // Only block-set fields go back to their defaults; size, density and layout direction are
        // kept, since they describe the layout and not what the block set.
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.shadowElevation = 0.0f;
        this.rotationX = 0.0f;
        this.rotationY = 0.0f;
        this.rotationZ = 0.0f;
        this.cameraDistance = 8.0f;
        this.transformOrigin = CENTER;
        this.shape = null;
        this.clip = false;
        this.ambientShadowColor = ColorDefaults.black;
        this.spotShadowColor = ColorDefaults.black;
    }

    @Override
    public float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.density.getFontScale();
    }

    /**
     * The layer's transform of the content (without the position), as a platform matrix.
     */
    public final android.graphics.Matrix matrix() {
        // The size packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits.
        float width = Float.intBitsToFloat((int) (this.size >> 32));
        float height = Float.intBitsToFloat((int) (this.size & 0xffffffffL));
        // The origin is a fraction of the size: CENTER on a 200 by 100 layer gives a pivot of
        // (100, 50).
        float pivotX = Float.intBitsToFloat((int) (this.transformOrigin >> 32)) * width;
        float pivotY = Float.intBitsToFloat((int) (this.transformOrigin & 0xffffffffL)) * height;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // The camera is built only for an X or Y rotation, so flat layers skip the 3D projection.
        if (this.rotationX != 0.0f || this.rotationY != 0.0f) {
            android.graphics.Camera camera = new android.graphics.Camera();
            // The camera's distance on z sets how strong the perspective of the X and Y rotations
            // looks; a larger distance flattens it.
            camera.setLocation(0.0f, 0.0f, -this.cameraDistance);
            camera.rotateX(this.rotationX);
            camera.rotateY(-this.rotationY);
            camera.getMatrix(matrix);
            // Translating by minus the pivot before and by the pivot after makes the camera
            // rotation turn about the pivot instead of the top left corner.
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }
        // These steps are appended after the 3D part in the order rotation, scale, translation, so
        // the translation itself is neither rotated nor scaled.
        matrix.postRotate(this.rotationZ, pivotX, pivotY);
        matrix.postScale(this.scaleX, this.scaleY, pivotX, pivotY);
        matrix.postTranslate(this.translationX, this.translationY);
        return matrix;
    }

    /**
     * Whether the layer changes anything about how its content is drawn.
     */
    public final boolean isIdentity() {
        // cameraDistance, transformOrigin, shape and the shadow colours are not checked, because
        // they have no effect unless rotation, scale, clip or elevation is also set.
        return this.scaleX == 1.0f && this.scaleY == 1.0f && this.alpha == 1.0f && this.translationX == 0.0f && this.translationY == 0.0f
                && this.rotationX == 0.0f && this.rotationY == 0.0f && this.rotationZ == 0.0f && !this.clip && this.shadowElevation == 0.0f;
    }
}
