/*
 * Generates count random test markers and saves them in batches, reporting progress after each
 * batch and returning the summary text at the end.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.min
import kotlin.random.Random

/**
 * The debug load of markers (CacheTrimTask kinds 5 and 6): [count] test markers of the language's
 * name pool, scattered over the generators' field and saved 500 at a time, with the progress after
 * each batch; their ids go at the next start (GeneratedRanges).
 */
class CountedLoadJob(private val count: Int, private val loader: RouteLoader) : suspend () -> String {
    /** The job as CacheTrimTask makes it: the count, no continuation yet, and the sandbox's loader. */
    constructor(count: Int, continuation: Continuation<*>?, loader: RouteLoader) : this(count, loader)

    override suspend fun invoke(): String {
        val random = Random(System.nanoTime())
        val name = LanguageSupport.namesFor(Strings.localization.language()).testMarker
        val texts = Strings.localization.current()
        var saved = 0
        // A count of zero or less saves nothing, sets no status and still returns the imported
        // text.
        while (saved < count) {
            // Read once per batch, so every marker of a batch gets the same now value in both of
            // its time arguments.
            val now = System.currentTimeMillis()
            // Each batch holds at most 500 markers: for a count of 1200 the batches are 500, 500
            // and 200, and saved ends at exactly 1200, which stops the loop.
            val batch = List(min(500, count - saved)) {
                val place = CityGeometry.origin.pickOrigin(SceneGenerator.randomLocation(random))
                MapPoint(place.latitude, place.longitude, random.nextInt(10), random.nextInt(4), 33, now, now, name, null, null)
            }
            // The ids the store returns for the batch are noted under the markers range before the
            // progress for that batch is shown.
            GeneratedRanges.note(GeneratedRanges.MARKERS, loader.markerStore.insertMarkers(batch))
            saved += batch.size
            loader.setStatus(texts.progress(texts.markersTitle(), saved, count))
        }
        return texts.markersImported(formatCount(count))
    }
}
