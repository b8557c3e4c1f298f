package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import land.vekha.R;
import kotlin.jvm.functions.Function2;

public abstract class ChartPathUtils {
    /**
     * Paints a text layout at topLeft. Bits in flags swap arguments for defaults: 2 sets color to
     * ColorDefaults.unspecified, 8 sets alpha to NaN, and 64 drops paintStyle so the brush's paint is
     * used.
     */
    public static void drawLayerContent(DrawScope drawScope, TextLayoutResult layoutResult, long color, long topLeft, float alpha, PaintStyle paintStyle, int flags) {
        try {
            if ((flags & 2) != 0) {
                color = ColorDefaults.unspecified;
            }
            if ((flags & 8) != 0) {
                alpha = Float.NaN;
            }
            PaintStyle paintStyle1;
            if ((flags & 64) != 0) {
                paintStyle1 = null;
            } else {
                paintStyle1 = paintStyle;
            }
            Brush brush = layoutResult.layoutInput.styleSpec.style;
            Shadow shadow = brush.shadow;
            DecorationSpec decorationSpec = brush.decoration;
            if (paintStyle1 == null) {
                paintStyle1 = brush.paint;
            }
            Canvas canvas3 = drawScope.getCanvas();
            // Every way out, normal or thrown, restores the canvas to this save count, which
            // undoes the translate and the clip.
            long cnt = canvas3.saveCount();
            canvas3.getLayerScope().begin();
            Xform transform6;
            boolean needsClip;
            try {
                transform6 = (Xform) canvas3.transform;
                // topLeft packs x as float bits in the high 32 bits and y in the low 32.
                transform6.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                needsClip = layoutResult.needsClip();
            } catch (Throwable error) {
                StringFormat.restoreState(canvas3, cnt);
                throw error;
            }
            TextPainter painter = layoutResult.painter;
            TextLayoutParams layoutInput = layoutResult.layoutInput;
            try {
                // Clips only when the layout needs it and overflow is not 3. The clip rect is the
                // layout size, with width in the high 32 bits and height in the low 32.
                if (needsClip && layoutInput.overflow != 3) {
                    long size2 = layoutResult.size;
                    ((Canvas) transform6.canvas).getLayerScope().applyClip(0.0f, 0.0f, (int) (size2 >> 32), (int) (size2 & 0xffffffffL), 1);
                }
                GetPojoTypeDescriptor styleSpec = layoutInput.styleSpec;
                TextSpan spanStyle = styleSpec.style.spanStyle.getShadow();
                // The shadow paint path is taken only when there is a span shadow and color is
                // exactly 16. A NaN alpha then falls back to the span style's alpha.
                if (spanStyle != null && color == 16L) {
                    DatabaseRunner.paintWithShadow(painter, drawScope.getCanvas().getLayerScope(), spanStyle, Float.isNaN(alpha) ? styleSpec.style.spanStyle.getAlpha() : alpha, shadow, decorationSpec, paintStyle1);
                } else {
                    painter.paint(drawScope.getCanvas().getLayerScope(), DistanceUtil.resolveOrDefault(alpha, color != 16L ? color : styleSpec.getSize()), shadow, decorationSpec, paintStyle1);
                }
            } catch (Throwable error) {
                StringFormat.restoreState(canvas3, cnt);
                throw error;
            }
            StringFormat.restoreState(canvas3, cnt);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same Throwable unwrapped, checked exceptions included.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast is erased at runtime, so any Throwable leaves without being declared or wrapped.
     * This method never returns; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
