/*
 * A three-argument function object that builds a kotlin Pair from a SessionTotals and a Snapshot,
 * in that order, and returns the pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.CallableReference;

public final class PairConstructorRef extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance with arity 3 and flags 4. It points at Pair's two-argument constructor
     * through the name and signature strings.
     */
    public static final PairConstructorRef CONSTRUCTOR = new PairConstructorRef(3, 4, Pair.class, CallableReference.NO_RECEIVER, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SessionTotals p0 = (SessionTotals) obj;
        Snapshot p1 = (Snapshot) obj2;
        // The third argument is only cast; Pair is built from the first two alone.
        Continuation holder = (Continuation) obj3;
        return new Pair(p0, p1);
    }

    public PairConstructorRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The superclass takes its arguments in a different order from this constructor: arity,
        // receiver, owner, name, signature, flags.
        super(arity, receiver, owner, name, signature, flags);
    }
}
