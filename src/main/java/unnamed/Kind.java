/*
 * Dispatches on a fixed index to one of many two-argument behaviours, with a shared instance for
 * each index from KIND_0 to KIND_29. In invoke, cases 0 to 7 return a StateHolder4 copy with one
 * colour replaced by the ColorDefaults value in obj2. Case 24 turns that colour into an ARGB
 * Integer or FALSE, and case 25 merges two LabelEntry values. Every other case, default included,
 * draws on the DrawScope in obj in that colour and returns Unit. Each case casts its arguments
 * without checks, so types that do not match the index throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class Kind implements Function2 {
    /** The action that does nothing (Actions.noop), as the header card remembers it. */
    public static final BiAction DEFAULT_ACTION = Actions.noop;
    public static final Kind KIND_0 = new Kind(0);
    public static final Kind KIND_1 = new Kind(1);
    public static final Kind KIND_2 = new Kind(2);
    public static final Kind KIND_3 = new Kind(3);
    public static final Kind KIND_4 = new Kind(4);
    public static final Kind KIND_5 = new Kind(5);
    public static final Kind KIND_6 = new Kind(6);
    public static final Kind KIND_7 = new Kind(7);
    public static final Kind KIND_8 = new Kind(8);
    public static final Kind KIND_9 = new Kind(9);
    public static final Kind KIND_10 = new Kind(10);
    public static final Kind KIND_11 = new Kind(11);
    public static final Kind KIND_12 = new Kind(12);
    public static final Kind KIND_13 = new Kind(13);
    public static final Kind KIND_14 = new Kind(14);
    public static final Kind KIND_15 = new Kind(15);
    public static final Kind KIND_16 = new Kind(16);
    public static final Kind KIND_17 = new Kind(17);
    public static final Kind KIND_18 = new Kind(18);
    public static final Kind KIND_19 = new Kind(19);
    public static final Kind KIND_20 = new Kind(20);
    public static final Kind KIND_21 = new Kind(21);
    public static final Kind KIND_22 = new Kind(22);
    public static final Kind KIND_23 = new Kind(23);
    public static final Kind KIND_24 = new Kind(24);
    public static final Kind KIND_25 = new Kind(25);
    public static final Kind KIND_26 = new Kind(26);
    public static final Kind KIND_27 = new Kind(27);
    public static final Kind KIND_28 = new Kind(28);
    public static final Kind KIND_29 = new Kind(29);

    public final int kind;

    /**
     * No range check: any int is stored, and values other than 0 to 28 take the default branch.
     */
    public Kind(final int kindIndex) {
        kind = kindIndex; //0 - 29
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int kindIndex = kind;
        // Unit.INSTANCE is what every drawing case returns.
        Unit unit = Unit.INSTANCE;
        switch (kindIndex) {
            case 0: {
                StateHolder4 stateHolder4 = (StateHolder4) obj;
                // Only bit 1 is clear in 1021, the slot of the StatusColors argument.
                // StatusColors.copy's mask 7 clears bit 3, the slot holding obj2's colour. In this
                // pattern a clear bit marks the one argument passed, and set bits keep the
                // source's values.
                return StateHolder4.copy(stateHolder4, null, StatusColors.copy(stateHolder4.status, 0L, 0L, 0L, ((ColorDefaults) obj2).value, 7), null, null, null, null, null, null, null, null, 1021);
            }
            case 1: {
                StateHolder4 stateHolder42 = (StateHolder4) obj;
                // Mask 895 clears only bit 7, the slot of the Layout2 argument. Layout2 mask 447
                // is 511 minus 64, clearing bit 6 where obj2's colour sits, so only that track
                // colour changes.
                return StateHolder4.copy(stateHolder42, null, null, null, null, null, null, null, Layout2.copy(stateHolder42.track, 0L, 0L, 0L, 0L, 0.0f, 0.0f, ((ColorDefaults) obj2).value, 0L, 0L, 447), null, null, 895);
            }
            // Cases 2 to 7 repeat case 1 on other track slots: 383 clears bit 7, 255 bit 8, 510
            // bit 0, 509 bit 1, 507 bit 2 and 503 bit 3, each matching where the colour is placed.
            case 2: {
                StateHolder4 stateHolder43 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder43, null, null, null, null, null, null, null, Layout2.copy(stateHolder43.track, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0L, ((ColorDefaults) obj2).value, 0L, 383), null, null, 895);
            }
            case 3: {
                StateHolder4 stateHolder44 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder44, null, null, null, null, null, null, null, Layout2.copy(stateHolder44.track, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0L, 0L, ((ColorDefaults) obj2).value, 255), null, null, 895);
            }
            case 4: {
                StateHolder4 stateHolder45 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder45, null, null, null, null, null, null, null, Layout2.copy(stateHolder45.track, ((ColorDefaults) obj2).value, 0L, 0L, 0L, 0.0f, 0.0f, 0L, 0L, 0L, 510), null, null, 895);
            }
            case 5: {
                StateHolder4 stateHolder46 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder46, null, null, null, null, null, null, null, Layout2.copy(stateHolder46.track, 0L, ((ColorDefaults) obj2).value, 0L, 0L, 0.0f, 0.0f, 0L, 0L, 0L, 509), null, null, 895);
            }
            case 6: {
                StateHolder4 stateHolder47 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder47, null, null, null, null, null, null, null, Layout2.copy(stateHolder47.track, 0L, 0L, ((ColorDefaults) obj2).value, 0L, 0.0f, 0.0f, 0L, 0L, 0L, 507), null, null, 895);
            }
            case 7: {
                StateHolder4 stateHolder48 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder48, null, null, null, null, null, null, null, Layout2.copy(stateHolder48.track, 0L, 0L, 0L, ((ColorDefaults) obj2).value, 0.0f, 0.0f, 0L, 0L, 0L, 503), null, null, 895);
            }
            // Cases 8 to 16 each pass obj2's colour and fixed path data to IconPainter.drawPath.
            // Cases 11 and 14 pass the same data, as does case 26.
            case 8: {
                DrawScope drawScope = (DrawScope) obj;
                IconPainter.drawPath(drawScope, ((ColorDefaults) obj2).value, "M3 21L14 10M14 10h-4M14 10v4M18.5 5.5m-2.5 0a2.5 2.5 0 1 0 5 0a2.5 2.5 0 1 0 -5 0");
                return unit;
            }
            case 9: {
                DrawScope drawScope2 = (DrawScope) obj;
                IconPainter.drawPath(drawScope2, ((ColorDefaults) obj2).value, "M4 18L9 8L15 16L20 6M4 18m-1.6 0a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0M20 6m-1.6 0a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0");
                return unit;
            }
            case 10: {
                DrawScope drawScope3 = (DrawScope) obj;
                IconPainter.drawPath(drawScope3, ((ColorDefaults) obj2).value, "M5 20h14M12 4v11M8 8l4-4 4 4");
                return unit;
            }
            case 11: {
                DrawScope drawScope4 = (DrawScope) obj;
                IconPainter.drawPath(drawScope4, ((ColorDefaults) obj2).value, "M12 2v4M12 18v4M2 12h4M18 12h4M12 7.5a4.5 4.5 0 1 0 0 9a4.5 4.5 0 1 0 0-9");
                return unit;
            }
            case 12: {
                DrawScope drawScope5 = (DrawScope) obj;
                IconPainter.drawPath(drawScope5, ((ColorDefaults) obj2).value, "M4 20h4L20 8l-4-4L4 16zM14 6l4 4");
                return unit;
            }
            // Same path data as case 27.
            case 13: {
                DrawScope drawScope6 = (DrawScope) obj;
                IconPainter.drawPath(drawScope6, ((ColorDefaults) obj2).value, "M4 6h16M9 6V4h6v2M7 6l1 14h8l1-14M10 10v6M14 10v6");
                return unit;
            }
            case 14: {
                DrawScope drawScope7 = (DrawScope) obj;
                IconPainter.drawPath(drawScope7, ((ColorDefaults) obj2).value, "M12 2v4M12 18v4M2 12h4M18 12h4M12 7.5a4.5 4.5 0 1 0 0 9a4.5 4.5 0 1 0 0-9");
                return unit;
            }
            case 15: {
                DrawScope drawScope8 = (DrawScope) obj;
                IconPainter.drawPath(drawScope8, ((ColorDefaults) obj2).value, "M3 7h18v10H3zM6.5 10.5h2M11 10.5h2M15.5 10.5h2M8 14h8");
                return unit;
            }
            case 16: {
                DrawScope drawScope9 = (DrawScope) obj;
                IconPainter.drawPath(drawScope9, ((ColorDefaults) obj2).value, "M9 5H6v15h12V5h-3M9.5 3h5v3.5h-5z");
                return unit;
            }
            // Case 17 and the default call drawRing. Cases 18, 20 and 21 call drawRingScaled, with
            // 18 and 20 both passing 2.4 and 21 passing 4.8.
            case 17: {
                DrawScope ringPath = (DrawScope) obj;
                DistanceUtil.drawRing(ringPath, ((ColorDefaults) obj2).value);
                return unit;
            }
            case 18: {
                DrawScope ringPath2 = (DrawScope) obj;
                DistanceUtil.drawRingScaled(ringPath2, ((ColorDefaults) obj2).value, 2.4f);
                return unit;
            }
            case 19: {
                DrawScope drawScope10 = (DrawScope) obj;
                long j = ((ColorDefaults) obj2).value;
                // The radius is the smaller side divided by 2.4. The centre packs half the width
                // and half the height as float bits, in the same high/low layout as getSize. For a
                // 240 by 120 size the radius is 50 and the centre is (120, 60).
                float size = FloatMath.minDimension(drawScope10.getSize()) / 2.4f;
                int intBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope10.getSize() >> 32)) / 2.0f);
                long j2 = ((long) intBits << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope10.getSize() & 0xffffffffL)) / 2.0f) & 0xffffffffL);
                // The circle is drawn twice with the same colour, radius and centre. The first
                // call passes 0.05 and no style. The second passes a stroke style whose width is 1
                // converted by toPixels, plus a dash effect built from 2, 2 and 0.
                DrawScope.drawCircle(drawScope10, j, size, j2, 0.05f, null, 112);
                float strokeWidthPx = drawScope10.toPixels(1.0f);
                DashPathEffectHolder pathEffect = Gradient.dashEffect(drawScope10, 2.0f, 2.0f, 0.0f);
                DrawScope.drawCircle(drawScope10, j, size, j2, 0.0f, new DrawStyle(strokeWidthPx, 0.0f, 0, 0, pathEffect, 14), 104);
                return unit;
            }
            case 20: {
                DrawScope ringPath = (DrawScope) obj;
                DistanceUtil.drawRingScaled(ringPath, ((ColorDefaults) obj2).value, 2.4f);
                return unit;
            }
            case 21: {
                DrawScope ringPath = (DrawScope) obj;
                DistanceUtil.drawRingScaled(ringPath, ((ColorDefaults) obj2).value, 4.8f);
                return unit;
            }
            case 22: {
                DrawScope drawScope11 = (DrawScope) obj;
                long color = ((ColorDefaults) obj2).value;
                // getClass only forces a NullPointerException when obj is null, before the path is
                // drawn; case 23 does the same.
                drawScope11.getClass();
                IconPainter.drawPath(drawScope11, color, "M4 11h11v9H4zM11.5 11V8a3.5 3.5 0 0 1 7 0v2");
                return unit;
            }
            case 23: {
                DrawScope drawScope12 = (DrawScope) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope12.getClass();
                IconPainter.drawPath(drawScope12, color, "M3 9h18M3 15h18M9 9m-2.2 0a2.2 2.2 0 1 0 4.4 0a2.2 2.2 0 1 0 -4.4 0M15 15m-2.2 0a2.2 2.2 0 1 0 4.4 0a2.2 2.2 0 1 0 -4.4 0");
                return unit;
            }
            case 24: {
                // Case 24 uses obj only for its cast. A colour value of exactly 16 gives
                // Boolean.FALSE; any other value is converted by ColorBuilder.toArgb and boxed.
                Context3 scope = (Context3) obj;
                long input = ((ColorDefaults) obj2).value;
                return input == 16L ? (Object) Boolean.FALSE : (Object) Integer.valueOf(ColorBuilder.toArgb(input));
            }
            case 25: {
                LabelEntry first = (LabelEntry) obj;
                LabelEntry other = (LabelEntry) obj2;
                String label;
                // Case 25 merges field by field. first's label and content win when first is
                // non-null and that field is non-null; otherwise other's are taken, so a null
                // first copies other entirely. other must be non-null whenever a fallback is
                // needed.
                if (first == null || (label = first.label) == null) {
                    label = other.label;
                }
                Runner content;
                if (first == null || (content = first.content) == null) {
                    content = other.content;
                }
                return new LabelEntry(label, content);
            }
            case 26: {
                DrawScope radarSearch = (DrawScope) obj;
                IconPainter.drawPath(radarSearch, ((ColorDefaults) obj2).value, "M12 2v4M12 18v4M2 12h4M18 12h4M12 7.5a4.5 4.5 0 1 0 0 9a4.5 4.5 0 1 0 0-9");
                return unit;
            }
            case 27: {
                // Same path data as case 13.
                DrawScope inventory = (DrawScope) obj;
                long j6 = ((ColorDefaults) obj2).value;
                IconPainter.drawPath(inventory, j6, "M4 6h16M9 6V4h6v2M7 6l1 14h8l1-14M10 10v6M14 10v6");
                return unit;

            }
            // Case 28 fills with drawSolid instead of a ring.
            case 28: {
                DrawScope drawScope4 = (DrawScope) obj;
                DistanceUtil.drawSolid(drawScope4, ((ColorDefaults) obj2).value);
                return unit;
            }
            // Index 29 and any out-of-range index land here and draw the same ring as case 17.
            default: {
                DrawScope drawScope4 = (DrawScope) obj;
                DistanceUtil.drawRing(drawScope4, ((ColorDefaults) obj2).value);
                return unit;
            }
        }
    }
}
