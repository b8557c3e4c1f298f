package unnamed

// The decompiled names of the clickable node and its press interactions.
import unnamed.Node2 as ClickableNode
import unnamed.PressCancelled as CancelEvent
import unnamed.PressReleased as ReleaseEvent
import unnamed.PressStarted as LongValueHolder

import kotlinx.coroutines.CoroutineScope

// Sends an event about `target` to the node's event sink, if it has one.
class RetryBlock(private val owner: ClickableNode, private val target: LongValueHolder, private val mode: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Modes 0 and 1 send the same event, and mode 2 sends the holder itself.
            0 -> owner.eventSink?.emit(ReleaseEvent(target))
            1 -> owner.eventSink?.emit(ReleaseEvent(target))
            2 -> owner.eventSink?.emit(target)
            else -> owner.eventSink?.emit(CancelEvent(target))
        }
    }
}

/** The source the node reports its presses to. */
private val ClickableNode.eventSink: ContentSource? get() = interactionSource
