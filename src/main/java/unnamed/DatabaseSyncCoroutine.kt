/*
 * Writes an import batch into the database by following a prepared plan. Batch points whose plan
 * entry refers to an existing point are grouped by that point's id. When the flag is off they are
 * only added to the merge counter; when it is on they are rewritten and counted as started. Shapes
 * are handled by their plan entry: skipped ones add to the row counter, and existing ones are
 * counted or rewritten by the same flag. New ones are collected and saved in a single batch write,
 * whose result is returned.
 */
package unnamed

import land.vekha.data.VekhaDatabase
// The decompiled names this file reads the import's pieces by.
import unnamed.ExistingPointRef as PointOffset
import unnamed.ListLookup as Contour
import unnamed.MatchedShape as ExistingShape

class DatabaseSyncCoroutine(
    private val database: VekhaDatabase,
    private val request: GeometryImportPlan,
    private val source: ImportBatch,
    private val flag: Boolean,
    private val startCounter: MutableInt,
    private val mergeCounter: MutableInt,
    private val totalCounter: MutableInt,
    private val interval: Long,
    private val rowCounter: MutableInt,
) {
    suspend operator fun invoke(): Any? {
        val pDao = database.pointDao()
        val existingList =
            pDao.loadAll(request.pointIds) as List<*>
        // Built once from the loaded points, then used to resolve each shape's point references.
        val existingMap = Contour(17, request, existingList)

        // Insertion order follows the batch, so rewrites run in batch order. A repeated id keeps
        // the last point seen for it.
        val existingMapByConcertId: MutableMap<Long, ExchangePoint> = LinkedHashMap()
        val pointIterator =
            source.points.iterator()
        var pointIndex = 0

        while (pointIterator.hasNext()) {
            val item = pointIterator.next()
            // Plan references are read by position in step with the batch points, so the plan
            // needs at least as many entries as there are points. Entries of any other type are
            // ignored.
            val key = request.pointRefs[pointIndex] as? PointOffset
            if (key != null) {
                existingMapByConcertId[key.id] = item
            }

            ++pointIndex
        }

        if (!flag) {
            mergeCounter.value += existingMapByConcertId.size
        } else {
            val entryIterator =
                existingMapByConcertId.entries.iterator()

            while (entryIterator.hasNext()) {
                val entry = entryIterator.next()
                val concertId = entry.key
                val exchangePoint = entry.value
                val pointDao = database.pointDao()
                val updated =
                    CursorUtils.toPointEntity(exchangePoint, interval).copy(concertId)
                PointDao.requireValid(updated)
                DbHelpers.performSuspending(PointWrite(pointDao, updated, 0), pointDao.db, false, true)
            }

            startCounter.value += existingMapByConcertId.size
        }

        val newShapes = ArrayList<ShapeRecord>(source.shapes.size)
        val shapeIterator = source.shapes.iterator()
        var shapeIndex = 0

        while (shapeIterator.hasNext()) {
            val shape = shapeIterator.next()
            // Plan entries of any other kind do nothing, but the index still advances so later
            // shapes stay aligned.
            when (val ref = request.shapeRefs[shapeIndex]) {
                is SkippedShape -> rowCounter.value++
                is NewShape -> {
                    val entity = CursorUtils.toShapeEntity(shape, interval, 0L)
                    newShapes.add(ShapeRecord(entity, ref.points.map { existingMap(it) }))
                }
                is ExistingShape -> {
                    if (!flag) {
                        mergeCounter.value++
                    } else {
                        val shapeDao = database.geometryDao()
                        // Uses the matched shape's id, where new shapes get 0L.
                        val entity = CursorUtils.toShapeEntity(shape, interval, ref.match.shape.id)
                        val points = ref.points.map { existingMap(it) }
                        DbHelpers.runSuspending(ShapeWrite(shapeDao, entity, points, null, 1), shapeDao.db)
                        startCounter.value++
                    }
                }
            }

            ++shapeIndex
        }

        // Assigned, not added, and set before the batch write runs.
        totalCounter.value = newShapes.size
        val shapeDao = database.geometryDao()
        return DbHelpers.runSuspending(ShapeBatchWrite(shapeDao, newShapes, null, 2), shapeDao.db)
    }
}
