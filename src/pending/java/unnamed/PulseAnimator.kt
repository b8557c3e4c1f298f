package unnamed

private suspend fun animatePulse(source: SyncController) {
    // Suspends until the runner has animated back to zero.
    source.runner.animateTo(0.0f)
}
