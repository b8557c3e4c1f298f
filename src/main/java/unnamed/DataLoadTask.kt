package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private suspend fun loadData(
        database: SummaryCache,
        diagnosticsLog: SessionEntity,
        colorIntToDashColorMap: Double,
        itemId3: Double,
        contextHolder: StringResources,
        shared: Transform,
        textK: MutableState<SessionEntity?>,
        itemId2: CacheTimer
    ) {
        val result = database.shiftSession(diagnosticsLog.id, colorIntToDashColorMap, itemId3) as SessionEntity?
        if (result != null) {
            textK.value = result
            // The counter and transform run only on a successful load; a null result leaves the
            // state unchanged and only logs.
            itemId2.intValue = itemId2.intValue + 1
            shared.transform(result.id)
        } else {
            Logger.log(contextHolder.shiftFailed(), Severity.ERROR)
        }
    }

/**
 * Shifts a history route so that one of its points stands at its true coordinates, as the true
 * coordinates' sheet asks (loadData, in the history store's scope): by the difference of the two,
 * in degrees. The route shifted becomes the state's session and its track's version rises;
 * onShifted hears its id.
 */
fun SummaryCache.launchShift(state: RouteState, point: GeoPoint, truePosition: GeoPoint, strings: StringResources, onShifted: Transform): Job =
    scope.launch {
        @Suppress("UNCHECKED_CAST")
        loadData(this@launchShift, state.session.value as SessionEntity, truePosition.latitude - point.latitude, truePosition.longitude - point.longitude,
            strings, onShifted, state.session as MutableState<SessionEntity?>, state.version)
    }
