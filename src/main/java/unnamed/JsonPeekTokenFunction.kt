/*
 * Reads one JSON element as a step of a deep-recursive walk. It peeks the next token and either
 * returns a literal, returns a list, or starts a nested read that may suspend. invoke builds a
 * fresh instance that holds the recursion scope in cached and starts it at label 0. If the nested
 * read suspends, it later resumes invokeSuspend at label 1, which returns the resumed value as the
 * element. The readNested helper at the end starts that suspending read with this machine's own
 * continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class JsonPeekTokenFunction(
    val owner: JsonTreeReader,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), (Any?, Any?, Any?) -> Any? {

    var label: Int = 0
    /**
     * Recursion scope for the nested read. It is set to null before that call, so a suspended
     * instance no longer holds it.
     */
    var cached: RecursionScope? = null

    override fun invoke(
        scope: Any?,
        value: Any?,
        completion: Any?,
    ): Any? {
        val recursionScope = scope as RecursionScope?
        val continuation = completion as Continuation<Any?>?
        val next = JsonPeekTokenFunction(owner, continuation)
        next.cached = recursionScope
        return next.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        var value = result
        val owner = this.owner
        val reader = owner.reader as TokenReader
        val scope = cached
        val step = label
        if (step != 0) {
            if (step != 1) {
                Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(value)
        } else {
            Results.throwOnFailure(value)
            val token = reader.peekToken()
            // Token 1 and token 0 give readLiteral(true) and readLiteral(false), token 8 gives
            // readList, and token 6 starts the nested read. Any other token goes to fail.
            if (token == 1.toByte()) {
                return owner.readLiteral(true)
            }
            if (token == 0.toByte()) {
                return owner.readLiteral(false)
            }
            if (token != 6.toByte()) {
                if (token != 8.toByte()) {
                    TokenReader.fail(reader, "Can't begin reading element, unexpected token", 0, null, 6)
                    throw NullPointerException()
                }
                return owner.readList()
            }
            cached = null
            // label 1 makes a later resume return the resumed value instead of peeking again.
            label = 1
            value = owner.readNested(scope, this)
            val suspended = COROUTINE_SUSPENDED
            if (value == suspended) {
                return suspended
            }
        }
        // At label 1 this is the resumed value; at label 0 it is the nested read's result when it
        // did not suspend.
        return value as JsonNode?
    }
}

// The element type and the recursion scope under the names this copy gives them: the JSON reader's
// elements, and the stdlib's deep recursion (the reader walks deep trees as a suspending function).
private typealias JsonNode = JsonValue
private typealias RecursionScope = DeepRecursiveScope<Unit, JsonValue>

/** The nested object read from a state machine that hands its own continuation, as compiled code calls it. */
private fun JsonTreeReader.readNested(scope: RecursionScope?, continuation: Continuation<Any?>): Any? {
    val read: suspend JsonTreeReader.() -> Any? = { readNested(scope) }
    // startCoroutineUninterceptedOrReturn runs the block at once and returns either its result or
    // COROUTINE_SUSPENDED. In the second case continuation is resumed with the result later.
    return read.startCoroutineUninterceptedOrReturn(this, continuation)
}
