/*
 * Three suspend functions, each writing its results into shared mutable state holders. The sync
 * path stores a timestamped copy of the contour inside a transaction, then refreshes sample sync
 * and publishes the request store's flushed list. The poll path waits ten seconds, then raises the
 * iterations flag only when every state condition holds. The commit path either uploads or updates
 * the contour, then always records the saved id and clears the pending edit.
 */
package unnamed

import kotlinx.coroutines.delay
import land.vekha.data.VekhaDatabase
import unnamed.ContourWithMarkers as Sample

internal suspend fun syncContourFromDatabase(
    database: VekhaDatabase,
    contour: Contour,
    payload: List<Any>,
    config: Config,
    sampleSync: SampleSync,
    requestStore: RequestStore,
    loadedValues: MutableState<List<Sample>?>,
) {
    // The copy's count gets a fresh timestamp, and now is read separately, so the two values can
    // differ by a few milliseconds.
    val request = contour.copy(
        count = System.currentTimeMillis(),
    )
    val now = System.currentTimeMillis()

    runInTransaction(database) {
        storeContour(database, request, payload, config, now)
    }
    // Both calls come only after runInTransaction returns, so the published list follows the
    // stored write.
    sampleSync.refresh()
    loadedValues.value = requestStore.flush()
}

internal suspend fun pollSunAndFlag(
    gate: CacheTimer,
    sunPosition: MutableState<SunPosition?>,
    animationSpeed: MutableState<Long?>,
    completedRecords: MutableState<Double?>,
    errorLabel: MutableState<NativeListening?>,
    configLive: MutableState<Boolean>,
    processingLabel: MutableState<TransitInfo?>,
    iterations: MutableState<Boolean>,
) {
    // A gate of zero returns at once, with no wait and no change to iterations.
    if (gate.intValue == 0) {
        return
    }
    delay(10_000L)
    val sun = sunPosition.value
    // A null sun position counts as not daytime.
    val isDaytime = sun != null &&
        classifySunAltitude(sun.altitude) != DaylightPhase.BELOW_HORIZON
    if (
        animationSpeed.value != null &&
        completedRecords.value == null &&
        errorLabel.value == null &&
        !configLive.value
    ) {
        // At night the flag is set only when a transit label exists and reports a transit body.
        if (!isDaytime) {
            val transit = processingLabel.value
            if (transit == null || !transit.hasTransitBody()) {
                return
            }
        }
        iterations.value = true
    }
}

internal suspend fun commitContourEdits(
    editState: ContourEditState,
    updater: ContourUpdater,
    contour: Contour,
    items: ArrayList<Any>,
    uploader: ContourUploader,
    name: String,
    savedId: MutableState<Long?>,
    pendingEdit: MutableState<Any?>,
) {
    val contourId = contour.id
    try {
        if (editState.source.count() != 0) {
            uploader.upload(
                ContourHeader(contour.label, contour.kind, name, contour.isPinned),
                items,
                editState.isPublic,
                contour,
                editState.config,
            )
        } else {
            val updated = contour.copy(isPublic = editState.isPublic)
            // Only StoredItem entries contribute ids, and every other item type is dropped.
            val storedIds = items.filterIsInstance<StoredItem>().map { it.id }
            updater.update(updated, storedIds, editState.config)
        }
    } finally {
        // Runs on success and on failure alike
        savedId.value = contourId
        pendingEdit.value = null
    }
}
