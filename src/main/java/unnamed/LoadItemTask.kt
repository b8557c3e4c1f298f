package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private class LoadItemTask(
    private val itemRepository: SummaryCache,
    private val fromRange: SessionEntry,
    private val toRange: SessionEntry,
    private val key: String,
    private val location: StringResources,
    private val exportCombo: Transform,
    private val activeItem: MutableState<SessionEntry?>,
    private val loadCount: CacheTimer,
    private val loadingState: MutableState<Boolean>,
    private val errorMessage: MutableState<Any?>,
    private val loadingFlag: MutableState<Boolean>,
) {
    suspend fun run() {
        val fromId = fromRange.id
        val toId = toRange.id
        val result = itemRepository.mergeSessions(fromId, toId, key) as SessionEntry?
        if (result != null) {
            activeItem.value = result
            // The counter only rises on success, so it counts loaded items rather than attempts.
            loadCount.intValue = loadCount.intValue + 1
            exportCombo.transform(result.id)
        } else {
            Logger.log(
                location.mergeFailed(),
                Severity.ERROR,
                4,
            )
        }
        // These flags are cleared on both success and failure, so a failed fetch still ends the
        // loading state.
        loadingState.value = false
        errorMessage.value = null
        loadingFlag.value = false
    }
}

/**
 * Merges two routes as the session's card asks (LoadItemTask, in the history store's scope): the
 * store keeps keep's id, the merged route takes the name typed (an empty one leaves it unnamed).
 * The route made becomes the state's session and its track's version rises; onMerged hears its id.
 */
fun SummaryCache.launchMerge(keep: SessionEntry, merge: SessionEntry, strings: StringResources, onMerged: Transform, state: RouteState): Job {
    state.merging.value = true
    return scope.launch {
        LoadItemTask(this@launchMerge, keep, merge, state.name.value as String, strings, onMerged, state.session as MutableState<SessionEntry?>,
            state.version, state.merging as MutableState<Boolean>, state.partner as MutableState<Any?>, state.picking as MutableState<Boolean>).run()
    }
}

/** The two routes' totals as the merge's question tells them: each one's length and number of points. */
fun WeatherRepository.launchTotals(scope: CoroutineScope, first: SessionEntry, second: SessionEntry, totals: MutableState<Any?>): Job = scope.launch {
    val exporter = TrackExporter(this@launchTotals, 0.0)
    totals.value = listOf(
        RouteInfoContent.SessionTrackPoint(first.distanceMeters, exporter.readTotal(first.id).toInt()),
        RouteInfoContent.SessionTrackPoint(second.distanceMeters, exporter.readTotal(second.id).toInt()),
    )
}
