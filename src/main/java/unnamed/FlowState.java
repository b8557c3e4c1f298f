/*
 * Bridges a state flow into composition by pairing a remembered state with an effect that copies
 * the flow's values into it.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A state flow read from composition: the remembered state starts at the flow's value and follows
 * it while the call stays in the composition, so readers recompose when the flow changes.
 */
public final class FlowState {
    public static final int KEY = -1439883919;

    private FlowState() {
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(KEY);
        boolean flowChanged = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        // A different flow instance, or a first composition, replaces the state with one seeded
        // from that flow's current value, so a value from the old flow is not shown.
        if (flowChanged || remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        Effects.launchedEffect(new Object[]{flow, state}, new FlowStateJob(flow, state, null), composer);
        composer.end(false);
        return state;
    }
}
