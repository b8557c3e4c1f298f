package unnamed

import androidx.sqlite.SQLiteConnection

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * One class serves many unrelated suspend blocks; variant picks the body, and slotA, slotB and
 * slotC hold its captured values. Some bodies reuse the slots to carry state across a suspension.
 */
class SuspendBlock(
    var slotA: Any?,
    var slotB: Any?,
    val slotC: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    constructor(slotB: Any?, slotC: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, slotB, slotC, completion, variant)

    constructor(slotC: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(null, null, slotC, completion, variant)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            // Every variant takes the same path: create a fresh copy bound to the given
            // continuation and receiver, then start it with Unit.
            1 -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
            4 -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
            12 -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
            18 -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
            else -> (create(p2 as Continuation<Any?>, p1) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each call returns a new instance with label 0, so one block can be started many times
     * without sharing progress. Variants that take a receiver store it in slotA, or in slotB for
     * variant 6; variant 11 drops slotA and slotB, and variant 19 drops slotA.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            // Only variant 3 has a creator; the others stand in src/excluded/java.
            else -> SuspendBlock(slotA, slotB, slotC, completion, 3)
        }
    }

    /**
     * The label records where to resume. 0 means a fresh start; 1 and, in some variants, 2 mean
     * resumption after the matching suspension point.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            else -> {
                val item = slotB as Stake
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val sink = slotA as ThemeSource
                        val text = CoroutineHelpers.coordinateText(item.coordinate)
                        label = 1
                        CoroutineHelpers.putText(sink, text)
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        ThrowHelpers.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logger.log((slotC as LocalizedStrings2).pointCoordsCopied(item.number), Severity.INFO, 4)
                return Unit
            }
        }
    }

    var label: Int = 0
}
