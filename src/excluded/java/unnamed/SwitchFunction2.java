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

	public SwitchFunction2(int i, LayerHost layerHost) {
		this.caseId = 12;
	}

	@Override
	public final Object transform(Object obj) {
		int i = this.caseId;
		Unit unit = Unit.INSTANCE;
		// Cases that only cast their argument still throw ClassCastException on a wrong type and
		// then return the unit value.
		switch (i) {
			default:
				ItemGroup itemGroup = (ItemGroup) obj;
				itemGroup.getClass();
				return "c" + itemGroup.header.id;
        }
    }
}
