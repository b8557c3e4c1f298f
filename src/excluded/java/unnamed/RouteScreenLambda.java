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
 * `kind`.
 */
public final class RouteScreenLambda implements TriFunction {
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
     * Builds the kind 0 body. The CacheTimer argument comes seventh but is stored in `eleventh`,
     * and invoke reads the timer from there, so field order differs from argument order.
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
                    // If neither bit 2 nor bit 4 is set, whether the scope changed is checked here
                    // and recorded as 4 (changed) or 2 (unchanged).
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // The second argument is false only when changed & 0x13 equals 18, that is
                    // bits 2 and 16 set and bit 1 clear. Example: 18 gives false and 19 gives
                    // true. When shouldExecute is false, the whole group is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        String title = strings.screenTitle();
                        // rememberedValue() takes no key, so each call gets the next stored slot.
                        // Adding, removing or reordering these reads makes each one pick up
                        // another value.
                        Object onBack = composer.rememberedValue();
                        EmptyMarker empty = ComposerMarkers.empty;
                        // Built once, on first composition, and reused afterwards. It captures
                        // only `state`, so nothing here has to invalidate it.
                        if (onBack == empty) {
                            onBack = new StateLambda(state, 1);
                            composer.updateRememberedValue(onBack);
                        }
                        ScreenHeader.render(title, (Supplier) onBack, null, null, composer, 48, 12);
                        String optionTitle = strings.optionTitle();
                        String optionSummary = strings.optionSummary();
                        // A plain `|` makes both changed() calls run on every pass. With `||`, a
                        // true first result would skip the second call and change the call count.
                        boolean invalid = composer.changed(onSelect) | composer.changedInstance(resources);
                        Object onOption = composer.rememberedValue();
                        // Rebuilt when onSelect or resources change. It also captures state and
                        // timer, but a new instance of either does not trigger a rebuild.
                        if (invalid || onOption == empty) {
                            onOption = new ActionLambda(onSelect, resources, state, timer, 6);
                            composer.updateRememberedValue(onOption);
                        }
                        Supplier optionClick = (Supplier) onOption;
                        Object optionIcon = composer.rememberedValue();
                        if (optionIcon == empty) {
                            optionIcon = ComposableLambdas.primaryIcon;
                            composer.updateRememberedValue(optionIcon);
                        }
                        ListItems.entry(optionTitle, optionSummary, optionClick, null, (Function2) optionIcon, false,
                                composer, 196608, 88);
                        // the reset entry is only shown while there is something to reset
                        if (items.isEmpty() && otherItems.isEmpty()) {
                            // Both branches open and close a group with its own key, even the
                            // empty one. This way the reset entry can appear or disappear without
                            // shifting the slots that follow.
                            composer.startReplaceGroup(-890816816);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-891400143);
                            String resetTitle = strings.resetTitle();
                            String resetSummary = strings.resetSummary();
                            Object onReset = composer.rememberedValue();
                            if (onReset == empty) {
                                // Created once and tied to all five states it resets. The entry
                                // stays hidden while both lists are empty.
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
                            ListItems.entry(resetTitle, resetSummary, resetClick, null, (Function2) resetIcon, false,
                                    composer, 196992, 88);
                            composer.endGroup(false);
                        }
                        // The label is read from the string catalog local on each pass. It is not
                        // remembered.
                        String action = ((StringCatalog) composer.consume(StringLocals.strings)).labels().action();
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
        }
        return unit;
    }
}
