/*
 * Holds the debug tools' work in an object owned by the activity. A Main scope with a
 * SupervisorJob runs the exports, clears and picks, and snapshot states carry their results to the
 * composables. Picking runs stageDatabase on IO, which copies the file to a staging path and
 * checks its header, version, identity hash and integrity before counting rows. importAs then
 * hands the staged source to DatabaseImportTask, which checks the file again before the database
 * is replaced. Both clear and import refuse while the open database's track DAO returns a latest
 * row. countJournal polls the journal for the journal row, and followOpenDatabase keeps the
 * location service on whichever database is open.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.Uri
import androidx.core.content.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import land.vekha.data.VekhaDatabase
import land.vekha.location.LocationForegroundService

/**
 * What the development block's debug tools keep while the activity lives (HostActivity.debugTools),
 * so that a job outlives the settings screen and the database switches it causes (the root builds
 * the screens again for the database then open): the jobs' scope, the last message of an export,
 * clear or import, the file picked for import, and the sandbox's loader of the open database.
 */
class DebugToolsState(val context: Context) {
    /**
     * With a SupervisorJob, one failing job does not cancel the scope's other jobs. The Main
     * dispatcher keeps the state writes on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val message: MutableState<String?> = SnapshotMutableState.mutableStateOf(null)
    /** Whether the development block is shown: its own state, which outlives the screens built again for another database. */
    val developmentShown: MutableState<Boolean> = SnapshotMutableState.mutableStateOf(false)
    /** How many entries the debug log's journal holds, as last counted (countJournal). */
    val journalEntries: MutableState<Long> = SnapshotMutableState.mutableStateOf(0L)
    /** Whether an import runs (DatabaseImportTask sets it). */
    val importing: ValueState<Boolean> = SnapshotMutableState.mutableStateOf(false)
    /** The database file picked for import, once looked into, or null. */
    val picked: MutableState<PickedDatabase?> = SnapshotMutableState.mutableStateOf(null)
    /**
     * The loader is cached together with the database it was built for and replaced as soon as
     * another instance is open.
     */
    private var loader: RouteLoader? = null
    private var loaderDatabase: VekhaDatabase? = null

    init {
        // The load generators note the rows they write under the app's preferences.
        GeneratedRanges.context = context.applicationContext
    }

    /** The sandbox's loader over [database]; its generators run while the sandbox is open. */
    fun loader(database: VekhaDatabase, sandbox: Boolean): RouteLoader {
        val current = loader
        // The database is compared by reference, so any reopened instance gets a new loader, even
        // one from a reset of the same sandbox.
        if (current != null && loaderDatabase === database) return current
        // The new loader runs on this scope, so its generators keep going when the settings screen
        // is gone.
        return RouteLoader(database.pointDao(), database.routeDao(), database.trackDao(), sandbox, scope).also {
            loader = it
            loaderDatabase = database
        }
    }

    /** Exports a database file to share: 0 the prod database, 1 the debug log (DatabaseSetupJob). */
    fun export(kind: Int) {
        // The job is only launched; its result or failure reaches no state here.
        scope.launch { DatabaseSetupJob(context, kind).run() }
    }

    /**
     * Clears the open database unless a route records there: the sandbox's file goes whole (and
     * the generators' rows noted for the next start with it); on the prod database the finished
     * routes go (the history store's clearHistory).
     */
    fun clear(database: VekhaDatabase, sandbox: Boolean, summaryCache: SummaryCache) {
        // The texts are read at call time, before the job starts.
        val texts = AppContainer.current.palette
        scope.launch {
            // A latest track is taken to mean a route records there, and the clear stops with the
            // blocked message.
            if (database.trackDao().fetchLatest() != null) {
                message.value = texts.clearDbBlocked()
                return@launch
            }
            // Clearing the message first means an earlier blocked notice does not stay on after a
            // successful clear.
            message.value = null
            if (sandbox) {
                withContext(Dispatchers.IO) {
                    // The generators' noted rows are cleared in the same IO block, just before the
                    // sandbox file is reset, so the notes never outlive the rows they describe.
                    context.getSharedPreferences("debug_load_generator", Context.MODE_PRIVATE).edit { clear() }
                    VekhaDatabase.Companion.resetSyntheticDatabase(context)
                }
            } else {
                // On the prod database only the finished routes go, through the summary cache's
                // clearHistory.
                summaryCache.clearHistory()
            }
        }
    }

