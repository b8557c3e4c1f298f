package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import android.os.Build;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import land.vekha.R;
import land.vekha.data.VekhaDatabase;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One TriFunction whose behaviour is picked by variant. What captured1 to captured4 and the three
 * arguments must hold differs per variant, as the casts in each case of invoke show.
 */
public final class SettingsContentLambda implements TriFunction {
    public final int variant;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * This constructor always selects variant 2. The argument order matters because case 2 reads
     * captured1 as the label, captured3 as the content and captured4 as the click action.
     */
    public SettingsContentLambda(BinaryFunction label, ItemScope scope, TriFunction content, NullaryFunction onClick) {
        this.variant = 2;
        this.captured1 = label;
        this.captured2 = scope;
        this.captured3 = content;
        this.captured4 = onClick;
    }

    /**
     * The objects passed here are only cast inside invoke. An object that doesn't match the casts
     * of the chosen variant fails with ClassCastException at invocation, not at construction.
     */
    public SettingsContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, int variant) {
        this.variant = variant;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Only the default case can replace this value. Case 4 also uses it, unchanged, as the
        // modifier of its column node.
        UiModifier result = EmptyModifier.INSTANCE;
        RememberSentinel empty = Composer.Empty;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                PrefetchState prefetchState = (PrefetchState) captured1;
                UiModifier modifier = (UiModifier) captured2;
                LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) captured3;
                ValueState itemProvider = (ValueState) captured4;
                SaveableHolder saveableHolder = (SaveableHolder) arg0;
                UiComposer composer = (UiComposer) arg1;
                // Each rememberedValue call reads the next slot of the current group, and it
                // yields EMPTY on first composition. Adding, removing or reordering a remember
                // call shifts every later slot in the group.
                Object rememberedFactory = composer.rememberedValue();
                if (rememberedFactory == empty) {
                    rememberedFactory = new ItemContentFactory(saveableHolder, new StateLambda(itemProvider, 22));
                    composer.updateRememberedValue(rememberedFactory);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // Built once alongside the factory above and never rebuilt. It is tied to that
                    // same remembered factory instance for the lifetime of this slot.
                    rememberedState = new SubcomposeState(new ReusePolicy(contentFactory));
                    composer.updateRememberedValue(rememberedState);
                }
                SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                if (prefetchState != null) {
                    // Both prefetch branches open a group with a distinct key, so that slots
                    // remembered under one branch are never read by the other. This group ends
                    // after the disposable effect, and the inner one ends right after the
                    // scheduler is chosen.
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // Under Robolectric the scheduler runs prefetch work immediately instead of
                    // binding to a View. The null check keeps a missing fingerprint on the View
                    // path.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new ImmediatePrefetchScheduler();
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (ImmediatePrefetchScheduler) rememberedScheduler;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        // The scheduler is looked up again whenever the local View instance
                        // changes, not only on first composition.
                        if (viewChanged || rememberedScheduler == empty) {
                            // one scheduler is shared per view through its tag
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A tag that is absent or of another type is replaced with a fresh
                            // ViewPrefetchScheduler. After that, later compositions on the same
                            // View reuse it.
                            if (tag instanceof PrefetchScheduler) {
                                rememberedScheduler = (PrefetchScheduler) tag;
                            } else {
                                rememberedScheduler = null;
                            }
                            if (rememberedScheduler == null) {
                                ViewPrefetchScheduler viewScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                                rememberedScheduler = viewScheduler;
                            }
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    // The non-short-circuit | runs every changed call. Each call consumes a slot,
                    // so || would skip slots whenever an earlier key had changed.
                    boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                            | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        EffectLambda effect = new EffectLambda(prefetchState, contentFactory, subcomposeState, scheduler, 5);
                        composer.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    // The effect is disposed and started again when any of the four keys changes.
                    ComposeHelpers.disposableEffect(keys, (UnaryFunction) rememberedEffect, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }
                int layoutMarker = LazyLayoutMarker.VALUE;
                if (prefetchState != null) {
                    // The prefetch modifier is appended only when prefetch is active. A null
                    // result from then leaves the caller's modifier as it was.
                    UiModifier prefetchModifier = modifier.then(new PrefetchModifierElement(prefetchState));
                    if (prefetchModifier != null) {
                        modifier = prefetchModifier;
                    }
                }
                // | rather than || for the same slot reason as the effect keys above. The measure
                // lambda is rebuilt when either the factory or the policy changes.
                boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object rememberedPolicy = composer.rememberedValue();
                if (policyChanged || rememberedPolicy == empty) {
                    rememberedPolicy = new PairLambda(14, contentFactory, measurePolicy);
                    composer.updateRememberedValue(rememberedPolicy);
                }
                ComposeHelpers.subcomposeLayout(subcomposeState, modifier, (BinaryFunction) rememberedPolicy, composer, 8);
                return unit;
            }
            case 1: {
                StatusStrings strings = (StatusStrings) captured1;
                StatusInfo info = (StatusInfo) captured2;
                StatusKind kind = (StatusKind) captured3;
                FormatContext formatContext = (FormatContext) captured4;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                // The body runs unless bit 4 is set and bit 0 is clear. For example, flags 16 skip
                // and flags 17 run. When skipped, skipToGroupEnd keeps the slot table in step.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    long textColor = ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryColor;
                    Number value = info.value;
                    String formattedValue;
                    // A missing value passes null into lastValueText rather than a formatted
                    // string.
                    if (value != null) {
                        long longValue = value.longValue();
                        formattedValue = ValueFormatter.format(formatContext.pattern(), longValue);
                    } else {
                        formattedValue = null;
                    }
                    Texts.text(strings.lastValueText(formattedValue), null, textColor, TextUnits.sp(12), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                    // Ordinal 0, 1 and 2 map to the primary, secondary and tertiary labels.
                    // Reordering the constants of StatusKind changes which label shows. Any
                    // further constant reaches noWhenBranchMatched.
                    int ordinal = kind.ordinal();
                    String statusLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ArrangementLambda.noWhenBranchMatched();
                                return null;
                            }
                            statusLabel = strings.tertiaryStatusText();
                        } else {
                            statusLabel = strings.secondaryStatusText();
                        }
                    } else {
                        statusLabel = strings.primaryStatusText();
                    }
                    Texts.text(strings.statusText(statusLabel), null, textColor, TextUnits.sp(12), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LocalizedStrings strings = (LocalizedStrings) captured1;
                NullaryFunction onAction = (NullaryFunction) captured2;
                NullaryFunction onFirstOption = (NullaryFunction) captured3;
                NullaryFunction onSecondOption = (NullaryFunction) captured4;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    CommonKt.actionButton(strings.actionText(), onAction, null, null, composer, 0, 12);
                    Texts.text(strings.descriptionText(), null, ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryColor,
                            TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    String firstTitle = strings.firstOptionTitle();
                    String firstSubtitle = strings.firstOptionSubtitle();
                    // The two icon slots hold constant lambdas and are never rewritten, but they
                    // still occupy slots in this fixed order.
                    Object firstIcon = composer.rememberedValue();
                    if (firstIcon == empty) {
                        firstIcon = IconLambdas.FIRST_ICON;
                        composer.updateRememberedValue(firstIcon);
                    }
                    BinaryFunction firstIconContent = (BinaryFunction) firstIcon;
                    OptionRow firstRow = new OptionRow(firstTitle, firstSubtitle, firstIconContent, onFirstOption);
                    String secondTitle = strings.secondOptionTitle();
                    String secondSubtitle = strings.secondOptionSubtitle();
                    Object secondIcon = composer.rememberedValue();
                    if (secondIcon == empty) {
                        secondIcon = IconLambdas.SECOND_ICON;
                        composer.updateRememberedValue(secondIcon);
                    }
                    // The rows render in array order, first option above second.
                    OptionRow[] rows = new OptionRow[2];
                    rows[0] = firstRow;
                    BinaryFunction secondIconContent = (BinaryFunction) secondIcon;
                    rows[1] = new OptionRow(secondTitle, secondSubtitle, secondIconContent, onSecondOption);
                    Iterator iterator = ComposeHelpers.listOf(rows).iterator();
                    while (iterator.hasNext()) {
                        OptionRows.render((OptionRow) iterator.next(), composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BrushColor cursorColor = (BrushColor) captured1;
                ScreenState screen = (ScreenState) captured2;
                FieldValue fieldValue = (FieldValue) captured3;
                Direction offsetMapping = (Direction) captured4;
                UiModifier modifier = (UiModifier) arg0;
                UiComposer composer = (UiComposer) arg1;
                // The whole cursor branch sits in one group that ends just before returning.
                composer.startReplaceGroup(-84507373);
                boolean blinkEnabled = (Boolean) composer.consume(TextLocals.CURSOR_BLINK_ENABLED);
                boolean blinkChanged = composer.changedValue(blinkEnabled);
                Object rememberedBlinker = composer.rememberedValue();
                // A change of the blink setting creates a new blinker, which also invalidates the
                // effect and draw lambdas keyed on it.
                if (blinkChanged || rememberedBlinker == empty) {
                    rememberedBlinker = new CursorBlinker(blinkEnabled);
                    composer.updateRememberedValue(rememberedBlinker);
                }
                CursorBlinker blinker = (CursorBlinker) rememberedBlinker;
                // 16 is the packed value of an unspecified color
                boolean colorSpecified = cursorColor.value != 16L;
                // The cursor is drawn only when the window and the field have focus, the selection
                // is collapsed and the color is specified. Otherwise the empty modifier is
                // returned and arg0 is not included.
                if (((WindowInfoImpl) (WindowInfo) composer.consume(TextLocals.LOCAL_WINDOW_INFO)).isWindowFocused()
                        && screen.hasFocus() && SizeValue.isCollapsed(fieldValue.selection) && colorSpecified) {
                    composer.startReplaceGroup(-707487962);
                    RichText text = fieldValue.text;
                    long selection = fieldValue.selection;
                    SizeValue selectionValue = new SizeValue(selection);
                    boolean blinkerChanged = composer.changedInstance(blinker);
                    Object rememberedEffect = composer.rememberedValue();
                    if (blinkerChanged || rememberedEffect == empty) {
                        rememberedEffect = new CursorLambda(blinker, null, 16);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // Keyed on text and selection, so each edit or cursor move restarts the blink
                    // effect.
                    ComposeHelpers.launchedEffect(text, selectionValue, (BinaryFunction) rememberedEffect, composer);
                    // | keeps every changed call running so the slot sequence stays fixed.
                    boolean drawChanged = composer.changedInstance(blinker) | composer.changedInstance(offsetMapping)
                            | composer.changed(fieldValue) | composer.changedInstance(screen) | composer.changed(cursorColor);
                    Object rememberedDraw = composer.rememberedValue();
                    if (drawChanged || rememberedDraw == empty) {
                        CursorDrawLambda draw = new CursorDrawLambda(blinker, offsetMapping, fieldValue, screen, cursorColor, 10);
                        composer.updateRememberedValue(draw);
                        rememberedDraw = draw;
                    }
                    result = DrawModifiers.drawWithContent(modifier, (UnaryFunction) rememberedDraw);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                return result;
            }
        }
    }
}
