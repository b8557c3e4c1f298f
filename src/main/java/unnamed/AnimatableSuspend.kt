/*
 * Two top-level suspend extensions that keep no state of their own and hand their arguments on to
 * Animatable's calls.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin forms of Animatable's calls: animateTo with its defaults and named arguments (the Java
// method takes all four), and snapTo as a suspend call (the Java method takes the continuation
// first, as the hand-written state machines call it).

suspend fun Animatable.animateTo(
    targetValue: Any?,
    animationSpec: AnimationSpec = defaultSpringSpec,
    initialVelocity: Any? = null,
    block: ((Any?) -> Any?)? = null,
): Any? = animateTo(targetValue, animationSpec, initialVelocity, block)

/**
 * Java snapTo returns Unit.INSTANCE and never COROUTINE_SUSPENDED, so this call resumes at once
 * with that value.
 */
suspend fun Animatable.snapTo(targetValue: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    snapTo(continuation, targetValue)
}
