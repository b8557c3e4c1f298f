/*
 * The static composable r turns plain option strings into OptionItems and forwards them, with the
 * selected index, to Selectors.optionGroup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of exclusive choices (the settings' option group, Selectors.optionGroup) under the name
 * the import's options sheet (StakeContent) calls it by: a tap hands the choice's index to onSelect.
 */
public final class ChoiceSelector {
    private ChoiceSelector() {
    }

    public static void r(List options, int selected, li0 onSelect, ComposeModifier modifier, Composer composer, int changed) {
        List items = new ArrayList();
        // Each option's value is its position: for options A and B the items are (0, A) and (1,
        // B), and selected 1 marks B.
        for (int index = 0; index < options.size(); index++) {
            items.add(new OptionItem(Integer.valueOf(index), (String) options.get(index)));
        }
        Selectors.optionGroup(items, Integer.valueOf(selected), null, false, new Choice(onSelect), composer, 0, 4);
    }

    /** A choice's tap: its index goes to onSelect. */
    public static final class Choice implements Transform {
        public final li0 onSelect;

        public Choice(li0 onSelect) {
            this.onSelect = onSelect;
        }

        @Override
        public final Object transform(Object index) {
            // Passes the boxed index to onSelect.g and returns its result.
            return this.onSelect.g(index);
        }
    }
}
