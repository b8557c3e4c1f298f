/*
 * Draws a panel on the theme's surface colour. It is a column with fixed spacing and padding that
 * holds a section header, whose close action is onClose, and then the state's content. The whole
 * call runs inside a restart group, and the scope that group leaves behind gets a TaggedLambda2
 * that carries the same arguments.
 */
package unnamed;

/** Panels over a screen. */
public final class Panels {
    private Panels() {
    }

    /**
     * A panel on the surface colour: the config's title with a close button (onClose) over the
     * state's content; TaggedLambda2 9 restarts it.
     */
    public static void panel(Callback onClose, ComposeModifier modifier, PanelState state, PanelConfig config, Composer composer, int changed) {
        composer.startRestartGroup(-1557215447);
        // The surface colour is read from the theme through the composer on each run, so the panel
        // follows whatever LocalTheme provides.
        long surface = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(DestinationViews.CARD_SPACING, true,
                new GammaCurve(0)), Alignments.START, composer, 0), Paddings.padding(DrawModifiers.background(modifier, surface, DrawModifiers.RECTANGLE),
                DestinationViews.CARD_PADDING));
        Widgets.sectionHeader(config.title, onClose, null, null, composer, 0, 12);
        // The content lambda is called with the composer and a changed mask of 0.
        state.content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedLambda2(onClose, modifier, state, config, changed, 9);
        }
    }
}
