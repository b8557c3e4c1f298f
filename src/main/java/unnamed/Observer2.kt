/*
 * A lifecycle callback that starts a coroutine on ON_START to collect the flow into the state, and
 * cancels it on ON_STOP or ON_DESTROY; it ignores all other events.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Kind 1 (CoroutineStep 8): keeps a state fed from a flow while its lifecycle is started. The
 * flow is collected from ON_START to ON_STOP (or ON_DESTROY), so a screen in the background does
 * not keep collecting; the state keeps the last value between.
 */
class Observer2(@JvmField val kind: Int, @JvmField val flow: Flow<Any?>, @JvmField val state: MutableState<Any?>) : ResultCallback {
    @JvmField
    var collecting: Job? = null

    override fun onResult(owner: LifecycleOwner, event: LifecycleEvent) {
        when (event) {
            LifecycleEvent.ON_START -> {
                // Cancels any job left from an earlier start, so two collectors never write the
                // same state at once.
                collecting?.cancel()
                // MainScope runs on the main dispatcher, so the state writes happen on the main
                // thread.
                collecting = MainScope().launch { flow.collect { state.setValue(it) } }
            }
            LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY -> {
                collecting?.cancel()
                collecting = null
            }
            else -> {}
        }
    }
}
