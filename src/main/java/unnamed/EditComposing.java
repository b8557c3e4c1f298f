/*
 * One mutable boxed float: the x of the column a run of vertical moves keeps to, or null when no
 * such run is under way. EditState sets it on a vertical move and clears it on every other move.
 */
package unnamed;

/**
 * What a text field keeps between its key commands (CoroutineStep 23): composing, the horizontal
 * position an up or down move started from, so a run of such moves keeps to one column; any other
 * move clears it.
 */
public final class EditComposing {
    public Float composing;
}
