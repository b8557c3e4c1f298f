/*
 * Supplier that runs one of two Controller actions chosen by kind and always returns Unit. Kind 0
 * restores the pending task with the saved state, and any other kind refreshes the overlay
 * controller when one is set.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunnable implements Supplier {
    public final int kind;
    public final Controller controller;

    public ActionRunnable(Controller controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final Controller controller = this.controller;
        switch (i) {
            case 0:
                Task task = controller.pendingTask;
                // getClass throws a NullPointerException when no task is pending, so restore never
                // receives null.
                task.getClass();
                controller.restore(task, controller.savedState);
                return unit;
            default:
                Controller controller2 = controller.overlay;
                if (controller2 != null) {
                    controller2.refresh();
                }
                return unit;
        }
    }
}
