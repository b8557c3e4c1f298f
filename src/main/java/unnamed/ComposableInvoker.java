/*
 * Runs a composable render with fixed arguments when the runtime calls it as a two-argument
 * function. The first argument is used as the Composer, the second is read as an Integer and
 * discarded, and the stored fields go to PathParser.render.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int requestId;
    public final Transform trackedObject;
    public final ComposeModifier receivedEvent;
    public final boolean timestamp;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(int requestId, Transform trackedObject, ComposeModifier receivedEvent, boolean timestamp, int changed, int defaults) {
        this.requestId = requestId;
        this.trackedObject = trackedObject;
        this.receivedEvent = receivedEvent;
        this.timestamp = timestamp;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit of the changed mask is forced on before spreading; defaults is passed
        // through unchanged.
        int iSpreadBits = LocationComposeUtils.spreadBits(this.changed | 1);
        PathParser.render(this.requestId, this.trackedObject, this.receivedEvent, this.timestamp, composer, iSpreadBits, this.defaults);
        return Unit.INSTANCE;
    }
}
