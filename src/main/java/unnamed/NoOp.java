/*
 * Implements Kotlin's two-argument function type. invoke ignores both the node and the value and
 * returns Unit, whatever the variant. INSTANCE is built with variant 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The block that ComposerUpdater.dispatchEmpty applies to the current node on every composition of
 * a layout node, between its key hash and its modifier. In this program it leaves the node as it
 * is: only the apply itself is wanted, which keeps the node's updates in call order.
 */
public final class NoOp implements Function2 {
    /** The one block every layout node shares (CoroutineStep 4 reads it). */
    public static final NoOp INSTANCE = new NoOp(0);

    public final int variant;

    public NoOp(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // The Unit object, not null, because Kotlin callers of a Unit-returning function receive
        // this object.
        return Unit.INSTANCE;
    }
}
