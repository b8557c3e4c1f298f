package unnamed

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
