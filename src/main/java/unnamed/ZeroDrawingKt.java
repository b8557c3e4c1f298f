/*
 * Draws one item of a keyed list. The item sits in a centered box of fixed size, inside a movable
 * group keyed by its value. The function registers a block that restarts it with the same
 * arguments.
 */
package unnamed;

/**
 * One keyed item drawn at a fixed size (DelegatingLambda 4): the content is called with the value
 * and its index inside a box of the spec's size, in a group keyed by the value, so that the
 * item's remembered state moves with the value when items are inserted or moved. DelegatingLambda 4
 * restarts it.
 */
public final class ZeroDrawingKt {
    public static final int ITEM_KEY = 1548270193;

    private ZeroDrawingKt() {
    }

    public static void zeroDrawing(Object value, int index, DrawingSpec spec, ComposeFunction content, Composer composer, int changed) {
        // The restart group uses ITEM_KEY + 1, so its key differs from the movable group's
        // ITEM_KEY opened just inside it.
        composer.startRestartGroup(ITEM_KEY + 1);
        composer.startMovableGroup(ITEM_KEY, value);
        DestinationViews.startNode(composer, Boxes.measurePolicy(Alignments.CENTER, false), SizeModifiers.size(DpUnit.INSTANCE, spec.width, spec.height));
        content.invoke(value, Integer.valueOf(index), composer, Integer.valueOf(0));
        // Closes the box node first and then the movable group, the reverse of the order they were
        // opened in.
        composer.end(true);
        composer.end(false);
        // With no scope returned, no restart block is stored. Otherwise the block captures every
        // argument, with changed passed on as it came.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingLambda(value, index, spec, content, changed, 4);
        }
    }
}
