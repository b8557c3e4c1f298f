/*
 * Puts sixteen three-argument behaviours behind the single qi0 method e, chosen by an opcode fixed
 * at construction; the shared constants cover opcodes 0 to 15, and DEFAULT aliases opcode 1.
 * Opcodes 0 and 2 to 6 take a color, a Composer and an int of flags, and pass flag tests to
 * composer.shouldExecute. Opcodes 0 and 3 to 6 also store a ContinuationLambda in the composer,
 * rebuilt when the color changes. Opcode 1 does nothing. Opcodes 7 to 14 turn the packed value
 * from scope.k() and an extra stroke width into packed float points for i70 calls. Every other
 * opcode passes one center and one color to i70.D0.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;


import java.util.Iterator;
import java.util.List;

public final class DrawStepDispatcher implements qi0 {
    /**
     * Shared instances, one per opcode 0 to 15. Opcodes 0 to 14 each have their own case in e.
     * SHADOW_STEP_15 takes the default branch, as does any other opcode outside 0 to 14 built
     * through the public constructor.
     */
    public static final DrawStepDispatcher SHADOW_STEP_0 = new DrawStepDispatcher(0);
    public static final DrawStepDispatcher SHADOW_STEP_1 = new DrawStepDispatcher(1);
    public static final DrawStepDispatcher SHADOW_STEP_2 = new DrawStepDispatcher(2);
    public static final DrawStepDispatcher SHADOW_STEP_3 = new DrawStepDispatcher(3);
    public static final DrawStepDispatcher SHADOW_STEP_4 = new DrawStepDispatcher(4);
    public static final DrawStepDispatcher SHADOW_STEP_5 = new DrawStepDispatcher(5);
    public static final DrawStepDispatcher SHADOW_STEP_6 = new DrawStepDispatcher(6);
    public static final DrawStepDispatcher SHADOW_STEP_7 = new DrawStepDispatcher(7);
    public static final DrawStepDispatcher SHADOW_STEP_8 = new DrawStepDispatcher(8);
    public static final DrawStepDispatcher SHADOW_STEP_9 = new DrawStepDispatcher(9);
    public static final DrawStepDispatcher SHADOW_STEP_10 = new DrawStepDispatcher(10);
    public static final DrawStepDispatcher SHADOW_STEP_11 = new DrawStepDispatcher(11);
    public static final DrawStepDispatcher SHADOW_STEP_12 = new DrawStepDispatcher(12);
    public static final DrawStepDispatcher SHADOW_STEP_13 = new DrawStepDispatcher(13);
    public static final DrawStepDispatcher SHADOW_STEP_14 = new DrawStepDispatcher(14);
    public static final DrawStepDispatcher SHADOW_STEP_15 = new DrawStepDispatcher(15);
    /** The content that draws nothing (opcode 1): a content slot's default. */
    public static final DrawStepDispatcher DEFAULT = SHADOW_STEP_1;

    /**
     * Read once at the top of e to pick the branch; being final, it keeps one instance on the same
     * branch for its whole life.
     */
    public final int opcode;

    public DrawStepDispatcher(int opCode) {
        this.opcode = opCode;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        int opcode = this.opcode;
        RememberSentinel EMPTY = Composer.Empty;
        cf1 stdlib = cf1.a;
        // jam (2) is OR-ed into input when composer.changed reports the color unchanged, and uno
        // stands for true in the flag tests.
        int jam = 2;
        boolean uno = true;
        // kaboo is Unit.INSTANCE, which every branch returns so that e can satisfy its Object
        // return type.
        Unit kaboo = Unit.INSTANCE;
        // each opcode is a separate composable or drawing lambda
        switch (opcode) {
            case 0: {
                long color = ((go) p1).a;
                Composer composer = (Composer) p2;
                int input = ((Number) p3).intValue();
                // record whether the color argument changed
                if ((input & 6) == 0) {
                    // Bits 1 and 2 both clear mean the caller left the color's state open, so
                    // composer.changed decides: it sets 4 for a changed color and jam (2) for an
                    // unchanged one. For example, input 0 with an unchanged color becomes 2.
                    input |= composer.changed(color) ? 4 : jam;
                }
                // input & 1 is the first argument. The second is false only when input & 19 is
                // exactly 18, meaning color flagged unchanged, bit 4 set and bit 0 clear. For
                // example, 16 | 2 = 18 gives false, while plain 2 gives true.
                if (composer.shouldExecute(input & 1, (input & 19) != 18)) {
                    ff1 modifier = as2.i(stdlib, 18f);
                    // True only when bits 1 to 3 equal exactly 4, the value set when the color was
                    // reported changed. Input 6 has bits 1 to 3 equal to 6, so it counts as not
                    // changed.
                    boolean changed = (input & 14) != 4 ? false : uno;
                    Object remembered = composer.rememberedValue();
                    // A new lambda is built only for a changed color or while the slot still holds
                    // the Composer.Empty sentinel. Runs with the same color therefore reuse the
                    // stored lambda, and the stored one always carries the latest changed color.
                    if (changed || remembered == EMPTY) {
                        remembered = new ContinuationLambda(color, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    s4.b(modifier, (li0) remembered, composer, 6);
                } else {
                    // On this path only skipToGroupEnd is called, so neither the remembered slot
                    // nor s4.b is touched.
                    composer.skipToGroupEnd();
                }
                return kaboo;
            }
            case 1: {
                // The casts still run, so a wrong type in p1 or p2, or a null or non-Number p3,
                // still fails here even though this branch emits nothing.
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
                    // The shift moves color's three flag bits from bits 1 to 3 up to bits 4 to 6,
                    // because color is passed second, and then ORs in 6. For example, input 4
                    // gives (32 & 112) | 6 = 38.
                    QuietListItem.DividerLine(as2.i(stdlib, 13f), color, composer, ((input << 3) & 112) | 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kaboo;
            }
            // Cases 3 to 6 follow case 0's steps exactly and differ only in the as2.i value and
            // the ContinuationLambda tag: case 0 uses 18f and 4, case 3 uses 13f and 6, case 4
            // uses 13f and 7, case 5 uses 18f and 8, and case 6 uses 18f and 9.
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
                // scope.k() yields one long: its high 32 bits are the x float and its low 32 bits
                // the y float, and each half is divided by two here to give the center.
                float halfWidth = Float.intBitsToFloat((int) (scope.k() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) / 2.0f;
                // offsets are packed as x in the high and y in the low 32 bits
                long halfWidthBits = Float.floatToRawIntBits(halfWidth);
                long center = Float.floatToRawIntBits(halfHeight) & 0xffffffffL | halfWidthBits << 32;
                // arm is used on both axes. strokeWidth adds the caller's extraWidth from p3 to
                // scope.F(1.8f), so a larger p3 thickens both strokes.
                float arm = MathKt.proportion(scope, 0.26f);
                float strokeWidth = scope.F(1.8f) + extraWidth;
                float negativeArm = -arm;
                // The first call gets tp1.f(center, ...) with offsets (-arm, -arm) and (arm, arm).
                // The second gets (-arm, arm) and (arm, -arm). These are the two diagonals of a
                // square 2·arm wide around the center.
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
            case 8: {
                i70 scope = (i70) p1;
                // Cases 8 and 10 to 14 read the color from ColorDefaults.value, while cases 7 and
                // 9 need a go. Passing the other kind throws ClassCastException.
                long color = ((ColorDefaults) p2).value;
                float extraWidth = ((Number) p3).floatValue();
                float halfWidth = Float.intBitsToFloat((int) (scope.k() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) / 2.0f;
                long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                // Here Meters.minus subtracts and Meters.plus adds the offset. This gives a horizontal and a
                // vertical line through the center, each 2 times arm long.
                float arm = MathKt.proportion(scope, 0.32f);
                float strokeWidth = scope.F(1.8f) + extraWidth;
                // With center (50, 50) and arm 16, the two calls get end points (34, 50) to (66,
                // 50) and (50, 34) to (50, 66).
                i70.B(scope, color,
                        Meters.minus(center,
                        (long) Float.floatToRawIntBits(arm) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL),
                        Meters.plus(center,
                        (long) Float.floatToRawIntBits(arm) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL), strokeWidth,
                        1, null, 0.0f, 480);
                i70.B(scope, color,
                        Meters.minus(center,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(arm) & 0xffffffffL),
                        Meters.plus(center,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(arm) & 0xffffffffL), strokeWidth,
                        1, null, 0.0f, 480);
                return kaboo;
            }
            case 9: {
                i70 scope = (i70) p1;
                long color = ((go) p2).a;
                float extraWidth = ((Number) p3).floatValue();
                // The corner at (0.44·x, 0.64·y) is packed once and reused, both as the path's
                // middle point and as the point given to i70.D0, so the two stay aligned.
                float cornerX = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.44f;
                float cornerY = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.64f;
                long corner = (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
                w6 path = z6.a();
                // For x = y = 100, path.h receives (10, 84), then path.g receives the corner (44,
                // 64) and then (90, 80).
                path.h(Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.1f,
                        Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.84f);
                path.g(Float.intBitsToFloat((int) (corner >> 32)), Float.intBitsToFloat((int) (corner & 0xffffffffL)));
                path.g(Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.9f,
                        Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.8f);
                // The path's stroke uses scope.F(1.4f) + extraWidth. The D0 radius is half of
                // extraWidth plus MathKt.proportion(scope, 0.14f).
                i70.l0(scope, path, color, 0.0f, new rw2(scope.F(1.4f) + extraWidth, 0.0f, 1, 1, null, 18), 52);
                i70.D0(scope, color, extraWidth / 2.0f + MathKt.proportion(scope, 0.14f), corner, 0.0f, null, 120);
                float lineStartX = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.22f;
                float lineStartY = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.28f;
                long lineStart = (long) Float.floatToRawIntBits(lineStartX) << 32 | Float.floatToRawIntBits(lineStartY) & 0xffffffffL;
                float lineEndX = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.66f;
                float lineEndY = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.28f;
                // Both ends sit at y = 0.28·y, so the segment is level; for x = 100 it runs from
                // 22 to 66.
                i70.B(scope, color, lineStart,
                        (long) Float.floatToRawIntBits(lineEndX) << 32 | Float.floatToRawIntBits(lineEndY) & 0xffffffffL,
                        scope.F(2.2f) + extraWidth, 1, null, 0.0f, 480);
                return kaboo;
            }
            case 10: {
                i70 scope = (i70) p1;
                long color = ((ColorDefaults) p2).value;
                float extraWidth = ((Number) p3).floatValue();
                float halfWidth = Float.intBitsToFloat((int) (scope.k() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) / 2.0f;
                long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                // radius also scales the dot and the line below: with center (50, 50) and radius
                // 40, the dot sits at (50, 33.2) and the line runs from (50, 49.2) to (50, 73.2).
                float radius = MathKt.proportion(scope, 0.42f);
                i70.D0(scope, color, radius, center, 0.0f, new rw2(scope.F(1.5f) + extraWidth, 0.0f, 0, 0, null, 30), 104);
                // The dot grows with half of extraWidth, so it keeps pace with strokes that widen
                // by the full extraWidth.
                float dotRadius = extraWidth / 2.0f + MathKt.proportion(scope, 0.06f);
                int centerXBits = (int) (center >> 32);
                float dotX = Float.intBitsToFloat(centerXBits);
                int centerYBits = (int) (center & 0xffffffffL);
                float dotY = Float.intBitsToFloat(centerYBits) - 0.42f * radius;
                i70.D0(scope, color, dotRadius,
                        (long) Float.floatToRawIntBits(dotX) << 32
                        | Float.floatToRawIntBits(dotY) & 0xffffffffL, 0.0f, null, 120);
                float lineStartX = Float.intBitsToFloat(centerXBits);
                float lineStartY = Float.intBitsToFloat(centerYBits) - radius * 0.02f;
                long lineStart = (long) Float.floatToRawIntBits(lineStartX) << 32
                        | Float.floatToRawIntBits(lineStartY) & 0xffffffffL;
                float lineEndX = Float.intBitsToFloat(centerXBits);
                float lineEndY = radius * 0.58f + Float.intBitsToFloat(centerYBits);
                i70.B(scope, color, lineStart,
                        (long) Float.floatToRawIntBits(lineEndX) << 32
                        | Float.floatToRawIntBits(lineEndY) & 0xffffffffL, scope.F(1.6f) + extraWidth, 1, null, 0.0f, 480);
                return kaboo;
            }
            case 11: {
                i70 scope = (i70) p1;
                long color = ((ColorDefaults) p2).value;
                float extraWidth = ((Number) p3).floatValue();
                float strokeWidth = scope.F(1.6f) + extraWidth;
                float dotRadius = extraWidth / 2.0f + scope.F(2.2f);
                float dotX = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.2f;
                float lineStartX = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.42f;
                // Each pair is (row y fraction, line end x fraction). The first two rows share
                // longEnd 0.86, and the last row ends at 0.7.
                Pair[] rows = new Pair[3];
                Float topRow = 0.25f;
                Float longEnd = 0.86f;
                rows[0] = new Pair(topRow, longEnd);
                Float middleRow = 0.5f;
                rows[1] = new Pair(middleRow, longEnd);
                Float bottomRow = 0.75f;
                Float shortEnd = 0.7f;
                rows[2] = new Pair(bottomRow, shortEnd);
                // For a 100 by 100 value from scope.k(), the last row puts its dot at (20, 75) and
                // its segment from x 42 to x 70 at y 75.
                for (Pair row : (List<Pair>) lf3.S(rows)) {
                    float rowFraction = ((Number) row.getFirst()).floatValue();
                    float endFraction = ((Number) row.getSecond()).floatValue();
                    float rowY = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * rowFraction;
                    i70.D0(scope, color, dotRadius,
                            (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(rowY) & 0xffffffffL,
                            0.0f, null, 120);
                    i70.B(scope, color,
                            (long) Float.floatToRawIntBits(lineStartX) << 32 | Float.floatToRawIntBits(rowY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.k() >> 32)) * endFraction)
                            << 32 | Float.floatToRawIntBits(rowY) & 0xffffffffL, strokeWidth, 1, null, 0.0f, 480);
                }
                return kaboo;
            }
            case 12: {
                i70 scope = (i70) p1;
                long color = ((ColorDefaults) p2).value;
                float extraWidth = ((Number) p3).floatValue();
                float halfWidth = Float.intBitsToFloat((int) (scope.k() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) / 2.0f;
                long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                float radius = MathKt.proportion(scope, 0.27f);
                // DrawingKt.drawBase receives the center, radius, color and extraWidth; the four
                // rays below are placed relative to that same radius.
                DrawingKt.drawBase(scope, center, radius, color, extraWidth);
                float innerDistance = 1.25f * radius;
                float outerDistance = radius * 1.75f;
                // The unit directions are up (0, -1), right (1, 0), down (0, 1) and left (-1, 0),
                // all packed with x high and y low.
                Meters[] directions = new Meters[4];
                long up = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-1.0f) & 0xffffffffL;
                directions[0] = new Meters(up);
                long rightXBits = Float.floatToRawIntBits(1.0f);
                // The OR operands are swapped compared with the lines around it, but the layout is
                // the same: x in the high bits, y in the low bits.
                long right = Float.floatToRawIntBits(0.0f) & 0xffffffffL | rightXBits << 32;
                directions[1] = new Meters(right);
                long down = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
                directions[2] = new Meters(down);
                long leftXBits = Float.floatToRawIntBits(-1.0f);
                int leftYBits = Float.floatToRawIntBits(0.0f);
                directions[3] = new Meters(leftXBits << 32 | leftYBits & 0xffffffffL);
                Iterator iterator = lf3.S(directions).iterator();
                while (iterator.hasNext()) {
                    long direction = ((Meters) iterator.next()).packed;
                    // Each ray runs from center + 1.25·radius·direction to center +
                    // 1.75·radius·direction. With radius 20, that is from 25 to 35 units out.
                    i70.B(scope, color, Meters.plus(center, Meters.times(innerDistance, direction)), Meters.plus(center, Meters.times(outerDistance, direction)),
                            scope.F(1.5f) + extraWidth, 0, null, 0.0f, 496);
                }
                return kaboo;
            }
            case 13: {
                i70 scope = (i70) p1;
                long color = ((ColorDefaults) p2).value;
                float extraWidth = ((Number) p3).floatValue();
                float strokeWidth = scope.F(1.6f) + extraWidth;
                // The box spans 0.1·x to 0.9·x and starts at 0.3·y with height 0.4·y. For 100 by
                // 100, it has top-left (10, 30) and size 80 by 40.
                float left = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.1f;
                float right = Float.intBitsToFloat((int) (scope.k() >> 32)) * 0.9f;
                float top = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.3f;
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float boxWidth = right - left;
                float boxHeight = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * 0.4f;
                long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
                float cornerRadius = MathKt.proportion(scope, 0.06f);
                i70.n0(scope, color, topLeft, boxSize,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                        new rw2(strokeWidth, 0.0f, 0, 0, null, 30), 224);
                Pair[] bars = new Pair[3];
                Float firstBar = 0.25f;
                Float shortLength = 0.13f;
                bars[0] = new Pair(firstBar, shortLength);
                Float secondBar = 0.5f;
                Float longLength = 0.19f;
                bars[1] = new Pair(secondBar, longLength);
                Float thirdBar = 0.75f;
                bars[2] = new Pair(thirdBar, shortLength);
                for (Pair bar : (List<Pair>) lf3.S(bars)) {
                    float xFraction = ((Number) bar.getFirst()).floatValue();
                    float lengthFraction = ((Number) bar.getSecond()).floatValue();
                    // Bars sit at 25%, 50% and 75% of the box width, start half a stroke below
                    // top, and extend by lengthFraction of the full y. With stroke 2 they are x 30
                    // from 31 to 43, x 50 from 31 to 49, and x 70 from 31 to 43.
                    float barX = xFraction * boxWidth + left;
                    long barStart = (long) Float.floatToRawIntBits(barX) << 32
                            | Float.floatToRawIntBits(strokeWidth / 2.0f + top) & 0xffffffffL;
                    float barEndY = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) * lengthFraction + top;
                    i70.B(scope, color, barStart,
                            (long) Float.floatToRawIntBits(barX) << 32 | Float.floatToRawIntBits(barEndY) & 0xffffffffL,
                            strokeWidth, 1, null, 0.0f, 480);
                }
                return kaboo;
            }
            case 14: {
                i70 scope = (i70) p1;
                long color = ((ColorDefaults) p2).value;
                float extraWidth = ((Number) p3).floatValue();
                float halfWidth = Float.intBitsToFloat((int) (scope.k() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (scope.k() & 0xffffffffL)) / 2.0f;
                long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                float radius = MathKt.proportion(scope, 0.27f);
                DrawingKt.drawBase(scope, center, radius, color, extraWidth);
                float innerDistance = 1.3f * radius;
                float outerDistance = radius * 1.72f;
                // The 8 steps of 45 degrees give direction (sin a, -cos a). Step 0 is (0, -1) and
                // step 1 is about (0.7071, -0.7071). With radius 20, each ray runs from 26 to 34.4
                // units out.
                for (int step = 0; step < 8; step++) {
                    double angle = Math.toRadians(step * 45.0);
                    float directionX = (float) Math.sin(angle);
                    float directionY = -(float) Math.cos(angle);
                    long directionXBits = Float.floatToRawIntBits(directionX);
                    long direction = Float.floatToRawIntBits(directionY) & 0xffffffffL | directionXBits << 32;
                    i70.B(scope, color, Meters.plus(center, Meters.times(innerDistance, direction)), Meters.plus(center, Meters.times(outerDistance, direction)),
                            scope.F(1.5f) + extraWidth, 1, null, 0.0f, 480);
                }
                return kaboo;
            }
            default: {
                i70 scope = (i70) p1;
                // Unlike cases 7 to 14, p2 here is the tp1 center and p3 the go color. The radius
                // is half of scope.F(Dimensions.SIZE).
                long center = ((tp1) p2).value();
                long color = ((go) p3).a;
                Dimensions dimensions = Dimensions.INSTANCE;
                i70.D0(scope, color, scope.F(Dimensions.SIZE) / 2.0f, center, 0.0f, null, 120);
                return kaboo;
            }
        }
    }
}
