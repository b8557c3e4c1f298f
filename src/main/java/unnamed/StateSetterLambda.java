/*
 * Converts the layer's pixel height into dp and stores it in a state only when it differs from
 * what is there.
 */
package unnamed;

import kotlin.Unit;

/**
 * A graphics-layer block that keeps a state up to date with its layer. Kind 1 (TaggedLambda2 2, the
 * box that a panel's action content sits in) stores the box's height in dp, the room the box takes
 * over the list below it (TaggedLambda2 0 pads its list's end by it). The state is written only
 * when the height changed, so that its readers don't compose again at each layer update.
 */
public final class StateSetterLambda extends ContinuationLambda {
    public final MutableValue state;
    public final int kind;

    public StateSetterLambda(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object transform(Object layerScope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) layerScope;
        // The low 32 bits of the packed size hold the height's float bits. Dividing by density
        // gives dp; for example, 300 px at density 2 is 150 dp.
        float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL)) / layer.getDensity();
        DpFormatter stored = (DpFormatter) this.state.getValue();
        // An empty state is always written. The comparison is exact float equality.
        if (stored == null || stored.value != height) {
            this.state.setValue(new DpFormatter(height));
        }
        return Unit.INSTANCE;
    }
}
