package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A switch's tap under the name the import's options sheet makes it by; kind 13: whether the
 * contour's markers hide is flipped.
 */
public final class o8 implements Function0 {
    public final MutableState state;
    public final int kind;

    public o8(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
