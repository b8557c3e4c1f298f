package unnamed;

import kotlin.math.MathKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.Unit;

/**
 * Holds many small conversions, chosen by caseId. Cases 11 to 28 convert values to and from
 * animation vectors.
 */
public final class ValueConverter implements Transform {
    public final int caseId;

    public ValueConverter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object transform(Object obj) {
        int caseId = this.caseId;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 6: {
                StyledRange range = (StyledRange) obj;
                Object item = range.item;
                if (item instanceof StyleAnnotation) {
                    Quad quad = ((StyleAnnotation) item).style();
                    if (quad != null && (quad.first != null || quad.second != null || quad.third != null || quad.fourth != null)) {
                        Object annotation = range.item;
                        annotation.getClass();
                        Quad styleQuad = ((StyleAnnotation) annotation).style();
                        TextSpanStyle spanStyle;
                        // With no first style, a default span style is used; the mask 65535 marks
                        // all sixteen fields as unset.
                        if (styleQuad == null || (spanStyle = styleQuad.first) == null) {
                            spanStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        StyledRange[] ranges = new StyledRange[2];
                        int start = range.start;
                        int end = range.end;
                        ranges[0] = range;
                        // An annotation that has a style keeps the original range and also gets a
                        // styled copy over the same start and end.
                        ranges[1] = new StyledRange(spanStyle, start, end);
                        return ArraysKt.listOf(ranges);
                    }
                }
                return ArraysKt.listOf(new StyledRange[]{range});
            }
            case 9: {
                TimedTransition transition = (TimedTransition) obj;
                long previousDuration = transition.duration;
                StateObserver observer = transition.observer;
                if (observer != null) {
                    observer.observe(transition, ComposableLambdas.stateCallback, transition.onChange);
                }
                // The observer may change the duration; resync the seek state if it did.
                long newDuration = transition.duration;
                if (previousDuration != newDuration) {
                    SeekState seek = transition.seek;
                    if (seek != null) {
                        if (seek.position > newDuration) {
                            transition.clearSeek();
                        } else {
                            seek.duration = newDuration;
                            if (seek.target == null) {
                                seek.progress = Rounding.toLong((1.0 - seek.easing.valueAt(0)) * transition.duration);
                            }
                        }
                    } else if (newDuration != 0L) {
                        transition.startSeek();
                    }
                }
                return unit;
            }
        }
    }
}
