/*
 * Singleton helpers that read and write an android.graphics.Paint's color and blend mode,
 * converting through ColorBuilder and BlendModes.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorUtil {
    public static final PaintColorUtil INSTANCE;

    static {
        PaintColorUtil paintColorUtil = new PaintColorUtil();
        INSTANCE = paintColorUtil;
    }

    // Increments the color space id in the low 6 bits when it is 16 or higher.
    public final long roundColorLong(Paint paint) {
                long value = paint.getColorLong();
        // For example, low bits 20 become 21 with the upper bits kept, and any value below 16
        // passes through as read.
        long mask = value & 63;
        if (mask < 16) {
            return value;
        }
        long floor = mask + (long) 1;
        long rounded = value & ~63L;
        return rounded | floor;
    }

    public final void setBlendMode(Paint paint, int mode) {
        paint.setBlendMode(BlendModes.toBlendMode(mode));
    }

    public final void setColorLong(Paint paint, long color) {
        paint.setColor(ColorBuilder.toArgb(color));
    }
}
