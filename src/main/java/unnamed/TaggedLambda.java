/*
 * A single Function2 class that stands in for several composable and callback lambdas. The kind
 * field, fixed by whichever constructor built the instance, selects the body invoke runs, and the
 * items field and ten captured fields are cast to different types in each kind. Kind 0 renders a
 * section through Closeables.renderSection, kind 1 handles a toggle event, kind 10 shows
 * SessionCardParts.deleteButton, and any other kind wraps a ListContentLambda in a container.
 * Because one field holds different types in different kinds, each constructor's assignments must
 * match the casts in its branch.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedLambda implements Function2 {
    /**
     * Passed to renderSection in kind 0, stored into state on commit in kind 1, and forwarded to
     * ListContentLambda in the default branch; null for single-capture instances.
     */
    public final List items;
    public final Object captured1;
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Object captured10;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;

    /**
     * Builds kind 2, which invoke handles in the default branch by packing every capture into a
     * ListContentLambda.
     */
    public TaggedLambda(GeoPoint captured2, Function2 captured10, SyncOptions captured3, List items, List captured1, MutableState captured4, IntState captured5, MutableState captured6, MutableState captured7, MutableState captured8, MutableState captured9) {
        this.kind = 2;
        this.captured2 = captured2;
        this.captured10 = captured10;
        this.captured3 = captured3;
        this.items = items;
        this.captured1 = captured1;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured9 = captured9;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SectionModel model = (SectionModel) captured2;
                SectionStyle style = (SectionStyle) captured3;
                Function0 firstAction = (Function0) captured4;
                Function0 secondAction = (Function0) captured5;
                SectionColors colors = (SectionColors) captured8;
                Integer selected = (Integer) captured9;
                List list = (List) captured1;
                Function2 content = (Function2) captured10;
                Function0 thirdAction = (Function0) captured6;
                Function0 fourthAction = (Function0) captured7;
                Composer composer = (Composer) first;
                // Kind 0 does not use an incoming mask; it passes a fixed mask spread by
                // spreadBits.
                int changed = LocationComposeUtils.spreadBits(805309441);
                Closeables.renderSection(items, model, style, firstAction, secondAction, colors, selected, list, content, thirdAction, fourthAction, composer, changed);
                return unit;
            }
            case 1: {
                ToggleValues values = (ToggleValues) captured1;
                Function3 callback = (Function3) captured2;
                ActionContext target = (ActionContext) captured3;
                MutableState state = (MutableState) captured4;
                IntState counter = (IntState) captured5;
                UiEvent event = (UiEvent) first;
                boolean booleanValue = (Boolean) second;
                // The Boolean picks values.onValue or values.offValue() as the value given to the
                // callback, together with the target's context.
                callback.invoke(event, booleanValue ? values.onValue : values.offValue(), target.context);
                // Only a CommitEvent stores items into state and raises the counter by one, for
                // example from 4 to 5; other events only reach the callback.
                if (event instanceof CommitEvent) {
                    state.setValue(items);
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                // Runs for every event, whether committed or not.
                StateHelpers.refresh((MutableState) captured6, (MutableState) captured7, (MutableState) captured8, (MutableState) captured9, (MutableState) captured10);
                return unit;
            }
            case 10: {
                // The session card's delete button (ScheduleItemContent's header), running captured1.
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The second argument is false only when the low two bits equal 2 (for example,
                // changed 6 gives 6 & 3 = 2). shouldExecute uses that and bit 0 to decide whether
                // to run the body or skip to the group end.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SessionCardParts.deleteButton((Supplier) captured1, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Same skip test as kind 10.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Rebuilds a ListContentLambda from every kind 2 capture and passes it,
                    // wrapped as a composable lambda, to Containers.wrap.
                    Containers.wrap(null, false, Closeables.composableLambda(402546, new ListContentLambda((GeoPoint) captured2, (Function2) captured10, (SyncOptions) captured3, items, (List) captured1, (MutableState) captured4, (IntState) captured5, (MutableState) captured6, (MutableState) captured7, (MutableState) captured8, (MutableState) captured9), composer), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the toggle handler; captured6 through captured10 are the five states handed to
     * StateHelpers.refresh.
     */
    public TaggedLambda(ToggleValues captured1, Function3 captured2, ActionContext captured3, List items, MutableState captured4, IntState captured5, MutableState captured6, MutableState captured7, MutableState captured8, MutableState captured9, MutableState captured10) {
        this.kind = 1;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.items = items;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured9 = captured9;
        this.captured10 = captured10;
    }

    /**
     * Parameters are listed in a different order from the field numbers, so the assignments follow
     * the names, and the casts in case 0 rely on those names. The changed argument is not assigned
     * to any field.
     */
    public TaggedLambda(List items, SectionModel captured2, SectionStyle captured3, Function0 captured4, Function0 captured5, SectionColors captured8, Integer captured9, List captured1, Function2 captured10, Function0 captured6, Function0 captured7, int changed) {
        this.kind = 0;
        this.items = items;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured8 = captured8;
        this.captured9 = captured9;
        this.captured1 = captured1;
        this.captured10 = captured10;
        this.captured6 = captured6;
        this.captured7 = captured7;
    }

    /** Kind 10 and the like: one captured value (the session card's delete action for 10). */
    public TaggedLambda(int kind, Object captured1) {
        // All other fields are set to null; of the branches shown, only kind 10 reads captured1
        // alone.
        this.kind = kind;
        this.captured1 = captured1;
        this.items = null;
        this.captured2 = null;
        this.captured3 = null;
        this.captured4 = null;
        this.captured5 = null;
        this.captured6 = null;
        this.captured7 = null;
        this.captured8 = null;
        this.captured9 = null;
        this.captured10 = null;
    }
}
