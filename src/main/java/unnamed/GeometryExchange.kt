/*
 * Gives the geometry import and export the names they call the stores, texts and result holder by,
 * so the jobs can reach them without knowing the underlying types. A file is read through
 * loadImport. New markers are stored through PointStore.loadAll, and contours are written through
 * ShapeWrite, which DbHelpers.runSuspending runs inside a Room transaction. MutableInt counters
 * and the Chain holder carry an import's counts and its outcome back to the code that started it.
 * ExchangeTexts and ImportErrorTexts take their texts from the language in use when they are
 * built, so a later language change reaches them only through a new instance.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import land.vekha.data.VekhaDatabase

// The geometry exchange: the file's markers and contours read (StreamImporter), planned against the
// stored ones (CoroutineTask2 3) and written (importContour, DatabaseSyncCoroutine), as the names of
// the first commit's pieces call them.

/** A geometry exchange file as the import writes it (DatabaseSyncCoroutine's name). */
typealias ImportBatch = PlanInput

/** A count an import keeps as it writes. */
class MutableInt(@JvmField var value: Int = 0)

/** The holder's value under the name the import's result is set and read by (RefreshDatabaseJob). */
var Chain.element: Any?
    get() = value
    set(element) {
        value = element
    }

/** The store of contours, under the name the import writes them through. */
fun VekhaDatabase.geometryDao(): ContourStore = routeDao()

/** The database a store writes to. */
val PointStore.db: RoomDatabase get() = database
val ContourStore.db: RoomDatabase get() = database

/** Stores the import's new markers (validated first) and gives their ids, in order. */
suspend fun PointStore.loadAll(points: List<*>): List<Long> = savePoints(points.map { it as MapPoint })

/** The new markers of the plan, where each of the file's points goes and what happens to each contour. */
val GeometryImportPlan.pointIds: List<*> get() = fresh
val GeometryImportPlan.pointRefs: List<PlaceChange> get() = places
val GeometryImportPlan.shapeRefs: List<FateChange> get() = fates

/** The check a marker passes before it is written (the points store's). */
object PointDao {
    fun requireValid(point: MapPoint) = PointStore.validatePoint(point)
}

/** The import's writes, in the argument order it calls them in. */
object DbHelpers {
    /** Runs the block on a connection of db (read-only or writing, in a transaction or not). */
    suspend fun performSuspending(block: (SQLiteConnection) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    /** Runs the write in a transaction of db. */
    suspend fun runSuspending(write: ShapeWrite, db: RoomDatabase): Any? = db.withTransaction { write.run() }
}

/** A marker written over a stored one (kind 0): the points store's update of its row. */
class PointWrite(private val store: PointStore, private val point: MapPoint, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = store.nameCache.handle(connection, point)
}

/** A contour the import adds: its row and its markers' ids, in order. */
class ShapeRecord(@JvmField val contour: Contour, @JvmField val points: List<*>)

/**
 * The import's writes of contours, by kind: 1 writes a stored contour over (its row, then its
 * markers), 2 adds contours with their markers. The decompiled lambdas took a continuation to
 * resume; these run in their caller's coroutine (DbHelpers.runSuspending).
 */
class ShapeWrite private constructor(
    private val kind: Int,
    private val store: ContourStore,
    private val contour: Contour?,
    private val points: List<*>?,
    private val records: List<ShapeRecord>?,
) {
    /**
     * Writes one stored contour over. completion is never read, and kind picks the branch in run,
     * so only 1 gives the append.
     */
    constructor(store: ContourStore, contour: Contour, points: List<*>, completion: Nothing?, kind: Int) : this(kind, store, contour, points, null)

    /**
     * Adds a batch of contours. contour and points stay null here, so this instance must not run
     * with kind 1, whose branch dereferences them with !!.
     */
    constructor(store: ContourStore, records: List<ShapeRecord>, completion: Nothing?, kind: Int) : this(kind, store, null, null, records)

    /**
     * Every kind other than 1 takes the batch branch, so kind 2 and any other value insert
     * records.
     */
    suspend fun run(): Any? = when (kind) {
        // Each marker id is cast to Long, so the lists handed in must hold Long ids, as
        // PointStore.loadAll returns them.
        1 -> store.appendPoints(contour!!, points!!.map { it as Long })
        else -> store.insertContours(records!!.map { it.contour to it.points.map { id -> id as Long } })
    }
}

/** The batch of new contours (ShapeWrite kind 2). */
typealias ShapeBatchWrite = ShapeWrite

/** The current texts (AppStrings.current) under the name the exchange file actions read them by. */
val appStrings: CurrentStrings get() = AppStrings.current

/** What the exchange file actions report, in the language in use. */
val CurrentStrings.common: ExchangeTexts get() = ExchangeTexts(getProvider())

/** Why a geometry file can't be imported, in the language in use. */
val CurrentStrings.importErrors: ImportErrorTexts get() = ImportErrorTexts(getProvider())

class ExchangeTexts(strings: LocalizedStrings2) {
    @JvmField val unknownError: String = strings.unknownError()
    @JvmField val exportFailed: String = strings.fileCreateFailed()
}

class ImportErrorTexts(strings: LocalizedStrings2) {
    @JvmField val invalidFormat: String = strings.fileCorrupted()
    @JvmField val unsupportedVersion: String = strings.fileFromNewerVersion()
    /**
     * The count text is built once with zero markers and zero contours, which is what an empty
     * file reports.
     */
    @JvmField val empty: String = strings.inFileAnd(0, 0)
    @JvmField val readFailed: String = strings.fileReadFailed()
}

/** Reads the geometry file at uri (StreamImporter.read); null when it can't be opened. */
internal fun loadImport(context: Context, uri: Uri): ImportResult? {
    // A uri that cannot be opened gives null before anything is read.
    val stream = openInputStreamOrNull(context, uri) ?: return null
    // use closes the stream after the read, also when StreamImporter.read throws.
    return stream.use { StreamImporter.read(context, it) }
}
