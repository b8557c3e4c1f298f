/*
 * Provides the bodies of several cards as composable content, with variant choosing the card and
 * three untyped slots, source, payload and handler, carrying its data. Variant 0 shows a header
 * with a close callback above muted body text. Variant 1 formats a point offset as total and
 * per-axis distances. Variant 2 is a confirm dialog with cancel and danger-tinted confirm buttons.
 * Variant 3 shows a status text chosen by enum ordinal, a hint and a close button. The default
 * variant is a calibration card whose buttons hide a visible flag and, for restart, also bump a
 * counter.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenContentLambda4 implements Function3 {
    public final int variant;
    public final Object source;
    public final Object payload;
    public final Object handler;

    /**
     * The arguments arrive in the order source, payload, handler, whereas the other constructor
     * takes handler before payload; both fill the same fields, so choosing the wrong constructor
     * swaps those two slots.
     */
    public ScreenContentLambda4(LocalizedStrings2 textFormatter, Object payload, Object handler, int variant) {
        this.variant = variant;
        this.source = textFormatter;
        this.payload = payload;
        this.handler = handler;
    }

    /**
     * The second argument goes to handler and the third to payload, the reverse of the constructor
     * above.
     */
    public ScreenContentLambda4(Object source, Function0 handler, Object payload, int variant) {
        this.variant = variant;
        this.source = source;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // Composer.Empty is the sentinel rememberedValue returns for an unfilled slot, and each
        // remember block below builds its object only when it sees that sentinel.
        RememberSentinel cache = Composer.Empty;
        // Serves as the base modifier that each button row widens with fillMaxWidth.
        DpUnit modifier = DpUnit.INSTANCE;
        Object handler = this.handler;
        Object payload = this.payload;
        Object source = this.source;
        boolean defaultFlag = false;
        switch (variant) {
            // Here source holds the title, handler the close callback and payload the body text.
            case 0:
                final String title = (String) source;
                final Function0 callback = (Function0) handler;
                final String body = (String) payload;
                ComposeTag composeTag = (ComposeTag) scope;
                final Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                composeTag.getClass();
                // As in every branch, shouldExecute reads the low changed bits to decide between
                // emitting content and skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : defaultFlag)) {
                    // The header receives the title and the close callback, and the body text
                    // follows in the theme's muted color.
                    BuildersKt.cardHeader(title, callback, null, null, composer, 0, 12);
                    TextComposableKt.text(body, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(12), null, 0L, null, null, Geometry.sp(16), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                final LocalizedStrings2 textFormatter = (LocalizedStrings2) source;
                // This branch expects the formatter in source, the distance formatter in payload
                // and the offset in handler.
                final UnitFormatter distanceFormatter = (UnitFormatter) payload;
                final PointOffset pointOffset = (PointOffset) handler;
                double offsetX = pointOffset.x;
                ComposeTag composeTag2 = (ComposeTag) scope;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                composeTag2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    double offsetY = pointOffset.y;
                    // The total distance is the hypotenuse of the two offsets and is formatted
                    // with false, while each axis is formatted with true; for x = 3 and y = 4 the
                    // summary gets 5, then 3 and 4.
                    TextComposableKt.text(textFormatter.offsetSummary(distanceFormatter.formatDistance(Math.hypot(offsetX, offsetY), false), distanceFormatter.formatDistance(offsetX, true), distanceFormatter.formatDistance(offsetY, true)), null, ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                final LocalizedStrings2 textFormatter2 = (LocalizedStrings2) source;
                // The handler is the cancel action, used by both the header and the cancel button,
                // and the payload is the confirm action.
                final Function0 callback2 = (Function0) handler;
                final Function0 callback3 = (Function0) payload;
                ComposeTag composeTag3 = (ComposeTag) scope;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                composeTag3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16 ? true : defaultFlag)) {
                    BuildersKt.cardHeader(textFormatter2.confirmTitle(), callback2, null, null, composer3, 0, 12);
                    TextComposableKt.text(textFormatter2.confirmMessage(), null, ((StateHolder4) composer3.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                    ComposeModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    HorizontalAlignment endAlignment = UiStrings.alignEnd;
                    // The row arrangement is built from 8.0f and the end alignment, and variant 3
                    // builds the same one.
                    BoxConstraints boxConstraints = new BoxConstraints(8.0f, true, new CallbackAdapter(1, endAlignment));
                    RowMeasurePolicy measurePolicy = ColumnKt.rowMeasurePolicy(boxConstraints, UiStrings.alignTop, composer3, 6);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap localMap = composer3.currentCompositionLocalMap();
                    ComposeModifier materialized = ComposerHelpers.materialize(composer3, rowModifier);
                    Colors2.companion.getClass();
                    // Opens the row node, creating it on first insertion and reusing the existing
                    // one otherwise; the end(true) after the buttons closes it, so everything
                    // emitted in between belongs to the row.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode();
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node through updateIfChanged before any child is emitted.
                    ComposerUpdater.updateIfChanged(UiStrings.SET_MEASURE_POLICY, composer3, measurePolicy);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_LOCALS, composer3, localMap);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_KEY_HASH, composer3, Integer.valueOf(hashCode));
                    ComposerUpdater.dispatchEmpty(composer3);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_MODIFIER, composer3, materialized);
                    ResourceHost.textButton(textFormatter2.cancelLabel(), callback2, null, composer3, 0, 4);
                    String confirmText = textFormatter2.confirmLabel();
                    long dangerColor = ((StateHolder4) composer3.consume(LocalTheme.KEY)).chrome.danger;
                    // EMPTY_SLOT is stored once in the remembered slot, so the confirm button gets
                    // the same Function2 instance on every recomposition.
                    Object remembered = composer3.rememberedValue();
                    if (remembered == cache) {
                        remembered = FormatKt.EMPTY_SLOT;
                        composer3.updateRememberedValue(remembered);
                    }
                    // The confirm button is tinted with the theme's danger color and runs the
                    // payload callback.
                    ResourceHost.tintedButton(confirmText, dangerColor, callback3, null, false, (Function2) remembered, composer3, 196608, 24);
                    // Ends the row node, so the confirm button is its last child.
                    composer3.end(true);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                final LocalizedStrings2 textFormatter3 = (LocalizedStrings2) source;
                final Function0 callback4 = (Function0) handler;
                // The status enum's ordinal selects the text, and the source local is reused below
                // to hold that text.
                final Enum status = (Enum) payload;
                ComposeTag composeTag4 = (ComposeTag) scope;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                composeTag4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16 ? true : defaultFlag)) {
                    // Besides the title, the header gets AlignmentDefaults.info, and handler
                    // serves as both its close action and the close button's.
                    BuildersKt.cardHeader(textFormatter3.statusTitle(), callback4, AlignmentDefaults.info, null, composer4, 384, 8);
                    int ordinal = status.ordinal();
                    if (ordinal == 0) {
                        source = textFormatter3.statusIdle();
                    } else if (ordinal == 1) {
                        source = textFormatter3.statusRunning();
                    } else if (ordinal != 2) {
                        // Ordinals beyond 2 go to failNoWhenBranchMatched; the return null that
                        // follows leaves the status text and row unemitted.
                        ThrowHelpers.failNoWhenBranchMatched();
                        return null;
                    } else {
                        source = textFormatter3.statusDone();
                    }
                    // The status and the hint use the same muted 12 sp style as the other cards'
                    // body text.
                    TextComposableKt.text((String) source, null, ((StateHolder4) composer4.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(12), null, 0L, null, null, Geometry.sp(16), 0, false, 0, 0, null, composer4, 24576, 48, 260074);
                    TextComposableKt.text(textFormatter3.statusHint(), null, ((StateHolder4) composer4.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(12), null, 0L, null, null, Geometry.sp(16), 0, false, 0, 0, null, composer4, 24576, 48, 260074);
                    ComposeModifier rowModifier2 = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    HorizontalAlignment endAlignment2 = UiStrings.alignEnd;
                    BoxConstraints boxConstraints2 = new BoxConstraints(8.0f, true, new CallbackAdapter(1, endAlignment2));
                    RowMeasurePolicy measurePolicy2 = ColumnKt.rowMeasurePolicy(boxConstraints2, UiStrings.alignTop, composer4, 6);
                    int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap localMap2 = composer4.currentCompositionLocalMap();
                    ComposeModifier materialized2 = ComposerHelpers.materialize(composer4, rowModifier2);
                    Colors2.companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    ComposerUpdater.updateIfChanged(UiStrings.SET_MEASURE_POLICY, composer4, measurePolicy2);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_LOCALS, composer4, localMap2);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_KEY_HASH, composer4, Integer.valueOf(hashCode2));
                    ComposerUpdater.dispatchEmpty(composer4);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_MODIFIER, composer4, materialized2);
                    // The close label comes from the ThemeHolder strings rather than from the
                    // card's own formatter.
                    ResourceHost.textButton(((ThemeHolder) composer4.consume(LocalThemeHolder.LOCAL)).strings().closeLabel(), callback4, null, composer4, 0, 4);
                    composer4.end(true);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            default:
                // Here source is the formatter, payload the visible flag and handler the counter,
                // in the argument order of the first constructor.
                final TextFormatter textFormatter4 = (TextFormatter) source;
                final MutableValue visible = (MutableValue) payload;
                final IntStateHolder counter = (IntStateHolder) handler;
                ComposeTag composeTag5 = (ComposeTag) scope;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                composeTag5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String titleText = textFormatter4.calibrationTitle();
                    // The header's close action is a StateToggle over visible, remembered once;
                    // later recompositions keep the first instance even if a different visible
                    // state is passed in.
                    Object remembered2 = composer5.rememberedValue();
                    if (remembered2 == cache) {
                        remembered2 = new StateToggle(visible, 25);
                        composer5.updateRememberedValue(remembered2);
                    }
                    BuildersKt.cardHeader(titleText, (Function0) remembered2, AlignmentDefaults.help, null, composer5, 432, 8);
                    TextComposableKt.text(textFormatter4.calibrationIntro(), null, ((StateHolder4) composer5.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(12), null, 0L, null, null, Geometry.sp(16), 0, false, 0, 0, null, composer5, 24576, 48, 260074);
                    TextComposableKt.text(textFormatter4.calibrationHint(), null, ((StateHolder4) composer5.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(12), null, 0L, null, null, Geometry.sp(16), 0, false, 0, 0, null, composer5, 24576, 48, 260074);
                    ComposeModifier rowModifier3 = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // This row's arrangement carries ErrorLog(0) where variants 2 and 3 use an
                    // end-alignment adapter.
                    RowMeasurePolicy measurePolicy3 = ColumnKt.rowMeasurePolicy(new BoxConstraints(8.0f, true, new ErrorLog(0)), UiStrings.alignTop, composer5, 6);
                    int hashCode3 = Long.hashCode(composer5.compoundKeyHash);
                    LocalMap localMap3 = composer5.currentCompositionLocalMap();
                    ComposeModifier materialized3 = ComposerHelpers.materialize(composer5, rowModifier3);
                    Colors2.companion.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    ComposerUpdater.updateIfChanged(UiStrings.SET_MEASURE_POLICY, composer5, measurePolicy3);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_LOCALS, composer5, localMap3);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_KEY_HASH, composer5, Integer.valueOf(hashCode3));
                    ComposerUpdater.dispatchEmpty(composer5);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_MODIFIER, composer5, materialized3);
                    String cancelText = textFormatter4.cancelLabel();
                    // Cancel gets its own remembered StateToggle over visible, separate from the
                    // one in the header.
                    Object remembered3 = composer5.rememberedValue();
                    if (remembered3 == cache) {
                        remembered3 = new StateToggle(visible, 29);
                        composer5.updateRememberedValue(remembered3);
                    }
                    ResourceHost.textButton(cancelText, (Function0) remembered3, null, composer5, 48, 4);
                    // The content color for the primary color is computed here and feeds the
                    // styler remembered below.
                    long buttonColor = ResourceHost.contentColorFor(((StateHolder4) composer5.consume(LocalTheme.KEY)).chrome.primary, composer5);
                    String restartText = textFormatter4.restartLabel();
                    long primaryColor = ((StateHolder4) composer5.consume(LocalTheme.KEY)).chrome.primary;
                    // Restart is a remembered DismissAction of variant 1, so pressing it hides the
                    // visible flag and raises the counter by one, for example from 2 to 3.
                    Object remembered4 = composer5.rememberedValue();
                    if (remembered4 == cache) {
                        remembered4 = new DismissAction(visible, counter, 1);
                        composer5.updateRememberedValue(remembered4);
                    }
                    Function0 restartAction = (Function0) remembered4;
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    boolean colorChanged = composer5.changed(buttonColor);
                    Object remembered5 = composer5.rememberedValue();
                    // The styler is the only remembered object keyed on an input: it is rebuilt
                    // whenever composer.changed reports a new buttonColor and reused otherwise.
                    if (colorChanged || remembered5 == cache) {
                        remembered5 = new ChartStyler(buttonColor, 0);
                        composer5.updateRememberedValue(remembered5);
                    }
                    ResourceHost.tintedButton(restartText, primaryColor, restartAction, weight, false, (Function2) remembered5, composer5, 384, 16);
                    composer5.end(true);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
        }
    }
}
