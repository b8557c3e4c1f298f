package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.res.Resources;

import java.util.List;
import kotlin.Unit;

/**
 * Selects one of many unrelated conversions by caseId, so each case fixes both the input type it
 * casts obj to and the type it returns; a wrong caseId for a given input fails with
 * ClassCastException.
 */
public final class MultiCaseMapper implements Transform {
    public final int caseId;

    public MultiCaseMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            // Any value outside 0..28 falls to the default branch, which expects a saved List.
            switch (caseId) {
                case 1: {
                    MeasuredHolder measuredHolder = (MeasuredHolder) obj;
                    return measuredHolder.first;
                }

                case 2: {
                    MeasuredHolder measuredHolder = (MeasuredHolder) obj;
                    Bounds bounds = measuredHolder.bounds;
                    return bounds.bottom - bounds.top;
                }

                case 4: {
                    Meters meters = (Meters) obj;
                    Vec2 vec1;
                    long packed = meters.packed;
                    // Masking off both sign bits lets a NaN pair match whatever the sign of either
                    // half.
                    long maxValue = 0x7FFFFFFF7FFFFFFFL;
                    // Packed pair of NaN floats marks an unspecified value
                    if ((packed & maxValue) != 0x7FC000007FC00000L) {
                        // The high 32 bits hold x and the low 32 bits hold y, each as raw float
                        // bits.
                        float ux = Float.intBitsToFloat((int) (packed >> 32));
                        packed = meters.packed;
                        float uy = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                        vec1 = new Vec2(ux, uy);
                    } else {
                        vec1 = Vec2Constants.UNSPECIFIED;
                    }
                    return vec1;
                }

                case 5: {
                    Vec2 vec2 = (Vec2) obj;
                    float x = vec2.x;
                    // Packs x into the high word and y into the low word, the inverse of case 4;
                    // raw bits keep NaN payloads, so an unspecified vector round-trips to the same
                    // marker.
                    int x2 = Float.floatToRawIntBits(x);
                    long l = (long) x2;
                    long l3 = 32L;
                    l = l << l3;
                    float intBitsToFloat = vec2.y;
                    int i = Float.floatToRawIntBits(intBitsToFloat);
                    long l2 = 0xFFFFFFFFL;
                    // Masking the low word stops sign extension of a negative y from overwriting
                    // the x bits.
                    l2 &= (long) i;
                    l |= l2;
                    Meters meters = new Meters(l);
                    return meters;
                }

                case 16: {
                    Page2 p = (Page2) obj;
                    return Unit.INSTANCE;
                }

                case 18: {
                    NodeHolder holder = (NodeHolder) obj;
                    NodeKey[] keys = NodeSchema.KEYS;
                    NodeProperty property = NodeKeys.FLAG;
                    // The key and keys array are fetched but not used; only FLAG is set to true.
                    NodeKey key = NodeSchema.KEYS[5];
                    Boolean value = Boolean.TRUE;
                    property.getClass();
                    holder.set(property, value);
                    return Unit.INSTANCE;
                }

                // Kind 19 (a callback over a hit-path node) is kept in src/excluded/java/unnamed/MultiCaseMapper.java: nothing creates it.

                case 22: {
                    Integer slot = (Integer) obj;
                    slot.getClass();
                    return Empty.INSTANCE;
                }

                case 23: {
                    EditState state = (EditState) obj;
                    String text = state.annotated.text;
                    long selection = state.selection;
                    int defaultFlags = TextConstants.DEFAULT_FLAGS;
                    // The low 32 bits of selection are read as the selection start.
                    int selStart = (int) (selection & 0xFFFFFFFFL);
                    int backIndex2;
                    if (selStart > 0) {
                        EmojiSupport emojiSupport = CursorUtils.emojiSupportIfLoaded();
                        if (emojiSupport == null) {
                            if (selStart > 0) {
                                backIndex2 = Character.offsetByCodePoints(text, selStart, -1);
                            } else {
                                backIndex2 = -1;
                            }
                        } else {
                            // The emoji lookup starts one char before the cursor; a negative
                            // result falls back to stepping back one code point.
                            backIndex2 = emojiSupport.emojiStart(text, selStart - 1);
                            if (backIndex2 < 0) {
                                if (selStart > 0) {
                                    backIndex2 = Character.offsetByCodePoints(text, selStart, -1);
                                } else {
                                    backIndex2 = -1;
                                }
                            }
                        }
                    } else {
                        backIndex2 = -1;
                    }
                    OffsetPair res;
                    if (backIndex2 == -1) {
                        res = null;
                    } else {
                        int tuples4 = (int) (state.selection & 0xFFFFFFFFL);
                        // The distance back to the previous character boundary; with the cursor at
                        // 5 and a two-char surrogate pair before it, backIndex2 is 3 and the
                        // offset is 2.
                        int offset2 = tuples4 - backIndex2;
                        int value1 = 0;
                        OffsetPair offsetPair2 = new OffsetPair(offset2, value1);
                        res = offsetPair2;
                    }
                    return res;
                }

                case 24: {
                    EditState p2 = (EditState) obj;
                    String text1 = p2.annotated.text;
                    long selection3 = p2.selection;
                    int defaultFlags = TextConstants.DEFAULT_FLAGS;
                    int selStart2 = (int) (selection3 & 0xFFFFFFFFL);
                    // findInt returns -1 when there is no boundary after the cursor, which yields
                    // null.
                    int savedEnd2 = CursorUtils.findInt(selStart2, text1);
                    OffsetPair res1;
                    if (savedEnd2 != -1) {
                        int length = (int) (p2.selection & 0xFFFFFFFFL);
                        // The distance forward from the cursor; with the cursor at 4 and a
                        // boundary at 6, the pair is (0, 2).
                        int offset3 = savedEnd2 - length;
                        OffsetPair offsetPair3 = new OffsetPair(0, offset3);
                        res1 = offsetPair3;
                    } else {
                        res1 = null;
                    }
                    return res1;
                }

                case 25: {
                    EditState state1 = (EditState) obj;
                    Number s4 = state1.findSelectionStart();
                    OffsetPair res3;
                    if (s4 != null) {
                        int start = s4.intValue();
                        long selection2 = state1.selection;
                        int defaultFlags = TextConstants.DEFAULT_FLAGS;
                        int selStart1 = (int) (selection2 & 0xFFFFFFFFL);
                        // Each of cases 25 to 28 returns null when its finder gives null,
                        // otherwise the gap between the found position and the cursor, put in the
                        // first slot for a backward gap and the second for a forward one.
                        int selStart3 = selStart1 - start;
                        OffsetPair offsetPair = new OffsetPair(selStart3, 0);
                        res3 = offsetPair;
                    } else {
                        res3 = null;
                    }
                    return res3;
                }

                case 26: {
                    EditState params = (EditState) obj;
                    Number end2 = params.findSelectionEnd();
                    OffsetPair res4;
                    if (end2 != null) {
                        int endVal3 = end2.intValue();
                        long selection3 = params.selection;
                        int defaultFlags = TextConstants.DEFAULT_FLAGS;
                        int selEnd = (int) (selection3 & 0xFFFFFFFFL);
                        int backStart2 = endVal3 - selEnd;
                        int value = 0;
                        OffsetPair offsetPair4 = new OffsetPair(value, backStart2);
                        res4 = offsetPair4;
                    } else {
                        res4 = null;
                    }
                    return res4;
                }

                case 27: {
                    EditState s5 = (EditState) obj;
                    Number compStart3 = s5.findCompositionStart();
                    OffsetPair res5;
                    if (compStart3 != null) {
                        int start1 = compStart3.intValue();
                        long selection5 = s5.selection;
                        int defaultFlags = TextConstants.DEFAULT_FLAGS;
                        int selEnd2 = (int) (selection5 & 0xFFFFFFFFL);
                        int endVal4 = selEnd2 - start1;
                        OffsetPair offsetPair5 = new OffsetPair(endVal4, 0);
                        res5 = offsetPair5;
                    } else {
                        res5 = null;
                    }
                    return res5;
                }

                case 28: {
                    EditState parent4 = (EditState) obj;
                    Number compEnd3 = parent4.findCompositionEnd();
                    OffsetPair res6;
                    if (compEnd3 != null) {
                        int endVal = compEnd3.intValue();
                        long selection4 = parent4.selection;
                        int defaultFlags = TextConstants.DEFAULT_FLAGS;
                        int end1 = (int) (selection4 & 0xFFFFFFFFL);
                        int endVal2 = endVal - end1;
                        OffsetPair offsetPair6 = new OffsetPair(0, endVal2);
                        res6 = offsetPair6;
                    } else {
                        res6 = null;
                    }
                    return res6;
                }

                case 19: {
                    Rule rule = (Rule) obj;
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
