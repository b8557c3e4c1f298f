/*
 * Lets a bound reference with no argument also serve as a two-argument function. invoke ignores
 * both arguments and returns get().
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A method reference of no argument bound to its receiver (FunctionAdapter, whose switchId picks
 * the body: 12 undo, 13 rememberStep on the line editor), as the route and contour panel holds it.
 * It is the Function2 click slot of a button as well, whose arguments it does not read.
 */
public final class MethodRef extends FunctionAdapter implements CallableRef, Function2 {
    /**
     * All seven values go to the superclass unchanged.
     */
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags, switchId);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The composer-style arguments are dropped, so each call runs the bound body once.
        return get();
    }
}
