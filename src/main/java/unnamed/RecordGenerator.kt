/*
 * Builds count random sessions and writes them in chunks of up to 500. Each chunk stores its
 * sessions first, so the returned ids can key the point rows and summaries. Progress text is
 * posted after every chunk. The finished summary is returned at the end.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.random.Random

internal suspend fun recordGenerator(
    count: Int,
    store: RecordSink,
): String {
    val random = Random(System.nanoTime())
    val labels = createLabelFormatter(AppContainer.current.settings())
    // At 100000 or more sessions, every session gets a short track of 10 to 29 frames, which keeps
    // the total size down.
    val heavy = count >= 100000
    var generated = 0
    while (generated < count) {
        // With a count of 1200, the chunks are 500, 500 and 200, because the last one takes only
        // what remains.
        val chunkSize = min(500, count - generated)
        val chunk = ArrayList<GeneratedScene>(chunkSize)
        repeat(chunkSize) {
            val roll = random.nextDouble()
            // In smaller runs about 90% of sessions get 20 to 199 frames, about 9% get 1000 to
            // 4999, and about 1% get 20000 to 39999. Upper bounds are exclusive.
            val frameCount = when {
                heavy -> random.nextInt(10, 30)
                roll < 0.9 -> random.nextInt(20, 200)
                roll < 0.99 -> random.nextInt(1000, 5000)
                else -> random.nextInt(20000, 40000)
            }
            val now = System.currentTimeMillis()
            val daysAgo = random.nextLong(1L, 1095L)
            val sessionStart = now - TimeUnit.DAYS.toMillis(daysAgo)
            val durationSeconds = random.nextLong(0L, 1000L)
            // The value is converted as minutes, so a roll of 30 moves the start forward by
            // 1,800,000 ms.
            val startTime = sessionStart + TimeUnit.MINUTES.toMillis(durationSeconds)
            val simulator = PositionSimulator(
                random = random,
                startTime = startTime,
                position = CityGeometry.origin.pickOrigin(SceneGenerator.randomLocation(random)),
            )
            val samples = ArrayList<SessionTrackPoint>(frameCount)
            repeat(frameCount) {
                samples.add(simulator.nextFrame(0))
            }
            // The end time adds the simulator's elapsed time to the start time.
            val endTime = startTime + simulator.nextTime - simulator.startTime
            val label = labels.format(random.nextInt(1_000_000))
            val session = SessionEntity(
                startedAt = startTime,
                endedAt = endTime,
                label = (if (random.nextDouble() < 0.2) label else null),
                distanceM = simulator.distance,
            )
            chunk.add(GeneratedScene(session, samples, emptyList()))
        }
        val ids = store.repository.storeAll(chunk.map { it.session })
        val points = ArrayList<PointEntity>()
        val summaries = ArrayList<HourlyEntry?>()
        // zip pairs scenes with ids by position, so storeAll must return ids in the same order as
        // its input.
        for ((scene, id) in chunk.zip(ids)) {
            val rows = store.buildRows(id, scene.samples, emptyList(), emptyList())
            points.addAll(rows.first)
            summaries.add(rows.second)
        }
        // Points are inserted in batches of 64 rows.
        for (batch in points.chunked(64)) {
            store.repository.insertPoints(batch)
        }
        store.repository.storeSummaries(summaries)
        generated += chunkSize
        val progress = AppContainer.current.strings().progressMessage(
            AppContainer.current.strings().generatingTitle(),
            SceneGenerator.formatGrouped(generated),
            SceneGenerator.formatGrouped(count),
        )
        store.update(progress)
    }
    return AppContainer.current.strings().generatedSummary(SceneGenerator.formatGrouped(count))
}
