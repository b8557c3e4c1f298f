/*
 * Composes the menu body as a padded column with one action per entry, in list order. Each action
 * is wrapped in Choose, so the entry's own action runs and then the menu's session is closed. A
 * replace group under a fixed key encloses the column, and the two ends at the bottom close the
 * column node and then the group.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The body of a text's context menu (the content ProcessTextIntentHandler 0 and 1 compose). */
public final class TextRunner {
    /**
     * The fixed key of the replace group that encloses the menu body.
     */
    public static final int CONTEXT_MENU_KEY = 1409734862;

    private TextRunner() {
    }

    /**
     * The menu's entries as a column of actions; choosing one runs it and closes the menu's session
     * (which ends the wait of whoever opened it). anchor gives where the menu was opened; the caller's
     * popup places the column there.
     */
    public static void render(ChannelCloser session, TextMenuData data, Supplier anchor, Composer composer, int changed) {
        composer.startReplaceGroup(CONTEXT_MENU_KEY);
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), Paddings.padding(DpUnit.INSTANCE, 12.0f, 4.0f));
        // The list is raw: an element that is not a TextMenuItem fails the cast below with a
        // ClassCastException.
        for (Object entry : (List) data.items()) {
            TextMenuItem item = (TextMenuItem) entry;
            // The label and the action both come from the item, and the session is shared by every
            // entry.
            DestinationViews.action(item.label, new Choose(item, session), composer);
        }
        composer.end(true);
        // Closes the replace group, and must follow the column's end.
        composer.end(false);
    }

    /** Runs an entry, then closes the menu. */
    public static final class Choose implements Function0 {
        public final TextMenuItem item;
        public final ChannelCloser session;

        public Choose(TextMenuItem item, ChannelCloser session) {
            this.item = item;
            this.session = session;
        }

        @Override
        public final Object invoke() {
            // The entry's action runs before the close; if it throws, the session is left open.
            this.item.onClick.invoke();
            this.session.close();
            return Unit.INSTANCE;
        }
    }
}
