/*
 * Handles a pointer input by turning a Meters value into a marker choice. The node's packed size
 * gives the local x and y, and those go with the captured fields into
 * geometry.createFeatureIndexSnapshot. A density-scaled nearest-place search on the result may
 * then set the analytics value and the selection's marker index.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class PointerInputHandler implements Transform {
    public final InputNode $africaState;
    public final SelectionState $selectionState;
    public final GeoPoint $triggerPoint;
    public final StringResources4 $asiaState;
    public final PointSet $durationInstant;
    public final List $historyState;
    public final List $metaPayload;
    public final MutableState $timestampValue;
    public final FloatStateHolder $firstFloatState;
    public final FloatStateHolder $secondFloatState;
    public final TrackBuffer $sampleCount;
    public final StringResources $statePayload;
    public final DistanceFormatter $minTimeUnitIndex;
    public final double $minSides;
    public final Analytics $flagsState;

    public PointerInputHandler(InputNode africaState, SelectionState selectionState, GeoPoint triggerPoint, StringResources4 asiaState, PointSet durationInstant, List historyState, List metaPayload, MutableState timestampValue, FloatStateHolder firstFloatState, FloatStateHolder secondFloatState, TrackBuffer sampleCount, StringResources statePayload, DistanceFormatter minTimeUnitIndex, double minSides, Analytics flagsState) {
        this.$africaState = africaState;
        this.$selectionState = selectionState;
        this.$triggerPoint = triggerPoint;
        this.$asiaState = asiaState;
        this.$durationInstant = durationInstant;
        this.$historyState = historyState;
        this.$metaPayload = metaPayload;
        this.$timestampValue = timestampValue;
        this.$firstFloatState = firstFloatState;
        this.$secondFloatState = secondFloatState;
        this.$sampleCount = sampleCount;
        this.$statePayload = statePayload;
        this.$minTimeUnitIndex = minTimeUnitIndex;
        this.$minSides = minSides;
        this.$flagsState = flagsState;
    }

    @Override
    public final Object transform(Object obj) {
        Meters it = (Meters) obj;
        InputNode africaState = this.$africaState;
        // packedSize holds one integer in its high 32 bits and one in its low 32 bits. For
        // example, 0x00000064000000C8 gives localX 100 and, below, localY 200.
        float localX = (float) ((int) (((InputNodeImpl) africaState).packedSize >> 32));
        InputNodeImpl node = (InputNodeImpl) africaState;
        float localY = (float) ((int) (node.packedSize & 4294967295L));
        SelectionState selectionState = this.$selectionState;
        // A null snapshot skips all marker work, and the method still returns Unit.
        RouteSnapshot result = geometry.createFeatureIndexSnapshot(selectionState, this.$triggerPoint, this.$asiaState, this.$durationInstant, this.$historyState, this.$metaPayload, this.$timestampValue, this.$firstFloatState, this.$secondFloatState, this.$sampleCount, this.$statePayload, this.$minTimeUnitIndex, this.$minSides, localX, localY);
        if (result != null) {
            OutlineChain chain = result.chain;
            long currentTimeMs = it.timestamp;
            // The search radius is 24 scaled by the node's density. At density 2.0 that is 48. A
            // null index means nothing was found.
            Number hit2 = result.nearestPlaceIndex(node.getDensity() * 24.0f, currentTimeMs);
            if (hit2 != null) {
                int hitIndex = hit2.intValue();
                // A hit is kept if it lies at either endpoint of the chain. Otherwise it is kept
                // only when it equals the chain's growth end index, and a null growth end drops
                // it.
                if (!chain.getAtEndpoints(hitIndex)) {
                    Integer centerIndex = chain.getGrowthEndIndex();
                    if (centerIndex == null || hitIndex != centerIndex.intValue()) {
                        hit2 = null;
                    }
                }
                if (hit2 != null) {
                    int hitIndex2 = hit2.intValue();
                    ((Analytics) this.$flagsState).setValue(26);
                    selectionState.setMarkerIndex(hitIndex2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
