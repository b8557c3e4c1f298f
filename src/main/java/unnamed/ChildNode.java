/*
 * Immutable pair of a content bounds object and a no-argument data function, both kept as given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What a text toolbar reads of a node that offers menu data (CoordinatesRelay's child): where its
 * content stands (bounds, in the coordinates asked for) and the data function (TaskRunnable 5).
 */
public final class ChildNode {
    public final ContentBounds bounds;
    public final Function0 data;

    public ChildNode(ContentBounds bounds, Function0 data) {
        this.bounds = bounds;
        this.data = data;
    }
}
