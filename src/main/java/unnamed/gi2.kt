/*
 * Collects the target from a snapshot flow over targetState. For each value that differs from the
 * animatable's target, it launches a new animation coroutine in the given scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect that moves an animated offset towards its target (ContentLambda3 case 11): each new
 * target the state gives starts an animation to it, which takes over from the one running; the
 * first target, which the animatable already holds, moves nothing.
 */
class gi2(
    private val targetState: nv2,
    private val animatable: j9,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SnapshotFlows.snapshotFlow { targetState.value }.collect { target ->
            if (target != animatable.getTargetValue()) {
                // Launching instead of awaiting keeps the collection going, so a newer target can
                // start its animation while the older one still runs.
                scope.launch {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        Animatable.animateToDefault(animatable, target, null, null, continuation, 2 or 4)
                    }
                }
            }
        }
    }
}
