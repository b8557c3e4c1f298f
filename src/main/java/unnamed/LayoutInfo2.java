/*
 * Provides the settings list's non-row items as content lambdas: header adds an unkeyed item that
 * draws a padded section title, Gap draws a 16 dp spacer, and Line draws the shared divider. Each
 * lambda reads only its composer argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The plain items of the settings list (SettingsComposable): a section's header, and the gap and
 * the line that stand between two sections (Closeables.spacer and Closeables.divider).
 */
public final class LayoutInfo2 {
    private LayoutInfo2() {
    }

    /** Adds the title of the section whose items follow. */
    public static void header(LazyListContent list, String title) {
        // No key and no content type, so the list tells headers apart only by position.
        list.item(null, null, new Header(title));
    }

    /** The section's title as the settings rows show titles (SettingsComposables.sectionTitle). */
    public static final class Header implements Function3 {
        public final String title;

        public Header(String title) {
            this.title = title;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Opens a box node padded 14 dp horizontally and 0 vertically; the end(true) below
            // closes it after the title is emitted inside.
            DestinationViews.startNode(c, LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false), Paddings.padding(DpUnit.INSTANCE, 14.0f, 0.0f));
            SettingsComposables.sectionTitle(this.title, c, 0);
            c.end(true);
            return Unit.INSTANCE;
        }
    }

    /** An empty item 16 dp high. */
    public static final class Gap implements Function3 {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            LayoutBasics.spacer((Composer) composer, SizeModifiers.height(DpUnit.INSTANCE, 16.0f));
            return Unit.INSTANCE;
        }
    }

    /** A full-width line in the outline colour (the text menu's divider). */
    public static final class Line implements Function3 {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // Passes 0 as the changed flags, so the divider gets no hint that its inputs are
            // unchanged.
            ColorUtils.DIVIDER.invoke(composer, Integer.valueOf(0));
            return Unit.INSTANCE;
        }
    }
}
