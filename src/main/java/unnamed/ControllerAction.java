/*
 * Adapts MeasureController's corner placing to a two-argument map callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The map's actions of the line editor's corner placing (MeasureController), by kind. 0: a tap on the "You" point places a corner exactly on it. */
public final class ControllerAction implements Function2 {
    public final MeasureController controller;
    public final int kind;

    public ControllerAction(MeasureController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Every kind falls through to the default branch, so each instance calls placeHere and
        // returns Unit whatever the two arguments are.
        switch (this.kind) {
            default:
                this.controller.placeHere();
                return Unit.INSTANCE;
        }
    }
}
