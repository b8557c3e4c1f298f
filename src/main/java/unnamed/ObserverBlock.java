/*
 * A Function0 that, when invoked, calls its Function2 block with the cursor's current value and
 * the stored argument, and returns the block's result. kind is stored, but invoke does not branch
 * on it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The blocks a placement scope runs under snapshot observation. */
public final class ObserverBlock implements Function0 {
    public final Function2 block;
    public final Chain cursor;
    public final Object argument;
    public final int kind;

    public ObserverBlock(Function2 block, Chain cursor, Object argument, int kind) {
        this.block = block;
        this.cursor = cursor;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Case 11, the one the files make: a coordinator's ruler lookup override, run for the
        // coordinator the lookup stands at.
        return this.block.invoke(this.cursor.value, this.argument);
    }
}
