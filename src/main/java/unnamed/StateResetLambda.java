/*
 * Zero-argument callback over seven MutableState holders. switchId picks which ResultKt reset
 * helper runs and which holders it receives, in some cases after first is cleared.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetLambda implements Supplier {
    public final int switchId;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState seventh;

    public StateResetLambda(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, MutableState seventh, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            // Case 0 sets first to false. If second holds true, resetAll gets six holders with
            // first among them; otherwise only fourth is set to true. second must hold a Boolean
            // or the cast fails.
            case 0:
                first.setValue(Boolean.FALSE);
                if (((Boolean) second.getValue()).booleanValue()) {
                    ResultKt.resetAll(third, fourth, first, fifth, sixth, seventh);
                } else {
                    fourth.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            // Ids 1, 2 and 3 make the same call, passing all seven holders in order.
            case 1:
                ResultKt.resetWith(first, second, third, fourth, fifth, sixth, seventh);
                return Unit.INSTANCE;
            case 2:
                ResultKt.resetWith(first, second, third, fourth, fifth, sixth, seventh);
                return Unit.INSTANCE;
            case 3:
                ResultKt.resetWith(first, second, third, fourth, fifth, sixth, seventh);
                return Unit.INSTANCE;
            case 4:
                // Case 4 clears first to false, then passes the other six to resetOnly.
                first.setValue(Boolean.FALSE);
                ResultKt.resetOnly(second, third, fourth, fifth, sixth, seventh);
                return Unit.INSTANCE;
            case 5:
                // Case 5 stores null in first, while the default stores false. Either way, the
                // remaining six holders go to resetAll.
                first.setValue(null);
                ResultKt.resetAll(second, third, fourth, fifth, sixth, seventh);
                return Unit.INSTANCE;
            default:
                first.setValue(Boolean.FALSE);
                ResultKt.resetAll(second, third, fourth, fifth, sixth, seventh);
                return Unit.INSTANCE;
        }
    }
}
