package unnamed;

import kotlin.Pair;

import kotlin.Unit;


import java.util.Iterator;
import java.util.List;

/**
 * Each instance draws one fixed routine chosen by its opcode. Opcodes 0 to 6 take a packed color,
 * a composer and an int of change flags, while 7 to 14 take a draw scope, a packed color and an
 * extra stroke width.
 */
public final class DrawStepDispatcher implements qi0 {
    public static final DrawStepDispatcher SHADOW_STEP_0 = new DrawStepDispatcher(0);
    public static final DrawStepDispatcher SHADOW_STEP_1 = new DrawStepDispatcher(1);
    public static final DrawStepDispatcher SHADOW_STEP_2 = new DrawStepDispatcher(2);
    public static final DrawStepDispatcher SHADOW_STEP_3 = new DrawStepDispatcher(3);
    public static final DrawStepDispatcher SHADOW_STEP_4 = new DrawStepDispatcher(4);
    public static final DrawStepDispatcher SHADOW_STEP_5 = new DrawStepDispatcher(5);
    public static final DrawStepDispatcher SHADOW_STEP_6 = new DrawStepDispatcher(6);
    public static final DrawStepDispatcher SHADOW_STEP_7 = new DrawStepDispatcher(7);
    public static final DrawStepDispatcher SHADOW_STEP_9 = new DrawStepDispatcher(9);
    public static final DrawStepDispatcher SHADOW_STEP_15 = new DrawStepDispatcher(15);

    /**
     * Only 0 to 14 have their own branch. Any other value falls through to the default branch,
     * which casts its arguments differently: scope, offset, color.
     */
    public final int opcode;