    /** Looks into the picked file: what it holds, or why it cannot be imported. */
    fun pick(uri: Uri, database: VekhaDatabase) {
        // The ImportSource is built on the caller's thread. Only the copy and the checks run on
        // IO, and the result is written back on Main.
        val source = ImportSource(context, uri)
        scope.launch {
            picked.value = withContext(Dispatchers.IO) { stageDatabase(source, database, IMPORTED_TABLES) }
        }
    }

    /** Imports the picked file as the prod or the synthetic database (SettingsContentLambda 5 launches DatabaseImportTask). */
    fun importAs(synthetic: Boolean, database: VekhaDatabase) {
        // With nothing picked this returns without doing anything. Clearing picked before the
        // launch removes the import buttons, so a second tap cannot start a second import of the
        // same file.
        val file = picked.value ?: return
        picked.value = null
        // MessageListener writes the outcome into message, and the importing state lets DebugTools
        // show the importing text meanwhile.
        SettingsContentLambda(JobScope(scope.coroutineContext), database, MessageListener(message), importing, 5)
            .invoke(file.source, IMPORTED_TABLES, synthetic)
    }

    companion object {
        /** The tables a database of this app holds, whose rows the summary of an import counts. */
        val IMPORTED_TABLES = listOf("points", "sessions", "contours")
    }
}

/** Loads the sandbox's counts of the loader's database (RouteLoader.fetchRange), as an effect of the tools. */
fun loadCounts(loader: RouteLoader): suspend CoroutineScope.() -> Unit = { loader.fetchRange() }

/** Counts the debug log's journal once a second while its row shows (DebugTools.journal), off the main thread. */
fun countJournal(state: DebugToolsState): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // The shown value is remembered before counting. For example, if 120 is shown, 125 is
        // counted, and a clear sets 0 meanwhile, then 0 no longer equals 120 and the 125 is
        // dropped.
        val shown = state.journalEntries.value
        val count = withContext(Dispatchers.IO) { AppLog.INSTANCE.entryCount() }
        // A clear while it counted (the row shows 0 then) makes this count stale: the next one tells.
        if (state.journalEntries.value == shown) state.journalEntries.value = count
        // The loop ends only when its coroutine is cancelled, which happens at this delay.
        delay(1000)
    }
}

/**
 * The location service's recorder follows the open database: when another opens (the sandbox's
 * switch, an import, the sandbox's reset) while no session records, the service reopens it.
 */
fun followOpenDatabase(service: LocationForegroundService): Job = service.scope.launch {
    // drop(1) skips the first emission, so subscribing does not reopen the database already in
    // use; only later switches, imports and resets do.
    VekhaDatabase.countProperty.drop(1).collect {
        // A change that comes while a session records is not acted on later; the service waits for
        // the next change.
        if (!service.isSessionActive()) service.reopenDatabase()
    }
}

/** A picked database file: its summary when it can be imported, else why not. */
class PickedDatabase(val source: ImportSource, val summary: String?, val problem: String?)

/** Hands the outcome of an import to the debug tools' message. */
class MessageListener(private val message: MutableState<String?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        // Any non-null value that is not a String throws here; the import always hands a String,
        // or null.
        message.value = value as String?
        return Unit
    }
}

/**
 * Copies the picked file to the staged import (vekha-import.db, where DatabaseManager.replaceDatabase
 * takes it from) and looks into it: a SQLite file of this schema (the open database's version and
 * identity), whole, holding [tables]; its summary counts their rows.
 */
