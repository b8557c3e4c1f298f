/*
 * Holds a Context and uses it for two jobs. The first starts a background initialization task. The
 * second resolves a font resource to a Typeface and applies its font variation settings, adjusting
 * the weight axis by the system font weight adjustment. The per-thread Paint in PaintHolder is
 * reset and reused on each call to derive the varied typeface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TypefaceLoader implements h90 {
    public final Context context;

    /**
     * Modes 1 and default store the application context, while mode 2 keeps the context exactly as
     * passed.
     */
    public TypefaceLoader(Context context, int i) {
        switch (i) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }

    @Override // unnamed.h90
    public void a(wd1 callback) {
        // With zero core threads, a maximum of one and an unbounded queue, tasks run one at a time
        // on a single worker that ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory("EmojiCompatInitializer"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The runnable is given the executor itself along with the callback.
        threadPoolExecutor.execute(new InitRunnable(this, callback, threadPoolExecutor, 1));
    }

    public Typeface createTypeface(ResourceFontKey resourceFontKey) {
        Paint paint;
        // Since the parameter already has this type, this test only catches null, which returns
        // null.
        if (!(resourceFontKey instanceof ResourceFontKey)) {
            return null;
        }
        Context context = this.context;
        Typeface typeface = FontFinder.findTypeface(resourceFontKey, context);
        List list = resourceFontKey.style.settings;
        ThreadLocal threadLocal = PaintHolder.paints;
        if (typeface == null) {
            return null;
        }
        // With no variation settings, the found typeface is returned as is and no Paint is
        // touched.
        if (list.isEmpty()) {
            return typeface;
        }
        ThreadLocal paints = PaintHolder.paints;
        Paint cachedPaint = (Paint) paints.get();
        if (cachedPaint == null) {
            Paint newPaint = new Paint();
            paints.set(newPaint);
            paint = newPaint;
        } else {
            paint = cachedPaint;
        }
        // The reused Paint may still carry another call's settings, so they are cleared before the
        // new typeface is set.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typeface);
        a30 locales = CellLists.getLocales(context);
        int i = 0;
        // The adjustment is read only on API 31 or later, and Integer.MAX_VALUE is the platform's
        // marker for an undefined adjustment. Either case leaves it at 0.
        if (Build.VERSION.SDK_INT >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
            i = context.getResources().getConfiguration().fontWeightAdjustment;
        }
        String str;
        if (i == 0) {
            str = d51.a(list, null, new ArgFunction(2, locales), 31);
        } else {
            // Shift the weight axis by the system font weight adjustment, adding one if missing.
            str = "";
            int index = 0;
            boolean hasWeight = false;
            while (index < list.size()) {
                VariationAxis variationAxis = (VariationAxis) list.get(index);
                float axisValue;
                if (Objects2.equal(variationAxis.tag(), "wght")) {
                    // The weight is shifted and kept in 1..1000. For example, 'wght' 700 with an
                    // adjustment of 300 becomes 1000.0, and 800 with 300 is clamped to 1000.0.
                    axisValue = MathUtils.clamp(variationAxis.value() + i, 1.0f, 1000.0f);
                    hasWeight = true;
                } else {
                    axisValue = variationAxis.value();
                }
                if (index != 0) {
                    str = str + ",";
                }
                // The string takes the form "'wdth' 75.0,'wght' 700.0", with axes joined by commas
                // in list order.
                str = str + "'" + variationAxis.tag() + "' " + axisValue;
                index++;
            }
            if (!hasWeight) {
                // A missing weight axis is assumed to be 400, so an adjustment of -100 appends
                // 'wght' 300.0.
                float weight = MathUtils.clamp(i + 400.0f, 1.0f, 1000.0f);
                if (!list.isEmpty()) {
                    str = str + ",";
                }
                str = str + "'wght' " + weight;
            }
        }
        paint.setFontVariationSettings(str);
        // The typeface is read back from the Paint after the settings are applied, not returned
        // from the original lookup.
        return paint.getTypeface();
    }
}
