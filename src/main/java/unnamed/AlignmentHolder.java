/*
 * Pairs an alignment with a composable content function; both are fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Content to be drawn at an alignment of the space it is given (AlignmentDefaults.render draws it
 * in a box of that alignment; TaggedFunction tag 9 restarts it).
 */
public final class AlignmentHolder {
    public final Alignment alignment;
    /**
     * Called as (composer, changed); render passes a changed value of 0.
     */
    public final Function2 content;

    public AlignmentHolder(Alignment alignment, Function2 content) {
        this.alignment = alignment;
        this.content = content;
    }
}
