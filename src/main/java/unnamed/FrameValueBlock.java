/*
 * Adapts a two-argument value-and-velocity block to the one-argument callback that an animation
 * runs each frame. On each call it reads both values from the animatable it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The per-frame block of a plain float animation: hands the animatable's value and velocity on.
 */
public final class FrameValueBlock implements Function1 {
    public final Function2 block;

    public FrameValueBlock(Function2 block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object animatable) {
        // The argument must be an Animatable, and anything else fails the cast with a
        // ClassCastException.
        Animatable running = (Animatable) animatable;
        this.block.invoke(running.getValue(), running.getVelocity());
        return Unit.INSTANCE;
    }
}
