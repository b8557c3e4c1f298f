/*
 * Composes one of two screen bodies as a Function3 of content scope, composer and change flags,
 * chosen by kind, which each constructor fixes. Kind 0 shows a section header, an option row, a
 * reset row when either list has items, and a text button, with click handlers kept across
 * recompositions in remembered slots. Any other kind shows an optional session header, a sort row
 * when there are sessions, and then either an empty-list text or the session list. The eleven
 * fields are untyped and mean different things per kind, so the casts in invoke must follow the
 * constructor that set kind.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RouteScreenLambda implements Function3 {
    /**
     * 0 from the constructor taking LocalizedStrings2, 1 from the one taking SessionEntity; invoke
     * treats any value other than 0 as the session body.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;

    /**
     * The CacheTimer argument comes seventh in the list but is stored in eleventh, where case 0
     * reads it.
     */
    public RouteScreenLambda(LocalizedStrings2 first, Function2 second, StringResources third, List fourth, List fifth,
            MutableState sixth, CacheTimer eleventh, MutableState seventh, MutableState eighth, MutableState ninth,
            MutableState tenth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eleventh = eleventh;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    LocalizedStrings2 strings = (LocalizedStrings2) first;
                    Function2 onSelect = (Function2) second;
                    StringResources resources = (StringResources) third;
                    // items and otherItems are only checked for emptiness, to decide whether the
                    // reset row appears.
                    Collection items = (List) fourth;
                    Collection otherItems = (List) fifth;
                    MutableState state = (MutableState) sixth;
                    CacheTimer timer = (CacheTimer) eleventh;
                    MutableState listState = (MutableState) seventh;
                    MutableState selectionState = (MutableState) eighth;
                    MutableState filterState = (MutableState) ninth;
                    MutableState scrollState = (MutableState) tenth;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When changed has neither the 2 nor the 4 bit set, the composer is asked
                    // whether scope changed and 4 or 2 is added; the body then runs unless
                    // shouldExecute allows a skip, in which case skipToGroupEnd moves the composer
                    // past this group.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        String title = strings.screenTitle();
                        // Remembered slots are read in call order, so the sequence of
                        // rememberedValue calls must stay the same on every pass; the Empty
                        // sentinel marks a slot not yet filled, and onBack is built once and keeps
                        // the state captured then.
                        Object onBack = composer.rememberedValue();
                        RememberSentinel empty = Composer.Empty;
                        if (onBack == empty) {
                            onBack = new StateLambda(state, 1);
                            composer.updateRememberedValue(onBack);
                        }
                        Widgets.sectionHeader(title, (Supplier) onBack, null, null, composer, 48, 12);
                        String optionTitle = strings.optionTitle();
                        String optionSummary = strings.optionSummary();
                        // The non-short-circuit | runs both change checks on every pass, so the
                        // composer sees the same checks each time; when onSelect or resources
                        // changes, the option handler is rebuilt with the current values.
                        boolean invalid = composer.changed(onSelect) | composer.changedInstance(resources);
                        Object onOption = composer.rememberedValue();
                        if (invalid || onOption == empty) {
                            onOption = new ActionLambda(onSelect, resources, state, timer, 6);
                            composer.updateRememberedValue(onOption);
                        }
                        Supplier optionClick = (Supplier) onOption;
                        // The icon is taken once from ComposableLambdas and stored, so later
                        // passes reuse that instance.
                        Object optionIcon = composer.rememberedValue();
                        if (optionIcon == empty) {
                            optionIcon = ComposableLambdas.primaryIcon;
                            composer.updateRememberedValue(optionIcon);
                        }
                        CursorUtils.LabeledValueRow(optionTitle, optionSummary, optionClick, null, (Function2) optionIcon, false,
                                composer, 196608, 88);
                        // the reset entry is only shown while there is something to reset
                        if (items.isEmpty() && otherItems.isEmpty()) {
                            // Each branch opens a replace group with its own key, so switching
                            // between empty and non-empty replaces the content instead of reusing
                            // the other branch's slots.
                            composer.startReplaceGroup(-890816816);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-891400143);
                            String resetTitle = strings.resetTitle();
                            String resetSummary = strings.resetSummary();
                            Object onReset = composer.rememberedValue();
                            if (onReset == empty) {
                                // Built the first time this branch is composed, holding the five
                                // states it receives then.
                                onReset = new MultiStateLambda(state, listState, selectionState, filterState,
                                        scrollState, 0);
                                composer.updateRememberedValue(onReset);
                            }
                            Supplier resetClick = (Supplier) onReset;
                            Object resetIcon = composer.rememberedValue();
                            if (resetIcon == empty) {
                                resetIcon = ComposableLambdas.secondaryIcon;
                                composer.updateRememberedValue(resetIcon);
                            }
                            CursorUtils.LabeledValueRow(resetTitle, resetSummary, resetClick, null, (Function2) resetIcon, false,
                                    composer, 196992, 88);
                            composer.endGroup(false);
                        }
                        // The button label is read from the strings local through composer.consume
                        // rather than from the strings argument.
                        String action = ((StringCatalog) composer.consume(StringLocals.strings)).getOptions().action();
                        Object onAction = composer.rememberedValue();
                        if (onAction == empty) {
                            onAction = new StateLambda(state, 15);
                            composer.updateRememberedValue(onAction);
                        }
                        Buttons.textButton(action, (Supplier) onAction, new ButtonStyle(), composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SessionEntity session = (SessionEntity) first;
                    LocalDate date = (LocalDate) second;
                    Supplier onDateClick = (Supplier) third;
                    SessionSnapshot snapshot = (SessionSnapshot) fourth;
                    Map map = (Map) fifth;
                    Map otherMap = (Map) sixth;
                    Transform onSelect = (Transform) seventh;
                    Transform onOpen = (Transform) eighth;
                    Transform onDelete = (Transform) ninth;
                    Supplier onRefresh = (Supplier) tenth;
                    Transform onSortChange = (Transform) eleventh;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        LocalKey stringsKey = StringLocals.strings;
                        // StringResources here comes from the strings local and supplies the sort
                        // labels.
                        StringResources resources = ((StringCatalog) composer.consume(stringsKey)).resources();
                        boolean hasSession = session != null;
                        // Both branches open a replace group with a distinct key and the single
                        // endGroup below closes whichever was opened; the header renders only when
                        // a session exists.
                        if (session != null) {
                            composer.startReplaceGroup(1296286020);
                            SessionHeader.render(session, date, onDateClick, composer, 0);
                        } else {
                            composer.startReplaceGroup(1530209008);
                        }
                        composer.endGroup(false);
                        Collection items = snapshot.sessions;
                        HistoryFilter sortOrder = snapshot.filter;
                        boolean empty = items.isEmpty();
                        Modifier modifier = Modifiers.none;
                        // The sort row is composed only when there are sessions; an empty list
                        // leaves an empty group under its own key.
                        if (!empty) {
                            composer.startReplaceGroup(1530257957);
                            Modifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                            RowMeasurePolicy policy = RowLayouts.rowPolicy(Arrangements.horizontal,
                                    UiDefaults.centerVertically, composer, 54);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            // The row node is emitted by hand: createNode while inserting on the
                            // first composition, useNode to reuse the existing node afterwards,
                            // then measure policy, locals, key hash and modifier go through
                            // updateIfChanged in that fixed order.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.updateIfChanged(UiDefaults.setMeasurePolicy, composer, policy);
                            ComposerUpdater.updateIfChanged(UiDefaults.setLocals, composer, locals);
                            Integer keyHashValue = keyHash;
                            ComposerUpdater.updateIfChanged(UiDefaults.setKeyHash, composer, keyHashValue);
                            ComposerUpdater.dispatchEmpty(composer);
                            ComposerUpdater.updateIfChanged(UiDefaults.setModifier, composer, materialized);
                            boolean reversed = sortOrder.descending;
                            int ordinal = sortOrder.sortKey.ordinal();
                            String label;
                            // Sort keys with ordinal 0 and 1 each map to a label pair chosen by
                            // `reversed`. Any other ordinal reaches ThrowHelpers.failNoWhenBranchMatched(), and
                            // invoke returns null instead of Unit.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    ThrowHelpers.failNoWhenBranchMatched();
                                    return null;
                                }
                                label = reversed ? resources.secondaryReversedLabel() : resources.secondaryLabel();
                            } else {
                                label = reversed ? resources.primaryReversedLabel() : resources.primaryLabel();
                            }
                            // The chosen label is drawn at 11 sp in the theme's muted chrome
                            // color, followed by the selector that reports sort changes through
                            // onSortChange.
                            Texts.text(label, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                    TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                            SortSelector.render(sortOrder, onSortChange, null, composer, 0);
                            // end(true) closes the node opened by startNode. The following
                            // end(false) closes the replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1530576048);
                            composer.endGroup(false);
                        }
                        // Emptiness is checked again on the same list, so exactly one of the empty
                        // text and the session list is composed.
                        if (snapshot.sessions.isEmpty()) {
                            composer.startReplaceGroup(1530806812);
                            Texts.text(((StringCatalog) composer.consume(stringsKey)).resources().emptyListText(), null,
                                    ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                    TextUnits.sp(12), null, 0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null,
                                    composer, 24576, 48, 260074);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1531036212);
                            // onOpen is passed only when no session is present; with a session its
                            // id goes to the list and openHandler is null, so for session id 42
                            // the list gets 42 and no open handler.
                            Transform openHandler = hasSession ? null : onOpen;
                            Long sessionId = session != null ? Long.valueOf(session.id) : null;
                            // The list receives this weight of 1.0 directly as its modifier.
                            WeightModifier weight = new WeightModifier(1.0F, false);
                            modifier.then(weight);
                            SessionList.render(snapshot, map, otherMap, date, onSelect, openHandler, onDelete,
                                    onRefresh, sessionId, weight, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets kind 1 and stores the arguments in the order given.
     */
    public RouteScreenLambda(SessionEntity first, LocalDate second, Supplier third, SessionSnapshot fourth, Map fifth,
            Map sixth, Transform seventh, Transform eighth, Transform ninth, Supplier tenth, Transform eleventh) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }
}
