/*
 * Holds the arguments of one of three call sites and runs that site's body in invoke: kind 0
 * starts a load for sync options, kind 1 composes a forecast card and kind 2 composes cursor
 * labels. Each constructor fixes kind and fills the five object slots and flag in its own order.
 * invoke must therefore cast each slot to the type its constructor stored there, and flag is
 * passed through unchanged in every kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Shared two-argument lambda for three call sites; kind selects the body.
public final class DispatchFunction2 implements Function2 {
    /**
     * Only the constructors set this: they assign 2, 1 and 0, in the order they appear.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * The trailing int is not stored, here or in the list constructor.
     */
    public DispatchFunction2(CursorSource cursorSource, TrackBuffer trackBuffer, Set set, LabelRange range, boolean flag, ComposeModifier listener, int unused) {
        this.kind = 2;
        this.first = cursorSource;
        this.second = trackBuffer;
        this.third = set;
        this.flag = flag;
        this.fourth = range;
        this.fifth = listener;
    }

    public DispatchFunction2(List list, Function0 callback, Function0 callback2, boolean flag, SunPosition sunPosition, Function0 callback3, int unused) {
        this.kind = 1;
        this.first = list;
        this.second = callback;
        this.third = callback2;
        this.flag = flag;
        this.fourth = sunPosition;
        this.fifth = callback3;
    }

    public DispatchFunction2(ItemSource itemSource, CoroutineScope coroutineScope, BatchManager processor, boolean flag, SwitchInvoker syncTask, MutableValue mutableValue) {
        this.kind = 0;
        this.first = itemSource;
        this.second = coroutineScope;
        this.third = processor;
        this.flag = flag;
        this.fourth = syncTask;
        this.fifth = mutableValue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // first holds the options and second a Boolean; calling getClass on options makes a
            // null fail before anything is launched.
            case 0:
                SyncOptions options = (SyncOptions) first;
                boolean requestPriority = (Boolean) second;
                options.getClass();
                // true takes the source's items list, and false takes the list that fallbackItems
                // returns.
                ArrayList records = requestPriority ? ((ItemSource) this.first).items : ((ItemSource) this.first).fallbackItems();
                // The load runs in the stored scope with the default start; fifth's value is set
                // to null right after the launch, without waiting for the load to finish.
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoadContinuation((BatchManager) this.third, options, records, flag, (SwitchInvoker) this.fourth, null, 4));
                ((MutableValue) this.fifth).setValue(null);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The Integer second is only unboxed to check it for null. The composable is
                // always given changed flags built from 1, and in kind 2 from 65.
                WeatherComposablesKt.ForecastCard((List) this.first, (Supplier) this.second, (Supplier) this.third, flag, (SunPosition) this.fourth, (Supplier) this.fifth, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                CursorUtils.CursorLabels((CursorSource) this.first, (TrackBuffer) this.second, (Set) this.third, (LabelRange) this.fourth, flag, (ComposeModifier) this.fifth, composer2, ChangedFlags.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
