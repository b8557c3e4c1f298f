/*
 * Holds fifteen Compose lambda bodies in one Function3, chosen by the tag given at construction:
 * tags 0 to 13, plus a default for every other value. Tags 0, 1 and the default are measure blocks
 * that take a MeasureScope, a Measurable and Constraints. Tags 2 to 13 are composable bodies that
 * take a value, the Composer and an int of change flags, and each returns Unit. Every composable
 * body follows the same steps: settle its parameter's flag bits if they are unknown, ask
 * shouldExecute whether to run, and otherwise call skipToGroupEnd.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The only state is tag. Any tag without its own case, including a negative one, runs the default
 * measure block.
 */
public final class ComposeLambdaBlock implements Function3 {
    public final int tag;

    public ComposeLambdaBlock(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.tag) {
            case 0: {
                MeasureScope ms = (MeasureScope) p0;
                Measurable beside = (Measurable) p1;
                Constraints mapInfo = (Constraints) p2;
                // The padding is 10 dp rounded to pixels. At density 2.0 that is 20 px, so the
                // constraints handed to beside are offset by 40 px on width and 0 on height.
                int outerPaddingPx = ms.roundToPx(10.0F);
                long unconstrainedBox = mapInfo.value;
                MapOverlay mapOverlay = beside.c(Constraints.offset(unconstrainedBox, outerPaddingPx * 2, 0));
                // The reported width takes the same 40 px back off, so a 240 px result reports 200
                // px, and the height passes through. The SlideTransition gets the padding and 1,
                // where tag 1 passes 0.
                return ms.j0(mapOverlay.width - (outerPaddingPx * 2), mapOverlay.height, EmptyHolder.INSTANCE, new SlideTransition(outerPaddingPx, 1, mapOverlay));
            }
            case 1: {
                MeasureScope ms = (MeasureScope) p0;
                Measurable beside = (Measurable) p1;
                Constraints mapInfo = (Constraints) p2;
                int outerPaddingPx = ms.roundToPx(10.0F);
                long unconstrainedBox = mapInfo.value;
                // This is tag 0 on the other axis: the offset goes to height, the reported height
                // drops by twice the padding, and the width passes through.
                MapOverlay mapOverlay = beside.c(Constraints.offset(unconstrainedBox, 0, outerPaddingPx * 2));
                return ms.j0(mapOverlay.width, mapOverlay.height - (outerPaddingPx * 2), EmptyHolder.INSTANCE, new SlideTransition(outerPaddingPx, 0, mapOverlay));
            }
            case 2: {
                Function2 label = (Function2) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem = (Integer) p2;
                // Bits 4 and 2 (mask 6) record whether this parameter is known to be changed or
                // the same. When neither is set, changedInstance decides: 4 if the instance
                // changed, else 2.
                if ((mapItem & 6) == 0) {
                    mapItem |= mapOverlay.changedInstance(label) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 16, 2 and 1, and the second argument is false only when
                // they equal 18. Example: flags 16 with an unchanged label become 18 and give
                // false, while a changed label gives 20 and true.
                if (mapOverlay.shouldExecute(mapItem & 1, (mapItem & 0x13) != 18)) {
                    // mapItem & 14 forwards this parameter's three flag bits (2, 4, 8) to the
                    // lambda being invoked.
                    label.invoke(mapOverlay, mapItem & 14);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 action = (Function2) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem = (Integer) p2;
                // This does the same as tag 2: the flags are settled by the instance identity of
                // action, and action is then invoked with the forwarded bits.
                if ((mapItem & 6) == 0) {
                    mapItem |= mapOverlay.changedInstance(action) ? 4 : 2;
                }
                if (mapOverlay.shouldExecute(mapItem & 1, (mapItem & 0x13) != 18)) {
                    action.invoke(mapOverlay, mapItem & 14);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ju extra = (ju) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem = (Integer) p2;
                if ((mapItem & 6) == 0) {
                    // Unlike tags 2 and 3, this uses changed rather than changedInstance to settle
                    // the bits for extra.
                    mapItem |= mapOverlay.changed(extra) ? 4 : 2;
                }
                if (mapOverlay.shouldExecute(mapItem & 1, (mapItem & 0x13) != 18)) {
                    // The modifier chain fills the full width and ends in a rectangle background
                    // in extra.c; the padding and size values come from lu.
                    kh.a(ColorUtils.withBackgroundColor(SizeModifiers.e(SizeModifiers.fillMaxWidthFraction(Closeables.paddingSymmetricOrZero(Modifiers.a, 0F, lu.g, 1), 1.0F), lu.f), extra.c, RectangleShape.INSTANCE), mapOverlay, 0);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeTag item = (ComposeTag) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem = (Integer) p2;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when item is null.
                item.getClass();
                // There is no parameter comparison here, only mask 0x11 (bits 16 and 1). The
                // result is false when bit 16 is set and bit 1 is clear: flags 16 give false, 17
                // give true.
                if (mapOverlay.shouldExecute(mapItem & 1, (mapItem & 0x11) != 16)) {
                    // Only the string and the Composer are given. The mask 262142 has every bit
                    // from 1 to 17 set, marking all the later Text arguments as defaults.
                    TextComposableKt.Text(((ResourceHost) mapOverlay.consume(ThemeKeyA.a)).c().U1(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, mapOverlay, 0, 0, 262142);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeTag item = (ComposeTag) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem = (Integer) p2;
                item.getClass();
                if (mapOverlay.shouldExecute(mapItem & 1, (mapItem & 0x11) != 16)) {
                    // This uses the same gating as tag 5; the body is a single wd1.q call with
                    // constant arguments.
                    wd1.q(null, true, Closeables.c, mapOverlay, 432, 1);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                a11 item = (a11) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem = (Integer) p2;
                item.getClass();
                if (mapOverlay.shouldExecute(mapItem & 1, (mapItem & 0x11) != 16)) {
                    // This uses the same gating as tag 5; the body is a single lf2.b call on
                    // Closeables.d.
                    lf2.b(Closeables.d, mapOverlay, 6);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                zs2 item = (zs2) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem = (Integer) p2;
                item.getClass();
                if (mapOverlay.shouldExecute(mapItem & 1, (mapItem & 0x11) != 16)) {
                    // The colour is read each time through consume(LocalColorScheme.LOCAL), so the
                    // box uses the primary colour of whatever scheme is current.
                    kh.a(ColorUtils.withBackgroundColor(Objects2.clip(SizeModifiers.i(Modifiers.a, 10.0F), s92.a), ((ColorScheme) mapOverlay.consume(LocalColorScheme.LOCAL)).primary, RectangleShape.INSTANCE), mapOverlay, 0);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MapPoint message = (MapPoint) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem2 = (Integer) p2;
                message.getClass();
                if ((mapItem2 & 6) == 0) {
                    // When the parameter bits are unknown, bit 8 picks the check: if it is clear,
                    // changed(message) is used; if it is set, changedInstance(message) is used.
                    mapItem2 |= ((mapItem2 & 8) == 0 ? mapOverlay.changed(message) : mapOverlay.changedInstance(message)) ? 4 : 2;
                }
                if (mapOverlay.shouldExecute(mapItem2 & 1, (mapItem2 & 0x13) != 18)) {
                    // This forwards message's own bits (mask 14) and adds 48 for the constant
                    // 12.0F argument.
                    MiscUtilsKt.PlaceTitle(message, 12.0F, mapOverlay, (mapItem2 & 14) | 48);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ItemGroup message = (ItemGroup) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem2 = (Integer) p2;
                message.getClass();
                if ((mapItem2 & 6) == 0) {
                    mapItem2 |= ((mapItem2 & 8) == 0 ? mapOverlay.changed(message) : mapOverlay.changedInstance(message)) ? 4 : 2;
                }
                if (mapOverlay.shouldExecute(mapItem2 & 1, (mapItem2 & 0x13) != 18)) {
                    // message.item is passed with flags 48 only; the bits worked out for message
                    // feed just the gating check above.
                    MiscUtilsKt.GroupIcon(message.item, 13.0F, mapOverlay, 48);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                a11 target = (a11) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem2 = (Integer) p2;
                target.getClass();
                if (mapOverlay.shouldExecute(mapItem2 & 1, (mapItem2 & 0x11) != 16)) {
                    Modifiers modifier = Modifiers.a;
                    // The container fills the full width and is padded with 0F and 9.0F. Its
                    // measure policy f2 comes from qa2.a with START and Alignments.p.
                    ComposeModifier instance = Closeables.paddingSymmetricOrZero(SizeModifiers.fillMaxWidthFraction(modifier, 1.0F), 0F, 9.0F, 1);
                    sa2 f2 = qa2.a(AlignmentDefaults.START, Alignments.p, mapOverlay, 54);
                    int q = Long.hashCode(mapOverlay.compoundKeyHash);
                    LocalMap n = mapOverlay.currentCompositionLocalMap();
                    ComposeModifier modifierN = CoroutineUtils.materializeModifier(mapOverlay, instance);
                    // The node is opened as reusable. createNode runs only while the composer is
                    // inserting, and otherwise the existing node is taken with useNode. The
                    // property updates below need the node in place, so they must come after this.
                    mapOverlay.startReusableNode();
                    if (mapOverlay.inserting) {
                        mapOverlay.createNode();
                    } else {
                        mapOverlay.useNode();
                    }
                    // Properties are written in this order: the measure policy, the
                    // composition-local map, the compound key hash, then dispatchEmpty, then the
                    // materialized modifier. updateIfChanged writes each one only when it differs.
                    ComposerUpdater.updateIfChanged(Alignments.B, mapOverlay, f2);
                    ComposerUpdater.updateIfChanged(Alignments.A, mapOverlay, n);
                    ComposerUpdater.updateIfChanged(Alignments.C, mapOverlay, q);
                    ComposerUpdater.dispatchEmpty(mapOverlay);
                    ComposerUpdater.updateIfChanged(Alignments.z, mapOverlay, modifierN);
                    ComposeModifier dividerModifier = SizeModifiers.i(modifier, 12.0F);
                    LocalThemeKey colorsLocal = LocalColorScheme.LOCAL;
                    // The first child uses a 12-size modifier and the scheme's onSurfaceVariant
                    // colour, with 1.4F and flags 390.
                    s42.a(dividerModifier, ((ColorScheme) mapOverlay.consume(colorsLocal)).onSurfaceVariant, 1.4F, 0L, 0, 0F, mapOverlay, 390);
                    // The text is waitingForFixes from the ResourceHost local and shares
                    // onSurfaceVariant with the child above; flags 24624 cover its given
                    // arguments.
                    TextComposableKt.Text(((ResourceHost) mapOverlay.consume(ThemeKeyA.a)).c().waitingForFixes(), Closeables.paddingFromEdgesOrZero(modifier, 7.0F, 0F, 0F, 0F, 14), ((ColorScheme) mapOverlay.consume(colorsLocal)).onSurfaceVariant, Geometry.f(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, mapOverlay, 24624, 0, 262120);
                    // end(true) closes the node opened by startReusableNode, so each opening needs
                    // exactly one of these.
                    mapOverlay.end(true);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                a11 target = (a11) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem2 = (Integer) p2;
                target.getClass();
                if (mapOverlay.shouldExecute(mapItem2 & 1, (mapItem2 & 0x11) != 16)) {
                    // Tags 12 and 13 build the same container, padded by 14.0F on the first axis
                    // and laid out by xo.a from TOP. They differ only in the FlowFactory call made
                    // as content: c here, h in tag 13.
                    ComposeModifier instance = Closeables.paddingSymmetricOrZero(Modifiers.a, 14.0F, 0F, 2);
                    yo f2 = xo.a(AlignmentDefaults.TOP, Alignments.r, mapOverlay, 0);
                    int q = Long.hashCode(mapOverlay.compoundKeyHash);
                    LocalMap n = mapOverlay.currentCompositionLocalMap();
                    ComposeModifier modifierN = CoroutineUtils.materializeModifier(mapOverlay, instance);
                    mapOverlay.startReusableNode();
                    if (mapOverlay.inserting) {
                        mapOverlay.createNode();
                    } else {
                        mapOverlay.useNode();
                    }
                    ComposerUpdater.updateIfChanged(Alignments.B, mapOverlay, f2);
                    ComposerUpdater.updateIfChanged(Alignments.A, mapOverlay, n);
                    ComposerUpdater.updateIfChanged(Alignments.C, mapOverlay, q);
                    ComposerUpdater.dispatchEmpty(mapOverlay);
                    ComposerUpdater.updateIfChanged(Alignments.z, mapOverlay, modifierN);
                    FlowFactory.c(0, mapOverlay);
                    mapOverlay.end(true);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                a11 target = (a11) p0;
                Composer mapOverlay = (Composer) p1;
                int mapItem2 = (Integer) p2;
                target.getClass();
                if (mapOverlay.shouldExecute(mapItem2 & 1, (mapItem2 & 0x11) != 16)) {
                    ComposeModifier instance = Closeables.paddingSymmetricOrZero(Modifiers.a, 14.0F, 0F, 2);
                    yo f2 = xo.a(AlignmentDefaults.TOP, Alignments.r, mapOverlay, 0);
                    int q = Long.hashCode(mapOverlay.compoundKeyHash);
                    LocalMap n = mapOverlay.currentCompositionLocalMap();
                    ComposeModifier modifierN = CoroutineUtils.materializeModifier(mapOverlay, instance);
                    mapOverlay.startReusableNode();
                    if (mapOverlay.inserting) {
                        mapOverlay.createNode();
                    } else {
                        mapOverlay.useNode();
                    }
                    ComposerUpdater.updateIfChanged(Alignments.B, mapOverlay, f2);
                    ComposerUpdater.updateIfChanged(Alignments.A, mapOverlay, n);
                    ComposerUpdater.updateIfChanged(Alignments.C, mapOverlay, q);
                    ComposerUpdater.dispatchEmpty(mapOverlay);
                    ComposerUpdater.updateIfChanged(Alignments.z, mapOverlay, modifierN);
                    // FlowFactory.h is the only difference from tag 12.
                    FlowFactory.h(0, mapOverlay);
                    mapOverlay.end(true);
                } else {
                    mapOverlay.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MeasureScope item = (MeasureScope) p0;
                Measurable p1Measurable = (Measurable) p1;
                Constraints p2Constraints = (Constraints) p2;
                item.getClass();
                p1Measurable.getClass();
                // The measurable is measured with the given constraints, but what c returns is
                // discarded. The layout then reports 0 by 0 with ArgFunction(11) as its block.
                p1Measurable.c(p2Constraints.value);
                return item.j0(0, 0, EmptyHolder.INSTANCE, new ArgFunction(11));
            }
        }
    }
}
