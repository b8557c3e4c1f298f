package unnamed

import land.vekha.data.VekhaDatabase

internal suspend fun syncWorkerCoroutine(
    callbacks: SampleSync,
    db: VekhaDatabase,
    settings: SyncOptions,
    contours: List<Contour>,
    hasSun: Boolean,
    sunPositionAlgorithm: SunPositionAlgorithm?,
    sunriseEndAngle: Config,
    sunsetStartAngle: ContourStore,
    buildPoints: MutableState<List<Any?>>,
) {
    MapLegendSync.addAll(callbacks::addAll, db, settings, contours, hasSun, sunPositionAlgorithm, sunriseEndAngle)
    // Refresh only when a sun algorithm exists.
    if (sunPositionAlgorithm != null) {
        callbacks.refresh()
    }
    // Points are published after addAll has run.
    buildPoints.value = sunsetStartAngle.loadAll()
}
