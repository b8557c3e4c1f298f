/*
 * Wraps one platform Bitmap; width and height are read from it on each call rather than stored.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap to draw, over the platform bitmap.
 */
public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    public final int getHeight() {
        return this.bitmap.getHeight();
    }
}
