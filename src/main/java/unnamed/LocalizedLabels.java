package unnamed;

/**
 * Named by several parts of the program. lang's: UNINITIALIZED, the mark that a lazy value
 * (SafeLazy) holds until it is first computed; no computed value is ever this object.
 */
public class LocalizedLabels {
    public static final LocalizedLabels UNINITIALIZED = new LocalizedLabels();

    /** The window metrics before SDK 30: the display's size and density. */
    public static final ViewportBounds FALLBACK = (context, density) -> {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowMetrics(new android.graphics.Rect(0, 0, metrics.widthPixels, metrics.heightPixels), metrics.density);
    };

    /** The labels the data gives, suspending while they load (LazyContinuation is the frame). */
    public Object loadLabels(LabelData data, kotlin.coroutines.Continuation continuation) {
        return data.load(continuation);
    }

    /** A gradient down the whole height through colors, top to bottom (the signal scale's bar). */
    public static GradientBrush buildEmptyTrack(java.util.ArrayList colors) {
        return new GradientBrush(colors, 0L, Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
    }
}
