/*
 * Wraps PreviewController.next as a two-argument click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The preview controller's click, by kind (Function2 click slot). 0: on to the next step. */
public final class ControllerLambda implements Function2 {
    public final PreviewController controller;
    public final int kind;

    public ControllerLambda(PreviewController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Every kind falls through to the default branch, so each instance advances the preview
        // and returns Unit.
        switch (this.kind) {
            default:
                this.controller.next();
                return Unit.INSTANCE;
        }
    }
}
