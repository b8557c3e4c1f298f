/*
 * Cannot be instantiated. o passes the title, close action, modifier, trailing actions, composer
 * and both flag masks unchanged to Widgets.sectionHeader.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A card's header (Widgets.sectionHeader: the title, and a close button that runs onClose) under the
 * name the import's options sheet calls it by.
 */
public final class SectionHeader {
    private SectionHeader() {
    }

    public static void o(String title, Function0 onClose, ComposeModifier modifier, Function2 actions, Composer composer, int changed, int defaults) {
        Widgets.sectionHeader(title, onClose, modifier, actions, composer, changed, defaults);
    }
}
