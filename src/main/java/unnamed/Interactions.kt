/*
 * Declares the contract of a pointer gesture: begin returns a state for a target and a start time,
 * update suspends in the pointer input scope to follow the interaction and report to the callback,
 * and end closes it on the target. InputScope is only another name for PointerScope.
 */
package unnamed

/**
 * The gesture of a pointer input block (interactionAction) as its pieces: the pointer input scope
 * it runs in, the interaction it follows, the handler that begins, updates and ends it on a target,
 * and the callback the updates report to.
 */
typealias InputScope = PointerScope

/** One gesture under way: the handler's state for it, set when it begins. */
interface Interaction {
    var state: Any?

    /** Suspends while the gesture lasts, running onUpdate for each of its changes and onEnd when it ends. */
    suspend fun await(onUpdate: suspend () -> Unit, onEnd: () -> Unit)
}

/** What a gesture acts on. */
interface InteractionTarget

/** Where a gesture's updates are reported. */
interface InteractionCallback

/** Begins a gesture on a target (its state), updates it from the pointer scope, and ends it. */
interface InteractionHandler {
    fun begin(target: InteractionTarget, startTime: Long): Any?

    suspend fun update(interaction: Interaction, callback: InteractionCallback, scope: InputScope)

    fun end(interaction: Interaction, target: InteractionTarget)
}
