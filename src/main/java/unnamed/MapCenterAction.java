/*
 * A Kotlin callback for the locate button that, when invoked, empties the focus state of the
 * camera in the given MapControlState and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * The map's locate button pressed (MapCenterContent; kind 0 in a sized column, 1 on its own): the
 * camera lets go of the point it was moved to and follows the fix again.
 */
public final class MapCenterAction implements Callback0 {
    public final MapControlState state;
    public final int kind;

    public MapCenterAction(MapControlState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Null in focus is also what navigationMap writes while follow is on, so both paths leave
        // the camera tracking the fix.
        this.state.camera.focus.setValue(null);
        return Unit.INSTANCE;
    }
}
