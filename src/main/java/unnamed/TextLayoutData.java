/*
 * Fixed holder that groups a track segment, a point kind and a list of placeholders so they travel
 * as one value.
 */
package unnamed;

import java.util.ArrayList;

public final class TextLayoutData {
    public final TrackSegment layoutInput;
    public final PointKind lineWidth;
    public final ArrayList placeholders;

    public TextLayoutData(final TrackSegment layoutInput, final PointKind lineWidth, final ArrayList placeholders) {
        this.layoutInput = layoutInput;
        this.lineWidth = lineWidth;
        this.placeholders = placeholders;
    }
}
