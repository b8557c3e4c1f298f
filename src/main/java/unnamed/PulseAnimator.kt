package unnamed

private suspend fun animatePulse(source: SyncController) {
    // Suspends until the runner has animated back to zero.
    source.runner.animateTo(0.0f)
}

/** The slide back of a notice card let go short of its way out (SwipeResetTask). */
suspend fun slideBack(source: SyncController) = animatePulse(source)
