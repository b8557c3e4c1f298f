/*
 * Holds a single Consumer, fixed at construction, as the destination for the velocity left at the
 * end of a drag.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Where the speed left at the end of a drag goes (CoroutineStep 4): the consumer takes it along the
 * list's axis, in pixels per second, as the fling that follows starts from it.
 */
public final class ScrollSink {
    public final Consumer consumer;

    public ScrollSink(Consumer consumer) {
        this.consumer = consumer;
    }
}
