/*
 * Runs the geometry exchange from the screens: it checks a file that was read, plans it against
 * the stored data, writes it, and exports or shares it. checkGeometry judges a file from
 * StreamImporter. planImport fills the plan state that launchImport takes. launchImport runs
 * importContour and then reports the counts it gathered. importContour keeps four MutableInt
 * counters that DatabaseSyncCoroutine fills inside one Room transaction. Only after that
 * transaction commits does it reload the map's markers and contours and set the outcome into the
 * shared Chain.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import land.vekha.data.VekhaDatabase

/** Writes the export waiting in state (its writer) into the document at uri (CoroutineTask2 1); false when that fails. */
internal suspend fun exportState(context: Context, uri: Uri, state: MutableValue<*>): Boolean = coroutineScope {
    // The task is called as a suspend lambda on this scope, so it runs in the caller's coroutine,
    // and its result is read as the Boolean answer.
    @Suppress("UNCHECKED_CAST")
    (CoroutineTask2(context, uri, state, null, 1) as suspend CoroutineScope.() -> Any?).invoke(this) as Boolean
}

/**
 * Writes a geometry import in one transaction (DatabaseSyncCoroutine): session is the file, plan
 * where its points and contours go. With forceRefresh the duplicates (the stored markers and
 * contours the file's stand on) are written over with the file's; without, they stay as they are.
 * The markers and the contours on the map are read again (sampleSync, stateSink), and the outcome
 * goes into result: markers added, contours added, duplicates kept, duplicates updated, contours
 * left out.
 */
suspend fun importContour(
    result: Chain,
    database: VekhaDatabase,
    session: ImportBatch,
    plan: GeometryImportPlan,
    forceRefresh: Boolean,
    sampleSync: SampleSync,
    contourStore: ContourStore,
    stateSink: MutableState<*>,
) {
    // All four counters start at 0 and are filled only by DatabaseSyncCoroutine while it writes.
    val updated = MutableInt()
    val kept = MutableInt()
    val added = MutableInt()
    val skipped = MutableInt()
    // The whole write is one transaction. If DatabaseSyncCoroutine throws, Room rolls it back and
    // the lines below never run: nothing is reloaded and result stays unset.
    database.withTransaction {
        DatabaseSyncCoroutine(database, plan, session, forceRefresh, updated, kept, added, System.currentTimeMillis(), skipped)()
    }
    // Markers written over keep their count and may keep their times, so the map's markers are read anew.
    sampleSync.adjustWindow(-1)
    // The contours are reloaded after the commit, so the state holds the added and updated
    // contours together with the stored ones.
    @Suppress("UNCHECKED_CAST")
    (stateSink as MutableState<Any?>).value = contourStore.loadAll()
    // Markers added is the size of the plan's new markers, not a counter. Example: a plan with 3
    // new markers, 2 contours added and 1 duplicate kept gives (3, 2, 1, 0, 0).
    result.element = GeometryImportOutcome(plan.fresh.size, added.value, kept.value, updated.value, skipped.value)
}

/** The most a geometry file may hold, as the catalogs' texts name them. */
const val MAX_IMPORT_POINTS = 8192
const val MAX_IMPORT_CONTOURS = 1024
const val MAX_IMPORT_CORNERS = 16384

/**
 * What is wrong with a geometry file read (StreamImporter), or null when the import can take it: too
 * many markers, contours or corners; a marker (numbered from 1) without a name, off the globe or of
 * a colour or shape the app has not; a contour without a name, with fewer than two corners, with a
 * corner that is no marker of the file, or of a colour the app has not.
 */
