/*
 * Shares one handler per kind. invoke passes kinds 0 to 2 to runPointerHandler, each with its own
 * handler object, and returns whatever that call returns. Any other kind, FALLBACK included,
 * returns Unit without doing anything.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler FALLBACK = new PointerHandler(3);
    public static final PointerHandler PRIMARY = new PointerHandler(0);
    public static final PointerHandler SECONDARY = new PointerHandler(1);
    public static final PointerHandler TERTIARY = new PointerHandler(2);
    public final int kind;

    public PointerHandler(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerScope pointerInputScope, Continuation continuation) {
        switch (kind) {
            case 0:
                return DelayUtilKt.runPointerHandler(pointerInputScope, null, null, new IntKey(25), continuation, 7);
            case 1:
                return DelayUtilKt.runPointerHandler(pointerInputScope, null, null, new SwitchFunction2(24), continuation, 7);
            case 2:
                return DelayUtilKt.runPointerHandler(pointerInputScope, null, null, new PointerFunction(4), continuation, 7);
        }
        // Reached by kind 3 and any other value outside 0 to 2.
        return Unit.INSTANCE;
    }
}
