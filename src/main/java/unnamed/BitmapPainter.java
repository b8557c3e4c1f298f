/*
 * Paints a whole ImageBitmap scaled to the draw scope's area, with the scope size rounded to whole
 * pixels. Width and height travel packed in one long, width in the high 32 bits and height in the
 * low 32 bits. The constructor checks that this size fits inside the bitmap before the painter can
 * be used. Alpha and the color filter are mutable and go into every draw call. Equality and
 * hashing cover the image, the packed size and the filter quality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;
    public final long srcSize;
    public final int filterQuality;
    public final long dstSize;
    public float alpha;
    public ColorFilter colorFilter;

    public BitmapPainter(ImageBitmap image2) {
        super();
        // Packs width into the upper half and height into the lower half, so a 640x480 bitmap
        // gives (640L << 32) | 480. The mask stops the int height from sign-extending over the
        // width bits.
        long v1 = (long) image2.bitmap.getWidth() << 32 | image2.bitmap.getHeight() & 0xFFFFFFFFL;
        this.image = image2;
        this.srcSize = v1;
        this.filterQuality = 1;
        // Unpacks the width again. The size must be non-negative in both halves and no larger than
        // the bitmap; otherwise construction ends with the "Failed requirement." error.
        int v7 = (int) (this.srcSize >> 32);
        if (v7 >= 0) {
            int v5 = (int) (this.srcSize & 0xFFFFFFFFL);
            if (v5 >= 0 && v7 <= image2.bitmap.getWidth() && v5 <= image2.bitmap.getHeight()) {
                this.dstSize = this.srcSize;
                this.alpha = 1f;
                return;
            }
        }
        GammaCurve.throwIllegalArgumentMessage("Failed requirement.");
        throw null;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter2) {
        this.colorFilter = colorFilter2;
    }

    @Override
    public final long getIntrinsicSize() {
        return CursorUtils.toIntrinsicSize(this.dstSize);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // The scope size holds two float bit patterns. Each is rounded to an int and repacked the
        // same way, so 100.4 x 50.6 becomes 100 x 51.
        long size = (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
        DrawScope.drawImage$default(drawScope, this.image, this.srcSize, 0L, size, this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) other;
        if (Objects2.equal(this.image, bitmapPainter.image)
                && Offset2.isEqual(0L, 0L)
                && Dimensions.isEqual(this.srcSize, bitmapPainter.srcSize)
                && this.filterQuality == bitmapPainter.filterQuality) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Feeds the image hash, a constant 0 for the source offset and the packed size through
        // HashUtils.mix, then adds the filter quality. This matches the fields compared in equals.
        int hashCode = HashUtils.mix(HashUtils.mix(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        return Integer.hashCode(this.filterQuality) + hashCode;
    }

    @Override
    public final String toString() {
        String str = Offset2.format(0L);
        String str2 = Dimensions.format(this.srcSize);
        int i7 = this.filterQuality;
        String quality = i7 == 0 ? "None" : i7 == 1 ? "Low" : i7 == 2 ? "Medium" : i7 == 3 ? "High" : "Unknown";
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + str + ", srcSize=" + str2 + ", filterQuality=" + quality + ")";
    }
}
