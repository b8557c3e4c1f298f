/*
 * One composable that opens a replace group and a row node, runs the content inside them, then
 * closes both.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A row of small status marks (ComposeLambdaBlock 7): content laid out side by side, centred. */
public final class lf2 {
    private lf2() {
    }

    public static void b(Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1306187474);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(AlignmentDefaults.START, Alignments.CENTER_VERTICALLY, composer, 0),
                DpUnit.INSTANCE);
        // content always gets zs2.INSTANCE as its scope and 0 as its changed flags, whatever b
        // itself was given.
        content.invoke(zs2.INSTANCE, composer, Integer.valueOf(0));
        // The two end calls close the node and then the group opened above, innermost first.
        composer.end(true);
        composer.end(false);
    }
}
