/*
 * Generates random closed four-corner contours in batches of up to 500 and stores them. For each
 * batch it builds jittered square corners around a random offset and inserts them as markers
 * through the marker store. It then groups the returned ids in fours into contours, which are
 * inserted with ContourStore.insertContours inside a transaction. Contour numbers continue from
 * the count of existing contours, read once before the loop, and a progress message is set after
 * each batch.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min
import kotlin.random.Random

/**
 * Generates [totalCount] random square contours in batches of at most 500: the corner markers of
 * a batch are inserted first, then the contours referencing them in one transaction.
 */
internal class RandomContourGenerator(
    private val owner: ContourSourceOwner,
    private val totalCount: Int,
) : suspend () -> String {
    /** The job as CacheTrimTask makes it: the count, no continuation yet, and the sandbox's loader as the owner. */
    constructor(totalCount: Int, continuation: Continuation<*>?, owner: RouteLoader) : this(owner, totalCount)

    /**
     * Lets the generator run as a suspend lambda by delegating to generate.
     */
    override suspend fun invoke(): String = generate()

    suspend fun generate(): String {
        val random = Random(System.nanoTime())
        val namer = contourNamer(AppContainer.instance.labels())
        // The existing count is read only once, so a contour's number is generated + existing +
        // index + 1; with 20 existing contours, the first contour of the second 500-batch is
        // numbered 521.
        val existing = runOnDatabase(owner.contourStore.database, true, false) { connection ->
            countContours(connection)
        }
        var generated = 0
        while (generated < totalCount) {
            // With totalCount 1200 the batches hold 500, 500 and 200 contours.
            val chunkSize = min(500, totalCount - generated)
            val squares = ArrayList<List<MapPoint>>(chunkSize)
            repeat(chunkSize) {
                val center = randomOffset(random)
                val jitterX = random.nextDouble(15.0, 250.0)
                val jitterY = random.nextDouble(15.0, 250.0)
                val timestamp = System.currentTimeMillis()
                // The corner signs walk the square around its perimeter, so consecutive markers
                // are adjacent corners, each jitterX east and jitterY north of the center by sign.
                val base = listOf(-1 to -1, 1 to -1, 1 to 1, -1 to 1)
                squares += base.mapIndexed { index, (dx, dy) ->
                    var corner = mapOrigin
                    val east = dx * jitterX + center.x
                    val north = dy * jitterY + center.y
                    val radius = hypot(east, north)
                    // Converts the planar corner offset into a point relative to the origin.
                    if (radius != 0.0) {
                        // atan2(east, north) yields the bearing measured from north toward east,
                        // matching the east and north offsets.
                        val angle = atan2(east, north)
                        corner = destinationPoint(
                            corner,
                            angle,
                            radius / projectedDistance(
                                corner,
                                destinationPoint(corner, angle, radius / latitudeScale(corner.latitude))
                            )
                        )
                    }
                    MapPoint(
                        corner.latitude,
                        corner.longitude,
                        4,
                        0,
                        33,
                        timestamp,
                        timestamp,
                        namer.label(index + 1),
                        null,
                        null
                    )
                }
            }
            val markerIds = owner.markerStore.insertMarkers(squares.flatten())
            val timestamp = System.currentTimeMillis()
            val contourStore = owner.contourStore
            // Grouping in fours relies on insertMarkers returning ids in the order of
            // squares.flatten(), so each group is one square's corners.
            val contours = markerIds.chunked(4).mapIndexed { index, ids ->
                val name = namer.names()[random.nextInt(namer.names().size)]
                val number = generated + existing + index + 1
                val contour = Contour(
                    0L,
                    "$name $number",
                    random.nextInt(10),
                    true,
                    random.nextBoolean(),
                    timestamp,
                    timestamp
                )
                // The contours are closed, so validateContour needs at least three distinct
                // markers; the four corner ids satisfy that.
                contour to ids
            }
            runInTransaction(contourStore.database) {
                contourStore.insertContours(contours)
            }
            generated += chunkSize
            owner.setProgressMessage(
                AppContainer.instance.strings().format(
                    AppContainer.instance.strings().generationProgress(),
                    formatCount(generated),
                    formatCount(totalCount)
                )
            )
        }
        // Reports the contour total and four markers per contour, so 1200 contours report 4800
        // markers.
        return AppContainer.instance.strings().generationDone(formatCount(totalCount), formatCount(totalCount * 4))
    }
}
