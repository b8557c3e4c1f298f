/*
 * Bundles how the line being drawn is marked: color holds the highlighted span (null for none) and
 * dash holds the segment labels.
 */
package unnamed;

import java.util.List;

/**
 * How the line being drawn is marked: the span of its segments shown highlighted (null for none),
 * and the labels of its segments (their lengths).
 */
public final class RulerStyle {
    public final Highlight color;
    public final List dash;

    public RulerStyle(Highlight color, List dash) {
        this.color = color;
        this.dash = dash;
    }
}
