/*
 * Every kind lands in the one default branch. It treats the two arguments as a composer and its
 * changed flags. Unless the composer may skip, it passes the stored back stack entry to the
 * destination's queue content with changed bits 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambdas of the dialog host, by kind. 0: a dialog destination's content
 * (ConfiguredComponent.queue), handed the back stack entry it shows, as the nav host composes a
 * screen's content.
 */
public final class ScaffoldBody implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScaffoldBody(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // A low pair of 2 makes the second argument false so the composer may skip, e.g.
                // changed 2; changed 0 or 3 make it true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ConfiguredComponent destination = (ConfiguredComponent) this.first;
                    destination.queue.invoke((LayerEntry) this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