fun stageDatabase(source: ImportSource, database: VekhaDatabase, tables: List<*>): PickedDatabase {
    val texts = AppContainer.current.palette
    val context = source.context
    // Any earlier staged file is deleted first, so a failed copy never leaves the last pick's
    // contents in place.
    SqliteImporter.deleteImportDatabase(context)
    val staged = context.getDatabasePath("vekha-import.db")
    // The databases directory is created if it does not exist yet.
    staged.parentFile?.mkdirs()
    try {
        // Any failure to open or copy the file, including a null stream, turns into the
        // not-a-database result.
        context.contentResolver.openInputStream(source.uri)!!.use { input -> staged.outputStream().use { input.copyTo(it) } }
    } catch (unreadable: Exception) {
        return PickedDatabase(source, null, texts.notDatabaseFile())
    }
    // The first 16 bytes must be the SQLite header string, NUL included. A shorter file, or one
    // with any other header, is rejected before SQLite opens it.
    val header = ByteArray(16)
    val read = staged.inputStream().use { it.read(header) }
    if (read < 16 || String(header, Charsets.US_ASCII) != "SQLite format 3\u0000") {
        return PickedDatabase(source, null, texts.notDatabaseFile())
    }
    // The open database's version and identity hash are what the file must match.
    val current = database.openHelper.readableDatabase
    val version = current.version
    val identity = identityOf(current.query("SELECT identity_hash FROM room_master_table WHERE id = 42"))
    return try {
        SQLiteDatabase.openDatabase(staged.path, null, SQLiteDatabase.OPEN_READONLY).use { file ->
            val problem = when {
                file.version > version -> texts.databaseTooNew()
                file.version < version || identityOf(file.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) != identity ->
                    texts.schemaMismatch()
                file.rawQuery("PRAGMA integrity_check", null).use { it.moveToFirst() && it.getString(0) != "ok" } -> texts.databaseDamaged()
                else -> null
            }
            // Returning from inside use still closes the file.
            if (problem != null) return PickedDatabase(source, null, problem)
            // A missing table makes the query throw SQLiteException, which is caught below as a
            // schema mismatch.
            val counts = tables.map { table -> file.rawQuery("SELECT COUNT(*) FROM `$table`", null).use { it.moveToFirst(); it.getLong(0) } }
            // The version shown is the open database's, which equals the file's by this point.
            PickedDatabase(source, texts.databaseSummary(version, counts[0].toString(), counts[1].toString(), counts[2].toString()), null)
        }
    } catch (missing: SQLiteException) {
        // A file without the schema's tables (or one SQLite cannot read) is not a database of this app.
        PickedDatabase(source, null, texts.schemaMismatch())
    }
}

/**
 * The result is null when the query returns no row, and the cursor is closed either way.
 */
private fun identityOf(cursor: android.database.Cursor): String? = cursor.use { if (it.moveToFirst()) it.getString(0) else null }

/**
 * The database import SettingsContentLambda 5 launches: unless a route records in the open
 * database, the picked file is staged and checked again and moved into place as the prod or the
 * synthetic database, which is then open; the listener hears the summary, or why not.
 */
class DatabaseImportTask(
    private val database: VekhaDatabase,
    private val tables: List<*>,
    private val source: ImportSource,
    private val synthetic: Boolean,
    private val listener: Function2<Any?, Any?, Any?>,
    private val state: ValueState<Boolean>,
    /** The continuation slot of the task's Java form (SettingsContentLambda hands none). */
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // importing stays true for the whole run, the recording check included.
        state.value = true
        val texts = AppContainer.current.palette
        val message = withContext(Dispatchers.IO) {
            if (database.trackDao().fetchLatest() != null) {
                texts.noImportWhileRecording()
            } else {
                val checked = stageDatabase(source, database, tables)
                // The replace runs only when there is no problem, because ?: never reaches the
                // summary branch otherwise; the summary then becomes the message.
                checked.problem ?: checked.summary.also { VekhaDatabase.Companion.replaceDatabase(source.context, synthetic) }
            }
        }
        // importing goes false before the listener runs, so the outcome replaces the importing
        // text.
        state.value = false
        @Suppress("UNCHECKED_CAST")
        (listener as suspend (Any?) -> Any?)(message)
    }
}
