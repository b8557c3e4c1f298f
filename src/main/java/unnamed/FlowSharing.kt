/*
 * Writes every upstream value into the state flow, either at once or only while the start policy's
 * commands allow it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The coroutine that shares a flow into a state flow (ComposeUtilsKt.collectFlowAsState, m6), as
 * kotlinx's stateIn does: an eager start collects the flow at once; otherwise the start policy's
 * commands, driven by the state's subscribers, start the collection, stop it, or stop it and put
 * the initial value back.
 */
object FlowSharing {
    @JvmStatic
    suspend fun share(started: SharingStarted, upstream: Flow<Any?>, state: MutableStateFlow<Any?>, initial: Any?) {
        // Eagerly never looks at subscribers, so collection runs until upstream ends or the
        // calling coroutine is cancelled.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(state)
            return
        }
        // distinctUntilChanged drops a repeated command, so START, START, STOP starts one
        // collection and cancels it once; collectLatest cancels the running block whenever a new
        // command arrives.
        started.command(state.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect(state)
                // Stopping cancels the collection above (collectLatest); the value stays.
                SharingCommand.STOP -> Unit
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initial
            }
        }
    }
}
