/*
 * Bridges suspend lambdas written in Java to kotlinx's withContext by calling them directly with
 * the running continuation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a suspend lambda class written in Java (a SuspendLambda over a CoroutineScope, as
 * UriInspector) in the context, as kotlinx's withContext runs a Kotlin block: Kotlin does not take
 * such a class for a suspend function type, so it is invoked with the block's continuation.
 */
suspend fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
    kotlinx.coroutines.withContext(context) {
        // block gets the scope and the continuation and returns either its result at once or
        // COROUTINE_SUSPENDED, in which case it resumes the continuation itself.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
    }
