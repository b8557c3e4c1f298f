package unnamed;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One class backs two composable bodies. `kind` is fixed by the constructor used: 0 for the option
 * list and 1 for the session list. The eleven fields are untyped slots whose meaning depends on
 * `kind`. Only the session list (1) is made; the option list, whose maker is lost, is kept in
 * src/excluded/java/unnamed/RouteScreenLambda.java.
 */
public final class RouteScreenLambda implements Function3 {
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

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default:
                {
                    // Kind 1 layout: an optional session header, then a sort row and the list when
                    // there are items, or else an empty-list text.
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
                        StringResources resources = ((StringCatalog) composer.consume(stringsKey)).resources();
                        boolean hasSession = session != null;
                        // The group key depends on whether a session is present, so the header
                        // appears and disappears as its own group.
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
                        // The sort row is emitted only for a non-empty item list. The empty branch
                        // still opens a keyed group so later groups keep their place.
                        if (!empty) {
                            composer.startReplaceGroup(1530257957);
                            Modifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                            RowMeasurePolicy policy = RowLayouts.rowPolicy(Arrangements.horizontal,
                                    UiDefaults.centerVertically, composer, 54);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            // The row node is inserted on first composition and reused after that.
                            // Its measure policy, locals, key hash and modifier are then set in
                            // this order, before the children are emitted.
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
                        if (snapshot.sessions.isEmpty()) {
                            composer.startReplaceGroup(1530806812);
                            Texts.text(((StringCatalog) composer.consume(stringsKey)).resources().emptyListText(), null,
                                    ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                    TextUnits.sp(12), null, 0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null,
                                    composer, 24576, 48, 260074);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1531036212);
                            // The open handler is passed only when there is no session. With a
                            // session, SessionList receives null.
                            Transform openHandler = hasSession ? null : onOpen;
                            // Boxed id of the current session, or null when there is none.
                            Long sessionId = session != null ? Long.valueOf(session.id) : null;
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