    public DrawStepDispatcher(int opCode) {
        this.opcode = opCode;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // The field is copied into a local so the switch reads it once per call.
        RememberSentinel EMPTY = Composer.Empty;
        cf1 stdlib = cf1.a;
        int jam = 2;
        boolean uno = true;
        switch (opcode) {
            case 0: {
                long color = ((go) p1).a;
                Composer composer = (Composer) p2;
                int input = ((Number) p3).intValue();
                // record whether the color argument changed
                if ((input & 6) == 0) {
                    input |= composer.changed(color) ? 4 : jam;
                }
                // Bit 0 and the masked value 18 together decide whether this call may be skipped.
                // When the composer refuses, V() skips the group instead.
                if (composer.shouldExecute(input & 1, (input & 19) != 18)) {
                    ff1 modifier = as2.i(stdlib, 18f);
                    // The mask 14 keeps the color flag bits. Only a value of exactly 4, meaning
                    // changed, forces a new lambda.
                    boolean changed = (input & 14) != 4 ? false : uno;
                    Object remembered = composer.rememberedValue();
                    // A fresh lambda is built when the color changed or nothing is stored yet.
                    // Otherwise the cached one is reused, so a stable color keeps the same
                    // identity across calls.
                    if (changed || remembered == EMPTY) {
                        remembered = new ContinuationLambda(color, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    s4.b(modifier, (li0) remembered, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kaboo;
            }
            // This branch reads its arguments and draws nothing. The int argument is still
            // unboxed, so a non-Number third argument fails here as well.
            case 1: {
                lj1 scope = (lj1) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                return kaboo;
            }
            case 2: {
                long color = ((go) p1).a;
                Composer composer = (Composer) p2;
                int input = ((Number) p3).intValue();
                if ((input & 6) == 0) {
                    input |= composer.changed(color) ? 4 : jam;
                }
                if (composer.shouldExecute(input & 1, (input & 19) != 18 ? uno : false)) {
                    // Shifting the flags left by 3 and masking with 112 moves the color's change
                    // bits into the slot of the second parameter. For example, input 4 gives 32,
                    // and OR 6 makes 38.
                    QuietListItem.DividerLine(as2.i(stdlib, 13f), color, composer, ((input << 3) & 112) | 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kaboo;
            }
            case 3: {
                long color = ((go) p1).a;
                Composer composer = (Composer) p2;
                int input = ((Number) p3).intValue();
                if ((input & 6) == 0) {
                    input |= composer.changed(color) ? 4 : jam;
                }
                if (composer.shouldExecute(input & 1, (input & 19) != 18)) {
                    ff1 modifier = as2.i(stdlib, 13f);
                    boolean changed = (input & 14) != 4 ? false : uno;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        // The second lambda argument selects the glyph: 4, 6, 7, 8 and 9 are used
                        // by opcodes 0, 3, 4, 5 and 6 respectively.
                        remembered = new ContinuationLambda(color, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    s4.b(modifier, (li0) remembered, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kaboo;
            }
            case 4: {
                long color = ((go) p1).a;
                Composer composer = (Composer) p2;
                int input = ((Number) p3).intValue();
                if ((input & 6) == 0) {
                    input |= composer.changed(color) ? 4 : jam;
                }
                if (composer.shouldExecute(input & 1, (input & 19) != 18)) {
                    ff1 modifier = as2.i(stdlib, 13f);
                    boolean changed = (input & 14) != 4 ? false : uno;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        remembered = new ContinuationLambda(color, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    s4.b(modifier, (li0) remembered, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kaboo;
            }
            case 5: {
                long color = ((go) p1).a;
                Composer composer = (Composer) p2;
                int input = ((Number) p3).intValue();
                if ((input & 6) == 0) {
                    input |= composer.changed(color) ? 4 : jam;
                }
                if (composer.shouldExecute(input & 1, (input & 19) != 18)) {
                    ff1 modifier = as2.i(stdlib, 18f);
                    boolean changed = (input & 14) != 4 ? false : uno;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        remembered = new ContinuationLambda(color, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    s4.b(modifier, (li0) remembered, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kaboo;
            }
            case 6: {
                long color = ((go) p1).a;
                Composer composer = (Composer) p2;
                int input = ((Number) p3).intValue();
                if ((input & 6) == 0) {
                    input |= composer.changed(color) ? 4 : jam;
                }
                if (composer.shouldExecute(input & 1, (input & 19) != 18)) {
                    ff1 modifier = as2.i(stdlib, 18f);
                    boolean changed = (input & 14) != 4 ? false : uno;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == EMPTY) {
                        remembered = new ContinuationLambda(color, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    s4.b(modifier, (li0) remembered, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kaboo;
            }
            case 7: {
                i70 scope = (i70) p1;
                long color = ((go) p2).a;
                float extraWidth = ((Number) p3).floatValue();
                // k() is the packed size, with width in the high 32 bits and height in the low 32
                // bits. For a size of 24 by 24, the center is (12, 12).
                float halfWidth = Float.intBitsToFloat((int) (scope.k() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) / 2.0f;
                // offsets are packed as x in the high and y in the low 32 bits
                long halfWidthBits = Float.floatToRawIntBits(halfWidth);
                long center = Float.floatToRawIntBits(halfHeight) & 0xffffffffL | halfWidthBits << 32;
                // Arm length is a fraction of the scope size. The two lines go from (-arm, -arm)
                // to (arm, arm) and from (-arm, arm) to (arm, -arm) around the center, which forms
                // an X.
                float arm = MathKt.proportion(scope, 0.26f);
                float strokeWidth = scope.F(1.8f) + extraWidth;
                float negativeArm = -arm;
                i70.B(scope, color,
                        tp1.f(center,
                        (long) Float.floatToRawIntBits(negativeArm) << 32 | Float.floatToRawIntBits(negativeArm) & 0xffffffffL),
                        tp1.f(center,
                        (long) Float.floatToRawIntBits(arm) << 32 | Float.floatToRawIntBits(arm) & 0xffffffffL), strokeWidth,
                        1, null, 0.0f, 480);
                i70.B(scope, color,
                        tp1.f(center,
                        (long) Float.floatToRawIntBits(negativeArm) << 32 | Float.floatToRawIntBits(arm) & 0xffffffffL),
                        tp1.f(center,
                        (long) Float.floatToRawIntBits(arm) << 32 | Float.floatToRawIntBits(negativeArm) & 0xffffffffL), strokeWidth,
                        1, null, 0.0f, 480);
                return kaboo;
            }
            case 9: {
                i70 scope = (i70) p1;
                long color = ((go) p2).a;
                float extraWidth = ((Number) p3).floatValue();
                // The path runs from (0.1w, 0.84h) to the corner and on to (0.9w, 0.8h). A filled
                // dot is drawn on that corner afterwards.
                float cornerX = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.44f;
                float cornerY = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.64f;
                long corner = (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
                w6 path = z6.a();
                path.h(Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.1f,
                        Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.84f);
                path.g(Float.intBitsToFloat((int) (corner >> 32)), Float.intBitsToFloat((int) (corner & 0xffffffffL)));
                path.g(Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.9f,
                        Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.8f);
                i70.l0(scope, path, color, 0.0f, new rw2(scope.F(1.4f) + extraWidth, 0.0f, 1, 1, null, 18), 52);
                // Half of the extra width is added to the dot radius, so the dot grows with the
                // strokes around it.
                i70.D0(scope, color, extraWidth / 2.0f + MathKt.proportion(scope, 0.14f), corner, 0.0f, null, 120);
                float lineStartX = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.22f;
                float lineStartY = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.28f;
                long lineStart = (long) Float.floatToRawIntBits(lineStartX) << 32 | Float.floatToRawIntBits(lineStartY) & 0xffffffffL;
                float lineEndX = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.66f;
                float lineEndY = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.28f;
                i70.B(scope, color, lineStart,
                        (long) Float.floatToRawIntBits(lineEndX) << 32 | Float.floatToRawIntBits(lineEndY) & 0xffffffffL,
                        scope.F(2.2f) + extraWidth, 1, null, 0.0f, 480);
                return kaboo;
            }
            default: {
                i70 scope = (i70) p1;
                long center = ((tp1) p2).value();
                long color = ((go) p3).a;
                Dimensions dimensions = Dimensions.INSTANCE;
                // The dot diameter equals Dimensions.SIZE, converted by F, so the radius is half
                // of it.
                i70.D0(scope, color, scope.F(Dimensions.SIZE) / 2.0f, center, 0.0f, null, 120);
                return kaboo;
            }
        }
    }
}
