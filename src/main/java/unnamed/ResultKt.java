package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Statics that callers name as ResultKt (the project's, not kotlin.ResultKt).
 */
public final class ResultKt {
    private ResultKt() {
    }

    /**
     * Gives a state that starts at initialValue and that producer, run in a launched effect keyed on
     * key1 and key2, sets over time; the caller reads it with getValue() and recomposes on each set.
     */
    public static MutableState<Object> produceState(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState<Object> state = (MutableState<Object>) remembered;
        Effects.launchedEffect(new Object[]{key1, key2}, new ProduceStateEffect(state, producer), composer);
        return state;
    }
}
