/*
 * Zero-argument callback whose action depends on switchId. It holds four untyped captured values,
 * and get() casts them to the types the chosen branch expects.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda2 implements Supplier {
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionLambda2(Object first, Object second, Object third, Object fourth, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // Case 0 launches a SuspendBlock built from second, third and fourth in the
                // coroutine scope held by first. Both launch parameters are left at their
                // defaults.
                BuildersKt.launch$default((CoroutineScope) first, null, null, new SuspendBlock((ThemeSource) second, (Stake) third, (LocalizedStrings2) fourth, null, 3), 3);
                return Unit.INSTANCE;
            default:
                // Any id other than 0 resets four holders: first's state goes to null, second's
                // float goes to 0, and both timers go to -1.
                MutableState state = (MutableState) first;
                float barWidth = ChartLegendUtils.barWidth;
                state.setValue(null);
                ((FloatStateHolder) second).update(0.0f);
                ((CacheTimer) third).setIntValue(-1);
                ((CacheTimer) fourth).setIntValue(-1);
                return Unit.INSTANCE;
        }
    }
}
