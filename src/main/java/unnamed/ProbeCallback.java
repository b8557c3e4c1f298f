package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Asked by an outline surface when a probe finds neither a place nor a contour: invoked with the
 * probed position (Meters, packed screen offset) and the range in pixels (Float), it answers the
 * SegmentOffset found there, or null.
 */
public interface ProbeCallback extends Function2 {
}
