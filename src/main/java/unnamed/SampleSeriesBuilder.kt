/*
 * Generates a synthetic track of sampleCount points and stores it through the sink's dao. A dry
 * run of TrackSimulator fixes the track's length, a track row is inserted over a window ending a
 * minute ago, and a second simulator seeded with the same value produces samples from that
 * window's start. Each sample feeds both the stats accumulator and the chunk encoder. Full chunks
 * are written in batches, progress goes to setStatus, and the stats are saved last, after every
 * chunk has been written.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.random.Random
import unnamed.PointKind as PointSource

class SampleSeriesBuilder(
    private val sampleCount: Int,
    private val sink: RouteLoader,
) : suspend () -> String {
    /** The job as CacheTrimTask makes it: the count, no continuation yet, and the sandbox's loader as the sink. */
    constructor(sampleCount: Int, continuation: Continuation<*>?, sink: RouteLoader) : this(sampleCount, sink)

    override suspend fun invoke(): String {
        val startNanos = System.nanoTime()
        val names = LanguageSupport.namesFor(Strings.localization.language())
        sink.setStatus(Strings.localization.current().generatingTrack())

        // Dry run with the same seed to learn how long the generated track lasts.
        val preview = TrackSimulator(Random(startNanos), 0L)
        repeat(sampleCount) {
            // These samples are discarded; only the simulator's times and distance are read
            // afterwards.
            preview.nextSample(0L)
        }
        val windowEnd = System.currentTimeMillis() - 60000L
        // For a dry run spanning 3,600,000 ms, the window runs from now minus 3,660,000 ms to now
        // minus 60,000 ms.
        val windowStart = windowEnd - (preview.currentTime - preview.startTime)
        // insertTracks returns the assigned ids, and the first is the new track's; every sample
        // and chunk below carries it.
        val trackId = sink.dao.insertTracks(
            listOf(
                TrackEntity(
                    id = null,
                    startTime = windowStart,
                    endTime = windowEnd,
                    name = names.generatedTrackName(sampleCount),
                    distance = preview.distance,
                )
            )
        ).first()

        val simulator = TrackSimulator(Random(startNanos), windowStart)
        val stats = StatsAccumulator(FilterMode.DEFAULT, 15.0, FilterMode.DEFAULT)
        val encoder = ChunkEncoder()
        var chunkIndex = 0
        var batch = ArrayList<TrackChunk>()
        for (i in 0 until sampleCount) {
            val point = simulator.nextSample(trackId)
            val source = PointSource.NONE
            stats.add(
                point.latitude,
                point.longitude,
                point.time,
                point.newSegment,
                point.paused,
                point.altitude,
                point.speed,
                point.bearing,
                point.accuracy,
                source,
            )
            encoder.append(
                Coordinates.toE7(point.latitude),
                Coordinates.toE7(point.longitude),
                point.time,
                PointEncoding.encodeFlags(point.newSegment, point.paused, source),
                PointEncoding.encodeAltitude(point.altitude),
                PointEncoding.encodeRate(point.speed),
                PointEncoding.encodeRate(point.bearing),
                PointEncoding.encodeAccuracy(point.accuracy),
            )
            // A full chunk is stored; chunks are written in batches.
            if (encoder.count == 4096) {
                // create reads the encoder before reset clears it, and chunkIndex numbers the
                // chunks 0, 1, 2 in order.
                batch.add(TrackChunks.create(encoder, trackId, chunkIndex++))
                encoder.reset()
                // At 4096 points per chunk and 64 chunks per batch, each insert holds 262,144
                // points.
                if (batch.size == BATCH_SIZE) {
                    sink.dao.insertChunks(batch)
                    batch = ArrayList()
                }
            }
            val done = i + 1
            if (done % 10000 == 0) {
                sink.setStatus(
                    Strings.localization.current().progress(
                        Strings.localization.current().pointsLabel(),
                        done,
                        sampleCount,
                    )
                )
            }
        }
        // Leftover points form a last, shorter chunk: 5000 samples give chunk 0 with 4096 points
        // and chunk 1 with 904, and the final call below inserts both.
        if (encoder.count > 0) {
            batch.add(TrackChunks.create(encoder, trackId, chunkIndex))
        }
        if (batch.isNotEmpty()) {
            sink.dao.insertChunks(batch)
        }

        sink.setStatus(Strings.localization.current().computingStats())
        sink.dao.updateStats(stats.finish(trackId).second)
        return Strings.localization.current().generatedPoints(sampleCount)
    }

    private companion object {
        const val BATCH_SIZE = 64
    }
}
