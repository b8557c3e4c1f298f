package unnamed

import land.vekha.data.VekhaDatabase
// The contour the import writes (null for markers only): its name in the compiled code.
import unnamed.Contour as SunPositionAlgorithm

internal suspend fun syncWorkerCoroutine(
    callbacks: SampleSync,
    db: VekhaDatabase,
    settings: SyncOptions,
    contours: List<Any?>,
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
