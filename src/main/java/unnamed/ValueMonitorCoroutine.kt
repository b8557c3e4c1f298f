package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
// The drag state here is an anchored drag's (the first commit's DragState is a velocity tracker),
// the motion a frame target, the animator a float animatable moved as floats.
import unnamed.AnchoredDragState as DragState
import unnamed.FrameTarget as MotionState
import unnamed.SwipeOffset as Animator

class ValueMonitorCoroutine : suspend (CoroutineScope) -> Unit {
    private val mode: Int
    private val amount: Float
    private val subject: Any?
    private val extra: Any?

    constructor(velocity: Float, state: DragState, target: DragValue) {
        mode = 0
        amount = velocity
        subject = state
        extra = target
    }

    constructor(holder: AnimatedHolder, target: Float, spec: AnimSpec) {
        mode = 1
        subject = holder
        amount = target
        extra = spec
    }

    constructor(motion: MotionState) {
        mode = 2
        amount = 0f
        subject = null
        extra = motion
    }

    // Mode 3 (DispatchLambda 3): a listener registry's monitor. completion is the suspend lambda's
    // own, null for a block handed to launch.
    constructor(registry: ListenerRegistry, completion: Continuation<*>?) {
        mode = 3
        amount = 0f
        subject = registry
        extra = completion
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val state = subject as DragState
                val velocity = amount
                // Any nonzero velocity settles first and then ends the call; only
                // zero velocity can snap.
                if (velocity != 0f) {
                    state.settle(velocity, state.currentValue.value)
                }
                if (velocity != 0f) {
                    return
                }
                val target = extra as DragValue
                val motion = state.motion
                // Nothing to do without a motion, or when both target and current already equal
                // target.
                if (motion == null ||
                    state.targetValue.value == target && state.currentValue.value == target
                ) {
                    return
                }
                // The snap runs under the state's mutex so it cannot interleave with other
                // mutations.
                Mutations.run(state.mutex, SnapTask(state, target, motion, null, 1))
            }
            1 -> {
                val animator = (subject as AnimatedHolder).animator as Animator
                animator.animateTo(amount, extra as AnimSpec)
            }
            3 -> {
                val registry = subject as ListenerRegistry
                // Each update that comes to stand in current reaches every listener and every
                // registry that follows this one; the first, empty value is nothing to hand on.
                SnapshotFlows.snapshotFlow { registry.current.value }.collect { update ->
                    if (update != null) {
                        for (listener in registry.listeners.toList()) {
                            (listener as Transform).transform(update)
                        }
                        for (follower in registry.observers.toList()) {
                            (follower as ListenerRegistry).current.value = update
                        }
                    }
                }
            }
            else -> {
                // The duration scale is read once, so later context changes do not affect this
                // loop.
                val scale = FrameTiming.durationScale(scope.coroutineContext)
                // Advances the motion once per frame until the scope is cancelled.
                while (scope.isActive) {
                    val step = FrameStep(extra as MotionState, scale)
                    FrameClock.of(coroutineContext).withFrameNanos(step)
                }
            }
        }
    }
}
