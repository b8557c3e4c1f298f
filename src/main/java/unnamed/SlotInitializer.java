/*
 * Serves as the init lambda of a remembered state: each invoke builds a fresh state object, chosen
 * by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial values of the states the sky map card keeps across recompositions (remembered
 * through Flows.rememberSaved); kind picks the state. 11: the chosen orientation of the disk, north
 * up at first. 9: whether the disk was turned by hand, not at first. 10: the disk's hand turn in
 * degrees, none at first.
 */
public final class SlotInitializer implements Function0 {
    public final int kind;

    public SlotInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9:
                return SnapshotMutableState.mutableStateOf(Boolean.FALSE);
            case 10:
                // Kind 10 gets a float holder rather than a mutableStateOf box.
                return new FloatStateHolder(0.0f);
            // Kind 11 and any unlisted kind land here, and all get the north-up orientation state.
            default:
                return SnapshotMutableState.mutableStateOf(MapOrientation.NORTH_UP);
        }
    }
}
