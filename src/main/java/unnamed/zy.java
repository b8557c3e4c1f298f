/*
 * An effect body that checks atEnd each time it runs and calls onReachEnd while atEnd holds; the
 * continuation is not kept, and kind is stored but never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A compiled effect body; kind 16 (the only one made) tells the list's owner that the list was
 * scrolled to its end (onReachEnd), whenever atEnd says so.
 */
public final class zy implements Function2 {
    public final Function0 onReachEnd;
    public final nv2 atEnd;
    public final int kind;

    public zy(Function0 onReachEnd, nv2 atEnd, Object continuation, int kind) {
        this.onReachEnd = onReachEnd;
        this.atEnd = atEnd;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // onReachEnd fires on every run during which atEnd is true, not once per arrival at the
        // end.
        if (((Boolean) this.atEnd.getValue()).booleanValue()) {
            this.onReachEnd.invoke();
        }
        return Unit.INSTANCE;
    }
}
