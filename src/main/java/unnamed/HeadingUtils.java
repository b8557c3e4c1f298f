/*
 * Gathers unrelated statics under one name: a list membership test, a suspending scroll that
 * reports the pixels it consumed, and a composable that draws a marker's glyph. The protected
 * constructor allows subclasses but stops direct construction from outside the package.
 */
package unnamed;

import java.util.List;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The route walk's: whether a stop's number is among the stop numbers that already have a marker
 * (NearestItemResolver skips those stops).
 */
// Open to subclasses: the throttle state (Throttle) is made as its subclass, as the program was
// built.
public class HeadingUtils {
    protected HeadingUtils() {
    }

    /** Children stacked from the top (a column's default arrangement), as the settings sections name it. */
    public static final ArrangementStrategy top = AlignmentDefaults.TOP;

    public static boolean listContains(int number, List numbers) {
        // The number is boxed as an Integer, so only Integer elements can match; a Long holding
        // the same number is not equal to it and does not count.
        return numbers.contains(Integer.valueOf(number));
    }

    /**
     * Scrolls the list by value pixels in a scroll of its own and gives back how many it moved
     * (less than value at an edge). The frame keeps the consumed pixels while the scroll runs.
     */
    public static Object awaitFloatResult(LayoutInfo3 state, float value, kotlin.coroutines.Continuation continuation) {
        ContinuationImpl2 frame;
        // A frame that already belongs to this method and has the top bit of its label set is
        // being resumed, so the bit is cleared and the frame is reused. Any other continuation is
        // wrapped in a new frame.
        if (continuation instanceof ContinuationImpl2 && (((ContinuationImpl2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationImpl2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl2(continuation);
        }
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(frame.result);
                // The holder is kept on the frame so that, after a suspension, case 1 can still
                // read the pixels consumed.
                ScopeTarget consumed = new ScopeTarget();
                frame.scope = consumed;
                frame.label = 1;
                // The label is set to 1 before the call, so a resumption continues in case 1
                // rather than starting the scroll again.
                Object outcome = state.process(InputMode.Default, new RequestOptions(consumed, value, null, 0), frame);
                // The scroll suspended; the caller gets the marker, and the result is read later
                // in case 1.
                if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return consumed.consumed;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                return frame.scope.consumed;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * screens': a marker's mark, size sp high: its emoji, or else the glyph of its shape
     * (MarkerCards.SHAPES) in its colour from the palette's marker swatches.
     */
    public static void icon(MapPoint point, float size, Composer composer, int changed) {
        List swatches = ((StateHolder4) composer.consume(LocalTheme.KEY)).marker.swatches;
        // The colour index is clamped into the swatch list: with 6 swatches, index 9 becomes 5 and
        // index -1 becomes 0.
        long color = ((ColorDefaults) swatches.get(Math.min(Math.max(point.colorIndex, 0), swatches.size() - 1))).value;
        // An empty emoji string counts as no emoji, so the shape glyph is drawn instead.
        boolean emoji = point.emoji != null && !point.emoji.isEmpty();
        // The shape index is clamped the same way, into the bounds of SHAPES.
        String glyph = emoji ? point.emoji : MarkerCards.SHAPES[Math.min(Math.max(point.shapeIndex, 0), MarkerCards.SHAPES.length - 1)];
        TextComposableKt.text(glyph, DpUnit.INSTANCE, color, TextUnits.sp(size), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
    }
}