fun checkGeometry(file: PlanInput): ErrorResult? {
    // The size limits are checked before any single item. A file with 8193 markers fails here with
    // "8193" as the detail, and nothing in it is looked at one by one.
    if (file.points.size > MAX_IMPORT_POINTS) {
        return ErrorResult(RouteFileError.TOO_MANY_POINTS, null, file.points.size.toString())
    }
    if (file.shapes.size > MAX_IMPORT_CONTOURS) {
        return ErrorResult(RouteFileError.TOO_MANY_CONTOURS, null, file.shapes.size.toString())
    }
    // Corners are summed over all contours, and a marker shared by contours counts once per
    // contour. Three contours of 6000 corners each (18000) exceed the limit.
    val corners = file.shapes.sumOf { it.pointIndices.size }
    if (corners > MAX_IMPORT_CORNERS) {
        return ErrorResult(RouteFileError.TOO_MANY_VERTICES, null, corners.toString())
    }
    // The first bad marker ends the check. Numbers count from 1, so the error for the third marker
    // carries 3.
    file.points.forEachIndexed { index, point ->
        val number = index + 1
        when {
            point.first.isBlank() -> return ErrorResult(RouteFileError.POINT_WITHOUT_NAME, number, null)
            // The negated range test also catches NaN, because NaN lies in no range and so is
            // reported as out of range.
            !(point.sixth in -90.0..90.0) || !(point.seventh in -180.0..180.0) -> return ErrorResult(RouteFileError.COORDINATE_OUT_OF_RANGE, number, null)
            // third is checked against the contour colours and fourth against the marker shapes;
            // either one outside its range counts as malformed.
            point.third !in contourColorIndices || point.fourth !in MarkerCards.SHAPES.indices -> return ErrorResult(RouteFileError.MALFORMED, number, null)
        }
    }
    // Contours are looked at only once every marker has passed.
    file.shapes.forEachIndexed { index, shape ->
        val number = index + 1
        when {
            shape.name.isBlank() -> return ErrorResult(RouteFileError.CONTOUR_WITHOUT_NAME, number, null)
            shape.pointIndices.size < 2 -> return ErrorResult(RouteFileError.CONTOUR_TOO_SHORT, number, null)
            // Corners are zero-based positions in the file's markers: in a file of 5 markers,
            // corner 5 fails.
            shape.pointIndices.any { (it as Int) !in file.points.indices } -> return ErrorResult(RouteFileError.VERTEX_NOT_IN_PACKAGE, number, null)
            shape.color !in contourColorIndices -> return ErrorResult(RouteFileError.MALFORMED, number, null)
        }
    }
    // Null means every check passed and the import may go ahead.
    return null
}

/**
 * Plans the import of file against the stored markers and contours (read into contours):
 * CoroutineTask2 3, off the main thread, into plan.
 */
fun planImport(file: PlanInput, database: VekhaDatabase, contours: MutableState<Any?>, plan: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    val stored = EmptyMarker.fromPoints(database.pointDao().loadAllPoints())
    val shapes = database.routeDao().loadAll()
    contours.value = shapes
    @Suppress("UNCHECKED_CAST")
    plan.value = withContext(Dispatchers.Default, CoroutineTask2(file, stored.points, ExistingShape.of(shapes), stored, null, 3) as suspend CoroutineScope.() -> Any?)
}

/**
 * The import card's Import: writes the file with the plan (importContour), its duplicates over the
 * stored ones when update is on, in scope, then tells what it did (markers and contours added,
 * duplicates updated, contours left out) and runs done. A write that fails leaves everything as it
 * was and tells so.
 */
fun launchImport(
    scope: CoroutineScope,
    database: VekhaDatabase,
    file: PlanInput,
    plan: GeometryImportPlan,
    update: Boolean,
    sampleSync: SampleSync,
    contours: MutableState<*>,
    done: () -> Any?,
): Job = scope.launch {
    // The texts are taken once at launch, so the report is in the language in use when the import
    // began.
    val strings = appStrings.getProvider()
    val result = Chain()
    try {
        importContour(result, database, file, plan, update, sampleSync, database.routeDao(), contours)
    } catch (e: CancellationException) {
        // Cancellation is thrown again so that a cancelled scope ends the job instead of being
        // reported as a failed import.
        throw e
    } catch (e: Exception) {
        // On any other failure the transaction has already rolled back. Only the unknown-error
        // text is logged, and done is not run.
        Logger.log(appStrings.common.unknownError, Severity.ERROR)
        return@launch
    }
    // Reached only when importContour returned, and it always sets the outcome as its last step.
    val outcome = result.element as GeometryImportOutcome
    // Example: 4 markers and 2 contours added, with 1 updated and 0 left out, give the summary
    // followed by ". " and the updated count. The skipped part is left out.
    val text = StringBuilder(strings.addedSummary(outcome.pointsAdded, outcome.contoursAdded))
    if (outcome.updated > 0) {
        text.append(". ").append(strings.updatedCount(outcome.updated))
    }
    if (outcome.contoursSkipped > 0) {
        text.append(". ").append(strings.skippedContours(outcome.contoursSkipped))
    }
    Logger.log(text.toString(), Severity.INFO)
    // done runs only after a write that succeeded.
    done()
}

/**
 * The export screen's Share: the file's JSON is written into the exchange folder and offered to
 * the share sheet (ExportDataCoroutine 1, sharing), in scope.
 */
fun launchShare(scope: CoroutineScope, context: Context, strings: LocalizedStrings2, file: PlanInput): Job = scope.launch {
    // When strings is not a TextFormatter, English texts format the share.
    ExportDataCoroutine(1, true, textFormatter = strings as? TextFormatter ?: EnglishStrings.INSTANCE, context = context,
        callback = { GeometryExport.text(file) })()
}
