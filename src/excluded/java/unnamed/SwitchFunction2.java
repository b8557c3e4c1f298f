package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Behaviour is picked by caseId; every constructor only fixes that number and ignores its other
 * arguments, so the NodeScope constructor always selects case 0 and the LayerHost one case 12.
 */
public final class SwitchFunction2 implements Transform {
	public final int caseId;

	public SwitchFunction2(NodeScope scope) {
		this.caseId = 0;
	}

	public SwitchFunction2(int i) {
		this.caseId = i;
	}


	@Override
	public final Object transform(Object obj) {
		int i = this.caseId;
		Unit unit = Unit.INSTANCE;
		// Cases that only cast their argument still throw ClassCastException on a wrong type and
		// then return the unit value.
		switch (i) {
        }
    }
}

// Constructors and cases that nothing in the tree makes (moved out of the building file):
			case 16:
				ObservedNode node = (ObservedNode) obj;
				if (node.isAttached()) {
					Coordinator coordinator = node.coordinator;
					// A released coordinator is left untouched.
					if (!coordinator.released) {
						Transform block = node.element.layerBlock();
						if (node.element.explicitLayer() != null) {
							// An explicit layer takes priority over the layer block.
							coordinator.releaseLayer();
						} else if (block == null) {
							coordinator.pendingLayer = null;
							coordinator.pendingParams = null;
							coordinator.layerBlock = null;
							coordinator.releaseLayer();
						} else {
							coordinator.pendingLayer = null;
							coordinator.pendingParams = null;
							// 0x7FFFFFFF7FFFFFFF: both packed halves at Integer.MAX_VALUE
							coordinator.updateLayer(node, 9223372034707292159L, 0L);
							// The block is stored only after updateLayer has run.
							coordinator.layerBlock = block;
						}
					}
				}
				return unit;
			case 17:
				ObservedNode observed = (ObservedNode) obj;
				if (observed.isAttached()) {
					LayerKey layerKey = observed.layerKey;
					if (layerKey != null) {
						Coordinator owner = observed.coordinator;
						LayerHandle handle = owner.layerCache != null ? (LayerHandle) owner.layerCache.lookup(layerKey) : null;
						if (handle != null) {
							LayerTracker tracker = owner.layerTracker;
							if (tracker != null) {
								// Untracking comes before attaching so the tracker no longer holds
								// a key whose handle is in use.
								tracker.untrack(layerKey);
							}
							owner.attachLayer(handle);
							handle.finish();
						}
					}
				}
				return unit;
