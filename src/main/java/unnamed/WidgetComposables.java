/*
 * Composes the choice card as one column: the title, the source hint, an option group built from
 * options, and the description hint when there is one. The option group's select handler is a
 * Choose that forwards to callback only while the card is enabled and editable; otherwise it holds
 * a null callback and selections go nowhere. Composer groups are opened and closed in strict
 * pairs. The restart scope re-runs render with exactly the arguments it was given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The choice card: a title, its source under it, the options in a row with the one at value
 * marked, the description under them and, when a count is given, the count after the title.
 * Choosing an option hands the card's kind and the option's index to callback, while the card is
 * enabled and editable. A restart draws it again through WidgetContent.
 */
public final class WidgetComposables {
    private WidgetComposables() {
    }

    public static void render(String title, String source, int value, List options, String description, boolean enabled, String kind, boolean sticky,
            boolean editable, Integer count, PointSet points, Function2 callback, Supplier converter, ComposeModifier modifier, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1734907861);
        composer.startReplaceGroup(-1734907862);
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), modifier);
        // With a count the title gets it in parentheses, e.g. title "Mode" and count 3 show "Mode
        // (3)"; a null count leaves the title as it is.
        SettingsComposables.sectionTitle(count != null ? title + " (" + count + ")" : title, composer, 0);
        SettingsComposables.hintText(source, composer, 0);
        ArrayList items = new ArrayList(options.size());
        for (int index = 0; index < options.size(); index++) {
            // Each option becomes an item keyed by its position and labelled by String.valueOf, so
            // duplicate labels stay distinct by index and a null entry shows as "null".
            items.add(new OptionItem(Integer.valueOf(index), String.valueOf(options.get(index))));
        }
        // A locked card still gets a handler, but with a null callback, so choosing returns Unit
        // and nothing reaches callback.
        Function1 onSelect = enabled && editable ? new Choose(callback, kind) : new Choose(null, kind);
        Selectors.optionGroup(items, Integer.valueOf(value), null, true, onSelect, composer, 0, 4);
        // The two branches open differently keyed replace groups, so composition can tell the
        // with-description shape from the without-description shape when description appears or
        // disappears.
        if (description != null) {
            composer.startReplaceGroup(1);
            SettingsComposables.hintText(description, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // Closes the column node opened by startNode; the next end closes the outer replace group,
        // in reverse order of opening.
        composer.end(true);
        composer.end(false);
        // endRestartGroup gives null when nothing needs restarting; otherwise the scope's block is
        // set to redraw the card with the same arguments and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WidgetContent(title, source, value, options, description, enabled, kind, sticky, editable, count, points, callback, converter,
                    modifier, changed, defaults);
        }
    }

    /** An option's choice: the card's kind and the option's index go to callback (none while locked). */
    public static final class Choose implements Function1 {
        public final Function2 callback;
        public final String kind;

        public Choose(Function2 callback, String kind) {
            this.callback = callback;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object index) {
            // The card's kind goes first and the option's index second; with no callback the call
            // returns Unit without doing anything.
            return this.callback != null ? this.callback.invoke(this.kind, index) : kotlin.Unit.INSTANCE;
        }
    }
}
