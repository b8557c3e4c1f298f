package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the switch of the course settings section opens (DropShadowContent): the shortest route the
 * history keeps, one option per length (UiHelpers.choiceRow); onSelectionChange gets the metres.
 */
public final class DropShadowFooter implements Function2 {
    public final StringResources2 strings;
    public final int selection;
    public final Transform onSelectionChange;

    public DropShadowFooter(StringResources2 strings, int selection, Transform onSelectionChange) {
        this.strings = strings;
        this.selection = selection;
        this.onSelectionChange = onSelectionChange;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiHelpers.choiceRow(this.selection, this.onSelectionChange, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
