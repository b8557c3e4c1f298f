package unnamed

// The compiled names of the clickable node's delayed press: its interaction source, the press and
// the node.
import android.view.ViewConfiguration
import unnamed.ContentSource as wh1
import unnamed.Node2 as l
import unnamed.PressStarted as h32

import kotlinx.coroutines.delay

class DelayedStepContinuation(private val delayer: wh1, private val state: h32, private val target: l, private val variant: Int) {
    suspend operator fun invoke() {
        // The wait comes before delayer.a, so the state is handed over only after the delay.
        delay(ln.a)
        delayer.a(state)
        // Variant 0 stores the state in J; any other variant stores it in F.
        if (variant == 0) {
            target.J = state
        } else {
            target.F = state
        }
    }
}

/** Emits the press to the source. */
private fun wh1.a(press: h32) = emit(press)

/** The press the node ends on release or cancel. */
private var l.J: h32?
    get() = press
    set(value) {
        press = value
    }

/** The press a key started: the node keeps one press, whichever started it. */
private var l.F: h32?
    get() = press
    set(value) {
        press = value
    }

/** How long a press waits before it shows (the tap timeout), so a quick tap shows none. */
private object ln {
    val a: Long get() = ViewConfiguration.getTapTimeout().toLong()
}
