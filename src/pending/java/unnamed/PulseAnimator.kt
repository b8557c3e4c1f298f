package unnamed

suspend fun animatePulse(source: SyncController) {
    // Suspends until the runner has animated back to zero.
    source.offset.animateTo(0.0f)
}
