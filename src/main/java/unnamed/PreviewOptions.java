/*
 * A holder that keeps the list as passed; each label's index is its option's position.
 */
package unnamed;

import java.util.List;

/** What the route and contour panel's preview offers to choose among: the options' labels, in order. */
public final class PreviewOptions {
    public final List labels;

    public PreviewOptions(List labels) {
        this.labels = labels;
    }
}
