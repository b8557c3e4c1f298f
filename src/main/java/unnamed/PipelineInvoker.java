/*
 * Stores four ints, a Transform, a Supplier and a ComposeModifier at construction; invoke adds the
 * Composer it receives and makes the call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Replays the captured arguments into CoroutineUtils.renderContent on every call and returns
 * Unit.INSTANCE.
 */
public final class PipelineInvoker implements Function2 {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final Transform transform;
    public final Supplier supplier;
    public final ComposeModifier listener;

    public PipelineInvoker(int first, int second, int third, int fourth, Transform transform, Supplier supplier, ComposeModifier listener, int mask) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.transform = transform;
        this.supplier = supplier;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags passed on come from spreadBits applied to a fixed constant, not from the
        // call's int.
        int flags = LocationComposeUtils.spreadBits(196609);
        CoroutineUtils.renderContent(this.first, this.second, this.third, this.fourth, this.transform, this.supplier, this.listener, composer, flags);
        return Unit.INSTANCE;
    }
}
