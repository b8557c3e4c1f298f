package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of exclusive choices (MarkerCards.choices: the chosen one in the accent colour) under the
 * name the import's options sheet calls it by: a tap hands the choice's index to onSelect.
 */
public final class ChoiceSelector {
    private ChoiceSelector() {
    }

    public static void r(List options, int selected, li0 onSelect, ComposeModifier modifier, Composer composer, int changed) {
        List actions = new ArrayList();
        for (int index = 0; index < options.size(); index++) {
            actions.add(new Choice(onSelect, index));
        }
        MarkerCards.choices(options, selected, actions, composer);
    }

    /** A choice's tap: its index goes to onSelect. */
    public static final class Choice implements kotlin.jvm.functions.Function0 {
        public final li0 onSelect;
        public final int index;

        public Choice(li0 onSelect, int index) {
            this.onSelect = onSelect;
            this.index = index;
        }

        @Override
        public final Object invoke() {
            return this.onSelect.g(Integer.valueOf(this.index));
        }
    }
}
