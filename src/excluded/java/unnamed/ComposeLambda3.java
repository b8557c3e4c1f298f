package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One composable body shared by six screens; caseIndex picks the branch in invoke, and the six
 * slots hold that branch's captured values, whose types differ per case. The casts in each branch
 * are the only record of which slot holds what, so a constructor call and its branch must agree on
 * slot order.
 * Remainder: cases 2 (session detail), 3, 4 (direct actions) and the default (note editor),
 * which nothing creates; their creators are lost. Cases 0 (the sky plot card, made by
 * SatelliteUiHelpers.SkyPlotCard) and 1 (the heading card, ReceiverCard) build.
 */
public final class ComposeLambda3 implements Lambda3 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Body for case 4: a titled header, a description line, then three action rows. Here the
     * second slot is cast to the back callback, the third to a two-argument action handler, the
     * fourth to the action scope and the sixth to the dialog host, which is not the layout case 1
     * uses.
     */
    private final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        AppStrings strings = (AppStrings) this.first;
        Lambda0 onBack = (Lambda0) this.second;
        Lambda0 onDirectAction = (Lambda0) this.fifth;
        Function2 actionHandler = (Function2) this.third;
        ActionScope actionScope = (ActionScope) this.fourth;
        DialogHost dialogHost = (DialogHost) this.sixth;
        ComposeTag tag = (ComposeTag) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        tag.getClass();
        // Bit 0 of changed says whether this call is allowed to skip; the body runs unless both
        // masked bits, 0x11, equal exactly 16. Otherwise the whole group is skipped and its
        // previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            HeaderWidgets.titledHeader(strings.screenTitle(), onBack, null, null, composer, 0, 12);
            TextElement.text(strings.screenDescription(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                    TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            String directTitle = strings.directActionTitle();
            String directSubtitle = strings.directActionSubtitle();
            // Remembered slots are read in a fixed order on every pass, so the order and count of
            // rememberedValue calls here must not change between passes, or one slot would be read
            // as another.
            Object directIcon = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (directIcon == empty) {
                directIcon = ActionIcons.DIRECT_ACTION_ICON;
                composer.updateRememberedValue(directIcon);
            }
            CoordinateSource directItem = new CoordinateSource(directTitle, directSubtitle, (Function2) directIcon,
                    onDirectAction);
            String pickerTitle = strings.pickerActionTitle();
            String pickerSubtitle = strings.pickerActionSubtitle();
            Object pickerIcon = composer.rememberedValue();
            if (pickerIcon == empty) {
                pickerIcon = ActionIcons.PICKER_ACTION_ICON;
                composer.updateRememberedValue(pickerIcon);
            }
            // The picker callback wraps actionHandler, so it is rebuilt when the handler changes;
            // if it were kept, the row would still call the old handler.
            boolean handlerChanged = composer.changed(actionHandler);
            Object pickerCallback = composer.rememberedValue();
            if (handlerChanged || pickerCallback == empty) {
                pickerCallback = new CallbackAdapter(11, actionHandler);
                composer.updateRememberedValue(pickerCallback);
            }
            CoordinateSource pickerItem = new CoordinateSource(pickerTitle, pickerSubtitle, (Function2) pickerIcon,
                    (Lambda0) pickerCallback);
            String confirmedTitle = strings.confirmedActionTitle();
            String confirmedSubtitle = strings.confirmedActionSubtitle();
            Object confirmedIcon = composer.rememberedValue();
            if (confirmedIcon == empty) {
                confirmedIcon = ActionIcons.CONFIRMED_ACTION_ICON;
                composer.updateRememberedValue(confirmedIcon);
            }
            // The bitwise | is used so that every changed call runs on every pass; a short-circuit
            // || would skip some of them and misalign the recorded inputs for later passes.
            boolean confirmedChanged = composer.changedInstance(actionScope) | composer.changedInstance(strings)
                    | composer.changedInstance(dialogHost) | composer.changed(actionHandler);
            Object confirmedCallback = composer.rememberedValue();
            if (confirmedChanged || confirmedCallback == empty) {
                ConfirmedActionLambda lambda = new ConfirmedActionLambda(actionScope, strings, dialogHost, actionHandler, 8);
                composer.updateRememberedValue(lambda);
                confirmedCallback = lambda;
            }
            // The rows appear in this order: direct, picker, confirmed.
            CoordinateSource[] items = new CoordinateSource[3];
            items[0] = directItem;
            items[1] = pickerItem;
            items[2] = new CoordinateSource(confirmedTitle, confirmedSubtitle, (Function2) confirmedIcon,
                    (Lambda0) confirmedCallback);
            Iterator iterator = CollectionsKt.listOf(items).iterator();
            while (iterator.hasNext()) {
                SettingsUi.actionItem((CoordinateSource) iterator.next(), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        RememberSentinel empty = Composer.Empty;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 2:
                {
                    // Session detail: a header, a description, an optional highlighted action, the
                    // standard action and a destructive button.
                    Lambda0 onBack = (Lambda0) first;
                    StringResources strings = (StringResources) second;
                    Lambda0 onHighlightedAction = (Lambda0) fifth;
                    Lambda0 onStandardAction = (Lambda0) third;
                    Lambda0 onDestructiveAction = (Lambda0) fourth;
                    SessionEntity session = (SessionEntity) sixth;
                    ComposeTag tag = (ComposeTag) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    tag.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        HeaderWidgets.headerButton(onBack, null,
                                ComposableLambdas.remember(-2081524486, new SessionHeaderLambda(4, session), composer),
                                composer, 384, 2);
                        TextElement.text(strings.sessionDetailsText(), null,
                                ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, TextUnits.sp(12), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // The highlighted row is shown only when its callback is non-null; the
                        // other two rows are always shown.
                        if (onHighlightedAction == null) {
                            composer.startReplaceGroup(-672059567);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-672059566);
                            String highlightedTitle = strings.highlightedActionTitle();
                            String highlightedSubtitle = strings.highlightedActionSubtitle();
                            long positive = ((ExtendedColors) composer.consume(LocalExtendedColors.KEY)).status.positive;
                            BoxedColor tint = new BoxedColor(positive);
                            Object highlightedIcon = composer.rememberedValue();
                            if (highlightedIcon == empty) {
                                highlightedIcon = SessionActionIcons.HIGHLIGHTED_ACTION_ICON;
                                composer.updateRememberedValue(highlightedIcon);
                            }
                            SessionUi.optionRow(highlightedTitle, highlightedSubtitle, onHighlightedAction, tint,
                                    (Function2) highlightedIcon, false, composer, 196608, 80);
                            composer.end(false);
                        }
                        String standardTitle = strings.standardActionTitle();
                        String standardSubtitle = strings.standardActionSubtitle();
                        Object standardIcon = composer.rememberedValue();
                        if (standardIcon == empty) {
                            standardIcon = SessionActionIcons.STANDARD_ACTION_ICON;
                            composer.updateRememberedValue(standardIcon);
                        }
                        SessionUi.optionRow(standardTitle, standardSubtitle, onStandardAction, null,
                                (Function2) standardIcon, false, composer, 196608, 88);
                        String destructiveLabel = strings.destructiveActionLabel();
                        long warning = ((ExtendedColors) composer.consume(LocalExtendedColors.KEY)).status.warning;
                        UiModifier fillWidth = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                        Object destructiveIcon = composer.rememberedValue();
                        if (destructiveIcon == empty) {
                            destructiveIcon = SessionActionIcons.DESTRUCTIVE_ACTION_ICON;
                            composer.updateRememberedValue(destructiveIcon);
                        }
                        ComposableLambdas.destructiveButton(destructiveLabel, warning, onDestructiveAction, fillWidth,
                                false, (Function2) destructiveIcon, composer, 199680, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Session summary text: the time summary, an optional quoted note, then on a
                    // new line the optional distance and duration, and finally the closing note.
                    DateTimeContext dateContext = (DateTimeContext) first;
                    SessionEntity session = (SessionEntity) second;
                    LocalDate date = (LocalDate) fifth;
                    SessionStats stats = (SessionStats) third;
                    UnitFormatter formatter = (UnitFormatter) fourth;
                    StringResources strings = (StringResources) sixth;
                    ComposeTag tag = (ComposeTag) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    tag.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        StringBuilder builder = new StringBuilder(
                                SessionUi.sessionSummary(dateContext, session.start, session.end, date));
                        String note = session.note;
                        if (note != null) {
                            builder.append(" \u2014 \"" + note + "\"");
                        }
                        builder.append('\n');
                        if (stats != null) {
                            builder.append(formatter.formatTotal(stats.distance));
                            builder.append(", ");
                            builder.append(strings.durationText(stats.duration));
                            builder.append(". ");
                        }
                        TextElement.text(builder.append(strings.closingNote()).toString(), null,
                                ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, TextUnits.spDecimal(11.5),
                                null, 0L, null, null, TextUnits.sp(16), 0, false, 0, 0, null, composer, 24576, 48,
                                260074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                return renderContent(scopeArg, composerArg, changedArg);
            default:
                {
                    // Note editor: a date and time heading, the note field with a character count
                    // of the current text, and a hint that appears only while the saved note is
                    // blank.
                    DateTimeContext dateContext = (DateTimeContext) first;
                    SessionEntity session = (SessionEntity) second;
                    long start = session.start;
                    LocalDate date = (LocalDate) fifth;
                    MutableValue noteState = (MutableValue) third;
                    StringResources strings = (StringResources) fourth;
                    String savedNote = (String) sixth;
                    ComposeTag tag = (ComposeTag) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    tag.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(7.0F, true, new AlignmentLambda(0)), LayoutConstants.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        NodeFactories.DEFAULT.getClass();
                        // Emit the column node
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, columnModifier);
                        String heading = StringConcat.concat(SessionUi.dateLabel(dateContext, start, date), ", ", SessionUi.timeRangeLabel(dateContext, start, session.end, date));
                        LocalKey colorsKey = LocalColors.KEY;
                        TextElement.text(heading, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                TextUnits.spDecimal(11.5), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        String value = (String) noteState.getValue();
                        boolean stateChanged = composer.changed(noteState);
                        Object onValueChange = composer.rememberedValue();
                        if (stateChanged || onValueChange == empty) {
                            onValueChange = new ValueUpdater(noteState, 4);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.outlinedField(value, (Function1) onValueChange, SizeModifiers.fillWidth(modifierRoot, 1.0F),
                                strings.characterCount(((String) noteState.getValue()).length()), null, false, false, 0,
                                0, null,
                                ComposableLambdas.remember(92286773, new PlaceholderLambda(noteState, 8), composer),
                                composer, 384, 6, 1008);
                        savedNote.getClass();
                        // An empty string means no hint, and the length check below turns that
                        // into the empty group.
                        String hint = !StringsKt.isBlank(savedNote) ? "" : strings.emptyNoteHint();
                        if (hint.length() > 0) {
                            composer.startReplaceGroup(2121587685);
                            TextElement.text(hint, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                    TextUnits.sp(11), null, 0L, null, null, TextUnits.sp(15), 0, false, 0, 0, null,
                                    composer, 24576, 48, 260074);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2121714537);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
