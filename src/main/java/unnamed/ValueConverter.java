/*
 * Function object whose caseId picks one of many small conversions. These include packing and
 * unpacking two-float or two-int values to and from animation vectors, one- and four-dimensional
 * vector conversions, and stepping database statements. Other cases split styled ranges or resync
 * a timed transition's seek state after an observer pass. Several cases only cast their argument
 * and return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import kotlin.math.MathKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.Unit;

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
            case 8: {
                // Advances the statement by one row and returns whether a row was available.
                SQLiteStatement cursor = (SQLiteStatement) obj;
                cursor.getClass();
                return cursor.step();
            }
            case 6: {
                StyledRange range = (StyledRange) obj;
                Object item = range.item;
                if (item instanceof StyleAnnotation) {
                    Quad quad = ((StyleAnnotation) item).style();
                    // A style quad with at least one non-null part adds a second range over the
                    // same span; otherwise the range comes back alone in a one-element list.
                    if (quad != null && (quad.first != null || quad.second != null || quad.third != null || quad.fourth != null)) {
                        Object annotation = range.item;
                        annotation.getClass();
                        Quad styleQuad = ((StyleAnnotation) annotation).style();
                        TextSpanStyle spanStyle;
                        // Only the quad's first style is used; when it is missing, a default-built
                        // TextSpanStyle takes its place.
                        if (styleQuad == null || (spanStyle = styleQuad.first) == null) {
                            spanStyle = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        StyledRange[] ranges = new StyledRange[2];
                        int start = range.start;
                        int end = range.end;
                        // The original range goes first and the new style range second.
                        ranges[0] = range;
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
                        // A seek position past the new duration clears the seek; otherwise the
                        // seek takes the new duration.
                        if (seek.position > newDuration) {
                            transition.clearSeek();
                        } else {
                            seek.duration = newDuration;
                            if (seek.target == null) {
                                // With no target, progress is rebuilt from the easing at 0: an
                                // easing value of 0.25 with a duration of 400 gives (1 - 0.25) *
                                // 400 = 300.
                                seek.progress = Rounding.toLong((1.0 - seek.easing.valueAt(0)) * transition.duration);
                            }
                        }
                    } else if (newDuration != 0L) {
                        // Only a nonzero new duration starts a seek when none exists; a change to
                        // zero does nothing.
                        transition.startSeek();
                    }
                }
                return unit;
            }
            case 2: {
                // Cases 2, 4 and 5 only cast the argument, which throws on a wrong type, and
                // return Unit.
                qr0 density = (qr0) obj;
                return unit;
            }
            case 4: {
                qr0 density = (qr0) obj;
                return unit;
            }
            case 5: {
                l23 item = (l23) obj;
                return unit;
            }
            // Sets the MARKER key to Unit on the receiver.
            case 7:
                ((SemanticsReceiver) obj).set(NodeKeys.MARKER, unit);
                return unit;
            case 16: {
                OffsetFormatter offset = (OffsetFormatter) obj;
                // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits;
                // cases 18 and 20 unpack the same way.
                float x = Float.intBitsToFloat((int) (offset.packed >> 32));
                float y = Float.intBitsToFloat((int) (4294967295L & offset.packed));
                return new AnimationVector2D(x, y);
            }
            case 17: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                float x = vector.v1;
                float y = vector.v2;
                // Inverse of case 16, with x in the high half and y in the low half; cases 19 and
                // 21 pack the same way.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                return new OffsetFormatter(packed);
            }
            case 18: {
                FloatMath value = (FloatMath) obj;
                float x = Float.intBitsToFloat((int) (value.packed >> 32));
                float y = Float.intBitsToFloat((int) (4294967295L & value.packed));
                return new AnimationVector2D(x, y);
            }
            case 19: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                float x = vector.v1;
                float y = vector.v2;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                return new FloatMath(packed);
            }
            case 22: {
                long packed = ((Offset2) obj).value;
                // Here the halves are ints widened to float, not float bits, so (3, -2) gives
                // (3.0, -2.0); case 24 reads Dimensions the same way.
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 10: {
                SQLiteStatement cursor = (SQLiteStatement) obj;
                cursor.getClass();
                IntListBuilder builder = new IntListBuilder();
                // Collects column 0 of each remaining row, and narrowing each long to int drops
                // its high bits.
                while (cursor.step()) {
                    builder.add((int) cursor.getLong(0));
                }
                return IntCollections.build(builder);
            }
            case 11: {
                float floatValue = (Float) obj;
                return new AnimationVector1D(floatValue);
            }
            case 13:
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return (int) ((AnimationVector1D) obj).value;
            case 15:
                return new DpFormatter(((AnimationVector1D) obj).value);
            // Cases 0, 1 and 3 also only cast the argument and return Unit.
            case 0: {
                TextValue textValue = (TextValue) obj;
                return unit;
            }

            case 1: {
                List list = (List) obj;
                return unit;
            }

            case 3: {
                List list = (List) obj;
                return unit;
            }

            case 12: {
                // Ints larger than 2^24 in magnitude lose precision in this conversion to float.
                float f = ((Integer) obj).intValue();
                return new AnimationVector1D(f);
            }

            case 14: {
                float dp = ((DpFormatter) obj).value;
                return new AnimationVector1D(dp);
            }

            case 20: {
                Meters meters = (Meters) obj;
                float x = Float.intBitsToFloat((int) (meters.packed >> 32));
                float y = Float.intBitsToFloat((int) (4294967295L & meters.packed));
                return new AnimationVector2D(x, y);
            }

            case 21: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                float x = vector.v1;
                float y = vector.v2;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                return new Meters(packed);
            }

            case 23: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                // Each coordinate is rounded to the nearest int and packed with x high and y low;
                // the mask keeps a negative y from filling the high half.
                long packed = (long) Math.round(vector.v1) << 32 | 4294967295L & Math.round(vector.v2);
                return new Offset2(packed);
            }

            case 24: {
                long packed = ((Dimensions) obj).packed;
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            }

            case 25: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                // Negative results clamp to zero, since i is 0: (-3.4, 7.6) gives width 0 and
                // height 8.
                int width = Math.round(vector.v1);
                int clampedWidth = width < 0 ? 0 : width;
                int height = Math.round(vector.v2);
                int clampedHeight = height >= 0 ? height : i;
                return new Dimensions(clampedHeight & 4294967295L | (long) clampedWidth << 32);
            }

            case 26: {
                // Left, top, right and bottom map to v1 through v4 in that order; case 27 reverses
                // the mapping.
                Bounds bounds = (Bounds) obj;
                float left = bounds.left;
                float top = bounds.top;
                float right = bounds.right;
                float bottom = bounds.bottom;
                return new AnimationVector4D(left, top, right, bottom);
            }

            case 27: {
                AnimationVector4D vector = (AnimationVector4D) obj;
                float left = vector.v1;
                float top = vector.v2;
                float right = vector.v3;
                float bottom = vector.v4;
                return new Bounds(left, top, right, bottom);
            }

            case 28:
                return ((AnimationVector1D) obj).value;
            default: {
                // Any unlisted id casts the argument to LayoutDefaults, null-checks it and returns
                // it unchanged.
                LayoutDefaults defaults = (LayoutDefaults) obj;
                defaults.getClass();
                return defaults;
            }
        }
    }
}
