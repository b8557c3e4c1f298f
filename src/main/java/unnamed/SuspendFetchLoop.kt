package unnamed

import java.util.concurrent.CancellationException
import java.util.function.Supplier
// The job under the name the loop takes it by.
import kotlin.coroutines.CoroutineContext.Element as CoroutineContextElement

/**
 * Runs block round after round while the job stays active. Each round waits for a final-phase
 * release, so the next round never starts mid-press.
 */
suspend fun MapScope.fetchLoopWithJob(
    job: CoroutineContextElement,
    block: suspend MapScope.() -> Unit
) {
    while (AppUiUtils.isJobActive(job)) {
        try {
            block()
            awaitRelease(Phase.Final)
        } catch (ex: CancellationException) {
            // A cancelled round is only fatal once the job itself is no longer active
            if (!AppUiUtils.isJobActive(job)) {
                throw ex
            }
            // A cancelled round still waits for release before looping, so the retry starts on a
            // fresh press.
            awaitRelease(Phase.Final)
        }
    }
}

suspend fun MapScope.fetchLoopWithLog(
    tracker: PressTracker
) {
    val down = awaitDown()
    tracker.onPress()

    // Wait until the pointer that went down is no longer pressed
    while (true) {
        val result = load(Phase.Main)
        if (result.items.none { it.id == down.id && it.pressed }) {
            break
        }
    }

    tracker.onRelease()
}

suspend fun ChannelHolder.fetchFromSupplier(supplier: Supplier<Any?>) {
    var data: Any? = null

    while (true) {
        // The first null from the supplier ends the loop, so null is never sent.
        data = supplier.get() ?: break
        send(data)
    }
}

suspend fun Chain.fetchPhases(
    phase: Phase,
    scope: MapScope
) {
    while (true) {
        val result = scope.load(phase)

        // Checked first, so an all-released pass wins over status 2 and the consumed or outside
        // checks.
        if (result.items.all { it.isReleased() }) {
            outcome = ReleasedOutcome(result.items[0])
            return
        }

        if (result.status == 2) {
            outcome = ExitOutcome
            return
        }

        if (result.items.any { it.isConsumed || it.isOutside(scope.host.bounds, scope.touchPadding()) }) {
            outcome = CancelledOutcome
            return
        }

        // A consumed item in the final pass also cancels. Otherwise the loop loads the same phase
        // again.
        val finalResult = scope.load(Phase.Final)
        if (finalResult.items.any { it.isConsumed }) {
            outcome = CancelledOutcome
            return
        }
    }
}

// The pointer reads the loops make, under the names they call them by.

/** A channel the supplier's values are sent into. */
private typealias ChannelHolder = kotlinx.coroutines.channels.SendChannel<Any?>

/** The next pointer event in the pass. */
private suspend fun MapScope.load(pass: Phase): PointerEvent = awaitPointerEvent(pass)

/** The first pointer to go down. */
private suspend fun MapScope.awaitDown(): PointerInputChange = awaitFirstDown()

/** Waits until no pointer is pressed in an event of the pass. */
private suspend fun MapScope.awaitRelease(pass: Phase) {
    while (load(pass).entries.any { it.pressed }) {
    }
}

private val PointerEvent.items: List<PointerInputChange> get() = entries

private val PointerEvent.status: Int get() = type

private fun PointerInputChange.isReleased(): Boolean = changedToUpIgnoreConsumed()

private fun PointerInputChange.isOutside(size: Long, padding: Long): Boolean = isOutOfBounds(size, padding)

/** The node's size (packed ints), as the loop reads its bounds. */
private val AwaitPointerEventScope.bounds: Long get() = size

/** What the press came to, kept in the chain's value. */
private var Chain.outcome: Any?
    get() = value
    set(outcome) {
        value = outcome
    }
