package unnamed

import android.view.ViewConfiguration

import kotlinx.coroutines.delay

class DelayedStepContinuation(private val delayer: ContentSource, private val state: PressStarted, private val target: Node2, private val variant: Int) {
    suspend operator fun invoke() {
        // The wait (the tap timeout) comes before the emit, so a tap that ends within it shows no press.
        delay(ViewConfiguration.getTapTimeout().toLong())
        delayer.emit(state)
        // The press is then the one the node ends on release or cancel, whatever the variant.
        if (variant == 0) {
            target.press = state
        } else {
            target.press = state
        }
    }
}
