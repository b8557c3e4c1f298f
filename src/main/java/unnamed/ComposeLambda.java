/*
 * Holds thirty behaviours behind one Function2, picked by the kind value fixed at construction and
 * switched on in invoke. Kinds 0 and 1 are fold steps that join items with ", ". Kind 0 returns a
 * new String built from a string accumulator and a CoroutineContext.Element. Kind 1 appends to a
 * StringBuilder and returns that same builder. Every other kind reads p1 as a Composer and p2 as
 * an Integer of change bits and asks the composer through shouldExecute whether to run; it then
 * calls skipToGroupEnd or, for most kinds, emits one fixed piece of content, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke and never changes after construction. Values 0 to 28 have their
     * own cases. Any other int, negatives included, falls to the default branch, which emits
     * nothing.
     */
    public final int kind;

    public ComposeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Both are looked up once, before the switch. dp is the receiver for every requiredSize
        // call below. v3 is the Unit value that every Composer branch returns, while kinds 0 and 1
        // return their own results.
        DpUnit dp = DpUnit.INSTANCE;
        Unit v3 = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String v2_1;
                // p1 is the accumulator and must be a non-null String, since acc.length() is
                // called on it; a wrong type fails with ClassCastException at the cast.
                String acc = (String) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // The separator is added only after something has been joined: with acc "" and
                // element A the result is A's toString, and the next call, with acc "A" and
                // element B, gives "A, B".
                boolean empty = acc.length() == 0 ? true : false;
                if (empty) {
                    v2_1 = element.toString();
                } else {
                    v2_1 = new StringBuilder(acc).append(", ").append(element).toString();
                }
                return v2_1;
            }
            case 1: {
                StringBuilder builder = (StringBuilder) p1;
                // p2 must be a df1 or the cast throws; append(Object) writes its toString.
                df1 p = (df1) p2;
                // No separator is added while the builder holds at most one character, so a single
                // leading character counts as empty: from "x", appending A gives "xA", and
                // appending B next gives "xA, B".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                // append returns this same builder, so the caller gets back the object it passed
                // in, now extended, ready for the next step.
                return builder.append(p);
            }
            case 2: {
                Composer composer2 = (Composer) p1;
                // p2 is unboxed, so it must be a non-null Integer; null throws
                // NullPointerException here.
                int changed2 = (Integer) p2;
                // The composer gets the low bit and whether the two low bits differ from 2:
                // changed2 = 2 passes (0, false), 3 passes (1, true), 6 passes (0, false) and 0
                // passes (0, true). In kinds 2 and 3 a false result leads to skipToGroupEnd, and a
                // true result does nothing more.
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 3: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                // Same body as kind 2.
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 4: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                // Kinds 4 to 7, 12 to 14 and 28 share this exact body: when the composer says to
                // run, runInGroup(0, composer2) is called, and otherwise the group is skipped.
                // Each is a separate case, so changing one leaves the others as they are.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    SlotComposables.runInGroup(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 5: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    SlotComposables.runInGroup(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 6: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    SlotComposables.runInGroup(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 7: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    SlotComposables.runInGroup(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 8: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kinds 8, 17, 22, 23 and 24 all make this same drawPrimary call on a 22f
                    // required size. The 0 and 6 are passed unchanged, as in the neighbouring draw
                    // calls.
                    DistanceUtil.drawPrimary(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 9: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The value under LocalTheme.KEY must be a StateHolder4 or the cast throws.
                    // Its marker's swatches go to drawColored on a 14f required size, the only 14f
                    // required size in this switch.
                    DistanceUtil.drawColored(SizeModifiers.requiredSize(dp, 14f), ((StateHolder4) composer2.consume(LocalTheme.KEY)).marker.swatches, composer2, 6);
                }
                return v3;
            }
            case 10: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only the fixed glyph string, the k33.f(14) value and the composer carry
                    // content here. The nulls, zeros and false fill Text's other positions, and
                    // the trailing 24582, 0 and 262126 are passed unchanged. Because the call is
                    // positional, adding or dropping an argument shifts every later one.
                    TextComposableKt.Text("\u2601\ufe0f", null, 0, k33.f(14), null, 0, null, null, 0, 0, false, 0, 0, null, composer2, 24582, 0, 262126);
                }
                return v3;
            }
            case 11: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The value under LocalColorScheme.LOCAL must be a ColorScheme. A new ActionDispatcher is
                    // built and handed to k0 only when f(sessionId) is true or P returns
                    // Composer.Empty. Otherwise the object P returned is passed on as is.
                    long sessionId = ((ColorScheme) composer2.consume(LocalColorScheme.LOCAL)).outlineVariant;
                    ComposeModifier modifier = SizeModifiers.requiredSize(dp, 12f);
                    boolean changed3 = composer2.changed(sessionId);
                    Object it = composer2.rememberedValue();
                    if (changed3 || it == Composer.Empty) {
                        it = new ActionDispatcher(sessionId, 5);
                        composer2.updateRememberedValue(it);
                    }
                    // The remembered object is cast to Transform, so whatever sits in this slot
                    // must be one; it goes to the box together with the 12f required-size
                    // modifier.
                    BoxComposables.ComposableBox(modifier, (Transform) it, composer2, 6);
                }
                return v3;
            }
            case 12: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    SlotComposables.runInGroup(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 13: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    SlotComposables.runInGroup(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 14: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    SlotComposables.runInGroup(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 15: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Kind 15 is the only case that calls runInScope rather than runInGroup; its
                    // skip path matches the others.
                    SlotComposables.runInScope(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            case 16: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // drawCard takes no 0 argument, unlike drawPrimary. Kinds 16 and 27 make this
                    // same call on a 22f required size.
                    DistanceUtil.drawCard(SizeModifiers.requiredSize(dp, 22f), composer2, 6);
                }
                return v3;
            }
            case 17: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    DistanceUtil.drawPrimary(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 18: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kinds 18 and 26 share this drawOutline call.
                    DistanceUtil.drawOutline(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 19: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only kind 19 uses drawPanel.
                    DistanceUtil.drawPanel(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 20: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only kind 20 uses drawBadge.
                    DistanceUtil.drawBadge(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 21: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only kind 21 uses drawSurface.
                    DistanceUtil.drawSurface(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 22: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    DistanceUtil.drawPrimary(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 23: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    DistanceUtil.drawPrimary(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 24: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    DistanceUtil.drawPrimary(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 25: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only kind 25 calls drawLabeled, which takes one more trailing int, 2, after
                    // the 6 that the other draw calls end with.
                    DistanceUtil.drawLabeled(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6, 2);
                }
                return v3;
            }
            case 26: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    DistanceUtil.drawOutline(SizeModifiers.requiredSize(dp, 22f), 0, composer2, 6);
                }
                return v3;
            }
            case 27: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    DistanceUtil.drawCard(SizeModifiers.requiredSize(dp, 22f), composer2, 6);
                }
                return v3;
            }
            case 28: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Kind 28 repeats the kind 4 body.
                    SlotComposables.runInGroup(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
            // Reached by any kind not listed, such as 29 or -1. Like kinds 2 and 3, it emits
            // nothing and calls skipToGroupEnd only when shouldExecute returns false.
            default: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return v3;
            }
        }
    }
}
