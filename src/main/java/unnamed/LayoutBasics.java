/*
 * Extends LazyColumns so its statics are reachable under this name, and adds a spacer that emits
 * one box node with no children.
 */
package unnamed;

/**
 * The lazy list statics (LazyColumns) and an empty layout, under the name the satellite screen
 * calls them by: the state of its dashboard list, and the spacer that only takes room.
 */
public class LayoutBasics extends LazyColumns {
    public static final int SPACER_KEY = -1133462357;

    protected LayoutBasics() {
    }

    /** The dashboard list's state, kept by the composition at this call site. */
    public static LayoutInfo3 rememberScrollPosition(Composer composer) {
        return remember(composer);
    }

    /** An empty layout as large as its modifier makes it (at least its minimum constraints). */
    public static void spacer(Composer composer, ComposeModifier modifier) {
        // The fixed group key lets the composer match this spacer across recompositions; the two
        // ends below close the node and then the replace group, the reverse of how they opened.
        composer.startReplaceGroup(SPACER_KEY);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false), modifier);
        composer.end(true);
        composer.end(false);
    }
}
