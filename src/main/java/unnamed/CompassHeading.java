/*
 * Holds the latest compass heading as a state flow that collectors observe, and update replaces
 * it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The compass heading a HeadingSensorTracker publishes: degrees 0 to 360, or null with no reading. */
public final class CompassHeading {
    /**
     * The flow starts at null, so collectors see no reading until the first update, and
     * update(null) clears it again.
     */
    private final MutableStateFlow<Float> heading = StateFlowKt.MutableStateFlow(null);
    /**
     * This exposes the same flow read-only, so only update can change it.
     */
    public final StateFlow<Float> flow = this.heading;

    public final void update(Float degrees) {
        this.heading.setValue(degrees);
    }
}
