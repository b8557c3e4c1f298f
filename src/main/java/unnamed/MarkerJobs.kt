/*
 * Runs marker work away from the main thread and puts the results into Compose state. sortMarkers
 * and readText return LaunchedEffect blocks that first set their state to null, then run the work
 * on Dispatchers.Default or Dispatchers.IO and store the result, so a null value marks work in
 * progress. importCoordinates instead launches the contour save in the given scope and returns at
 * once.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The marker list's sort (MultiStepCoroutine2 3) as a LaunchedEffect's block: sorted is null while
 * it runs off the main thread, then the markers the query finds, in its order.
 */
fun sortMarkers(query: MapItemQuery, anchor: MapAnchor, markers: List<*>, sorted: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    sorted.setValue(null)
    sorted.setValue(withContext(Dispatchers.Default, MultiStepCoroutine2(query, anchor, markers, MarkerCards.MarkerName(), MarkerCards.MarkerDistance(), null, 3)))
}

/** A file's text read off the main thread (UriInspector 2) as a LaunchedEffect's block, into text (a TextReadResult). */
fun readText(context: Context, uri: Uri, text: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    text.setValue(null)
    text.setValue(withContext(Dispatchers.IO, UriInspector(context, uri, null, 2)))
}

/**
 * The import's save as a contour (MarkerCards.ImportSave: the options sheet's Save), in the markers'
 * scope: databaseSyncCoroutine2 adds the points as markers, stores the contour through them, then
 * publishes the contours as stored into contours.
 */
fun importCoordinates(options: SyncOptions, points: List<Any?>, takeTheirs: Boolean, contour: Contour, config: Config, scope: CoroutineScope,
                      markers: SampleSync, db: land.vekha.data.VekhaDatabase, store: ContourStore, contours: MutableState<List<Any?>>) {
    // contours changes only when databaseSyncCoroutine2 publishes, which happens after this
    // function has already returned.
    scope.launch { databaseSyncCoroutine2(options, points, takeTheirs, contour, config, scope, markers, db, store, contours) }
}
