/*
 * An empty context: lookups find nothing, folding returns the initial value unchanged, removing
 * any key returns this same instance, and adding another context simply yields that context.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements Clock2, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public CoroutineElement get(CoroutineKey key) {
        // getClass() throws NullPointerException on a null key, so this line is only a null check.
        key.getClass();
        return null;
    }

    @Override
    public Object fold(Function2 Function2, Object initial) {
        return initial;
    }

    @Override
    public Clock2 minusKey(CoroutineKey key) {
        key.getClass();
        return this;
    }

    @Override
    public Clock2 plus(Clock2 context) {
        context.getClass();
        return context;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

}
