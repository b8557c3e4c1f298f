/*
 * A bound one-argument function reference. The super constructor keeps the arity, receiver, owner,
 * name and signature that Kotlin uses for reflection and equality. invoke casts the receiver to
 * ContextMenuTarget and the argument to Meters, then passes the position on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a one-argument method of a receiver, as Kotlin compiles `receiver::method`; kind
 * tells which method. 12 (the only kind made, by PointerInputDispatcher's context menu): the
 * receiver's ContextMenuTarget.tryShowContextMenu, given the position (a Meters).
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        ((ContextMenuTarget) this.receiver).tryShowContextMenu(((Meters) position).packed);
        return Unit.INSTANCE;
    }
}
