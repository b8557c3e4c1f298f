package unnamed

import kotlinx.coroutines.delay

internal suspend fun flagPollerTarget(
    target: MutableValue<Boolean>,
    enabled: Boolean,
) {
    // A disabled flag clears the target at once, with no delay.
    if (!enabled) {
        target.value = false
        return
    }
    // The target turns true only after 250 ms, and only if the coroutine is not cancelled first.
    delay(250)
    target.value = true
}

// The other effect bodies of this file (a record sink, a clock, frames, a text input handler),
// which nothing calls, are kept in src/excluded/java/unnamed/FlagPoller.kt.
