/*
 * Suspend effects that each act on an enabled flag. The target effect clears its flag at once when
 * disabled, and otherwise sets it after a 250 ms pause. The sink is drained once, the clock ticks
 * every second, and frames are awaited repeatedly. The handler effect reads the field state, may
 * rewrite it, and passes any read block to the listener.
 */
package unnamed

import kotlinx.coroutines.delay
// The effects name the tools' loader, the selection pieces of a text field's copy
// (TextFieldClipboard.kt) and the ticking time state by other names.
import unnamed.ClipEntries as Message
import unnamed.FieldValue as Sample1
import unnamed.FieldValue as ZigZag1
import unnamed.HandleState as Status
import unnamed.LongStateHolder as Clock
import unnamed.RouteLoader as RecordSink
import unnamed.SelectionRanges as RectBounds
import unnamed.TextFieldSelection as Handler2
import unnamed.TextHolder as Callback
import unnamed.TextParts as PolyPrinter

internal suspend fun flagPollerTarget(
    target: MutableValue<Boolean>,
    enabled: Boolean,
) {
    // When disabled, the flag is reset with no wait.
    if (!enabled) {
        target.value = false
        return
    }
    delay(250)
    target.value = true
}

internal suspend fun flagPollerSink(
    sink: RecordSink,
    enabled: Boolean,
) {
    if (enabled) sink.drain()
}

internal suspend fun flagPollerClock(
    clock: Clock,
    enabled: Boolean,
) {
    // enabled is a fixed parameter, so the loop stops only when delay throws on cancellation.
    while (enabled) {
        clock.tick(System.currentTimeMillis())
        delay(1000)
    }
}

internal suspend fun flagPollerFrames(
    frame: FrameSink,
    enabled: Boolean,
) {
    // There is no delay here, so the loop ends only if the frames call throws, for example on
    // cancellation.
    while (enabled) {
        CoroutineRunner.frames(frame::onFrame)
    }
}

internal suspend fun flagPollerHandler(
    handler: Handler2,
    enabled: Boolean,
) {
    val first: ZigZag1 = handler.state()
    val status = RectBounds.status(first.range)
    var block: Callback? = null
    // The block is read whenever the status is false, even if the effect is disabled. The packed
    // pair repeats one level value for both ends.
    if (!status) {
        block = PolyPrinter.read(first)
        if (enabled) {
            val level = RectBounds.level(first.range)
            val packed = pack(level, level)
            val sample: Sample1 = Handler2.sample(first.text, packed)
            handler.onChange(sample)
            handler.setStatus(Status.None)
        }
    }
    // The listener is notified whether or not the state was rewritten.
    if (block != null) {
        handler.listener?.notify(Message.fromBlock(block))
    }
}
