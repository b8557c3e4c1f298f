package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * One class serves twenty coroutine bodies selected by kind (0 to 19); captured holds the single
 * object each body works on, and label records the resume point.
 */
class CoroutineStateMachine private constructor(
    val kind: Int,
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), (Any?, Any?) -> Any? {

    var label: Int = 0
    var captured: Any? = null


    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, 2, completion) {
        this.captured = captured
    }

    /**
     * Kinds 6 and 10 discard what the body returns: kind 6 always reports suspended and kind 10
     * always reports unit, while every other kind passes the body's result through.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val continuation = completion as Continuation<Any?>?
        return when (kind) {
            6 -> {
                (create(continuation, scope) as CoroutineStateMachine).invokeSuspend(Result.success(unit))
                COROUTINE_SUSPENDED
            }
            10 -> {
                (create(continuation, scope) as CoroutineStateMachine).invokeSuspend(Result.success(unit))
                unit
            }
            else -> (create(continuation, scope) as CoroutineStateMachine).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Each call builds a fresh instance carrying the same captured object, so one instance is
     * never resumed twice by separate invocations.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (kind) {
            1 -> CoroutineStateMachine(captured as StateHighlightNode?, completion, 1)
            // Only kinds 1 and 18 have creators; the others stand in src/excluded/java.
            else -> CoroutineStateMachine(captured as InteractionIndicator?, completion, 18)
        }
    }

    /**
     * Label 0 is the first entry; label 1 or 2 means resuming after that suspension point; any
     * other label throws, since resuming before invoke is an illegal state.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            1 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        ThrowHelpers.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val first = Ref.IntRef()
                    val second = Ref.IntRef()
                    val third = Ref.IntRef()
                    val owner = captured as StateHighlightNode
                    val stream = owner.interactionSource.interactions
                    val collector = TripleRefCollector(first, second, third, owner, 2)
                    this.label = 1
                    // Collecting never completes normally, so this always suspends.
                    CoroutineUtils.collect(stream, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        ThrowHelpers.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val collector = captured as InteractionIndicator
                    this.label = 1
                    val flag = InteractionList()
                    // Collecting never completes normally, so this always suspends.
                    CoroutineUtils.collect(collector.source.interactions, FlowBridge<Any?>(4, flag, collector), this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
