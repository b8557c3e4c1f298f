package unnamed

import android.os.Build
import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Dispatches each emitted value by tag, and target is cast to the type that tag expects. Tags 0 to
 * 5 pick the private actions, and any other tag treats the value as a (SessionTotals, Snapshot)
 * pair.
 */
class FlowEmitter(val tag: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> suspendAction0()
        }
    }

    private suspend fun suspendAction0() {
        val holder = target as ForegroundStateHolder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            holder.getInputManager().startStylusHandwriting(holder.view as View)
        }
    }

}
            4 -> suspendAction4((value as Number).toFloat())

    private suspend fun suspendAction4(f: Float) {
        (target as ProgressHolder).progress.value = f
    }


