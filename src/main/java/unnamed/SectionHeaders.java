/*
 * Forwards like SectionHeader but takes the close action as a Supplier. Every argument, masks
 * included, goes unchanged to Widgets.sectionHeader.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A card's header (Widgets.sectionHeader: the title and a close button that runs onClose) under the
 * name the chunk list calls it by.
 */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    public static void SectionHeader(String title, Supplier onClose, ComposeModifier modifier, Function2 actions, Composer composer, int changed,
            int defaults) {
        Widgets.sectionHeader(title, onClose, modifier, actions, composer, changed, defaults);
    }
}
