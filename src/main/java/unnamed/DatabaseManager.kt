/*
 * Keeps one shared VekhaDatabase open and chooses between vekha.db and vekha-synthetic.db by the
 * synthetic_sandbox flag in the vekha_database preferences. getDatabase reads that flag again on
 * every call and reuses the instance cached in VekhaDatabase.instance when instanceName matches.
 * Otherwise, under a lock on this manager, it builds the other file, closes the old instance and
 * increments generation. switchToMode, replaceDatabase and resetSyntheticDatabase first change the
 * flag or the file on disk, then return through getDatabase. exportDatabase always reads the prod
 * file, and runStartup always deletes its recorded ranges from the synthetic file.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.room.Room
import java.io.File
import java.io.OutputStream
import land.vekha.data.VekhaDatabase

open class DatabaseManager(val kind: Int) {
    companion object {
        @JvmStatic
        fun findTrackPoint(code: Int): PointKind {
            // The first entry with a matching code wins, so a duplicate code resolves to the
            // earlier entry; a code with no entry throws.
            val fnI = PointKind.entries.firstOrNull { it.code == code }
            return fnI ?: throw IllegalArgumentException("unknown track point doubt " + code)
        }
        // Each entry is stored as "first..last".
        fun parseRanges(prefs: SharedPreferences, key: String): ArrayList<IdRange> {
            val raw = prefs.getStringSet(key, emptySet()) ?: emptySet()
            val out = ArrayList<IdRange>()
            for (entry in raw) {
                // "5..9" gives IdRange(5, 9), while "5..x" and "1..2..3" are skipped; nothing
                // checks that first is at most last.
                val parts = entry.split("..")
                if (parts.size != 2) continue
                val first = parts[0].toLongOrNull()
                val last = parts[1].toLongOrNull()
                if (first == null || last == null) continue
                out.add(IdRange(first, last))
            }
            return out
        }
        @JvmStatic
        fun setBannerHidden(context: Context, hidden: Boolean) {
            context.applicationContext
                .getSharedPreferences("vekha_database", Context.MODE_PRIVATE)
                .edit { putBoolean("synthetic_banner_hidden", hidden) }
            // The flag is mirrored into VekhaDatabase so readers see the new value without reading
            // the preferences.
            VekhaDatabase.syntheticBannerHidden.value = hidden
        }

        fun buildDatabase(context: Context, name: String): VekhaDatabase {
            // Each call builds a new instance that is not cached; the caller must close it.
            return Room
                .databaseBuilder(
                    context = context.applicationContext,
                    klass = VekhaDatabase::class.java,
                    name = name,
                ).addMigrations(*Migrations.ALL)
                .build()
        }
        var primaryInstance: DatabaseManager? = null
        fun resolveTheme(setting: SchemeStrategy): ThemeMode = when (setting) {
            is FixedScheme -> if (!setting.scheme.dark) ThemeMode.LIGHT else ThemeMode.DARK
            is AdaptiveScheme -> if (setting.source == ModeSource.Sun) ThemeMode.SUN else ThemeMode.SYSTEM
            else -> throw NoWhenBranchMatchedException()
        }

        var secondaryInstance: DatabaseManager? = null
        fun isSyntheticSandbox(context: Context): Boolean {
            // Both flags default to false when unset, so the prod file is chosen; every call also
            // refreshes the two mirrored values.
            val prefs = context.applicationContext
                .getSharedPreferences("vekha_database", Context.MODE_PRIVATE)
            val sandbox = prefs.getBoolean("synthetic_sandbox", false)
            VekhaDatabase.syntheticSandbox.value = sandbox
            VekhaDatabase.syntheticBannerHidden.value =
                prefs.getBoolean("synthetic_banner_hidden", false)
            return sandbox
        }
    }

    fun getDatabase(context: Context): VekhaDatabase {
        val name = if (isSyntheticSandbox(context)) {
            "vekha-synthetic.db"
        } else {
            "vekha.db"
        }
        // This unlocked check is repeated inside the lock, so two callers that both miss build
        // only one instance.
        VekhaDatabase.instance?.takeIf { VekhaDatabase.instanceName == name }?.let { return it }
        return synchronized(this) {
            VekhaDatabase.instance?.takeIf { VekhaDatabase.instanceName == name }
                ?: run {
                    val database = buildDatabase(context, name)
                    // The old instance is closed only after the new one is built; anyone still
                    // holding it has a closed database, and the generation bump marks the swap.
                    VekhaDatabase.instance?.close()
                    VekhaDatabase.instance = database
                    VekhaDatabase.instanceName = name
                    VekhaDatabase.generation.value = VekhaDatabase.generation.value + 1
                    database
                }
        }
    }

    /**
     * Kind 11, a view model factory (AppViewModelFactory's base): a model of the class made with its
     * constructor that takes no argument. The extras change nothing here.
     */
    open fun createFromClass(modelClass: Class<*>): CloseableHolder = MathUtils.newInstance(modelClass)

    open fun createFromClassWith(modelClass: Class<*>, extras: CreationExtras): CloseableHolder = createFromClass(modelClass)

    /** Opens the database, which runs its migrations: getDatabase, as the location service's start task names it. */
    fun applyMigrations(context: Context): VekhaDatabase = getDatabase(context)

    fun switchToMode(context: Context, synthetic: Boolean): VekhaDatabase {
        context.applicationContext
            .getSharedPreferences("vekha_database", Context.MODE_PRIVATE)
            .edit { putBoolean("synthetic_sandbox", synthetic) }
        // edit applies asynchronously but updates the in-memory preferences at once, so
        // getDatabase below already reads the new flag.
        VekhaDatabase.syntheticSandbox.value = synthetic

        // Every mode switch shows the banner again.
        setBannerHidden(context, hidden = false)
        return getDatabase(context)
    }

    /** The sandbox's switch (LocationToggleAction, with no service bound): switchToMode. */
    fun setLocationEnabled(context: Context, synthetic: Boolean): VekhaDatabase = switchToMode(context, synthetic)

    /** The sandbox banner's switch (LocationToggleAction, with no service bound): setBannerHidden. */
    fun setLocationOption(context: Context, hidden: Boolean) = setBannerHidden(context, hidden)

    suspend fun runStartup(context: Context) {
        val prefs = context.applicationContext
            .getSharedPreferences("debug_load_generator", Context.MODE_PRIVATE)
        val sessionRanges = parseRanges(prefs, "session_ranges")
        val markerRanges = parseRanges(prefs, "marker_ranges")
        val appendedRanges = parseRanges(prefs, "appended_ranges")
        // Entries that failed to parse are dropped, so a set holding only bad entries also ends
        // here and is cleared.
        if (sessionRanges.isEmpty() && markerRanges.isEmpty() && appendedRanges.isEmpty()) {
            prefs.edit { clear() }
            return
        }
        // The load generators write into the synthetic database alone (RouteLoader runs them in the
        // sandbox): outside it the synthetic file is opened privately so the cached prod instance stays
        // untouched; that private copy is released on its own afterwards.
        val database = if (isSyntheticSandbox(context)) {
            getDatabase(context)
        } else {
            buildDatabase(context, "vekha-synthetic.db")
        }
        database.trackDao().deleteSessionRanges(sessionRanges)
        PointStore.deletePointRanges(database.pointDao(), markerRanges)
        database.trackDao().deleteAppendedRanges(appendedRanges)
        // Only the privately built copy is closed; the cached instance stays open.
        if (!isSyntheticSandbox(context)) database.close()
        // The ranges are cleared only after all three deletions; if one throws, they are still
        // stored for the next run.
        prefs.edit { clear() }
    }

    fun exportDatabase(context: Context, stream: OutputStream) {
        val source = context.applicationContext.getDatabasePath("vekha.db")
        val wal = File(source.path + "-wal")
        // An open prod database is exported through its connection; a closed one must have no WAL left before its file is copied.
        synchronized(this) {
            VekhaDatabase.instance
                ?.takeIf { VekhaDatabase.instanceName == "vekha.db" }
                ?.let {
                    // The return leaves exportDatabase from inside the inline let, which also
                    // releases the lock.
                    SnapshotWriter.write(it.openHelper.writableDatabase, source, stream)
                    return
                }

            // File.length() is 0 for a missing WAL, so an absent WAL passes as well.
            check(wal.length() == 0L) { "the closed prod database still has a WAL" }
            source.inputStream().use { it.copyTo(stream) }
        }
    }

    fun replaceDatabase(context: Context, synthetic: Boolean): VekhaDatabase {
        val app = context.applicationContext
        val name = if (synthetic) "vekha-synthetic.db" else "vekha.db"

        // Close the open database before replacing its file.
        synchronized(this) {
            // The cached instance is closed only when it is the file being replaced; importing
            // prod while in the sandbox leaves the synthetic instance open.
            if (VekhaDatabase.instanceName == name) {
                VekhaDatabase.instance?.close()
                // With the cache cleared or pointing at the other file, getDatabase inside
                // switchToMode always builds afresh and bumps generation.
                VekhaDatabase.instance = null
                VekhaDatabase.instanceName = null
            }
            app.deleteDatabase(name) // also removes the target's own stray WAL files
            check(app.getDatabasePath("vekha-import.db").renameTo(app.getDatabasePath(name))) {
                "the staged import could not be moved into place"
            }
            SqliteImporter.deleteImportDatabase(app)
        }

        // Updates SharedPreferences and will apply syntetic banner flag
        return switchToMode(app, synthetic)
    }

    fun resetSyntheticDatabase(context: Context): VekhaDatabase = synchronized(this) {
        // Generation is bumped here on close, and getDatabase bumps it again if it reopens the
        // synthetic file, for example from 4 to 6.
        if (VekhaDatabase.instanceName == "vekha-synthetic.db") {
            VekhaDatabase.instance?.close()
            VekhaDatabase.instance = null
            VekhaDatabase.instanceName = null

            VekhaDatabase.generation.value = VekhaDatabase.generation.value + 1
        }
        // The file is deleted even when it was not cached. getDatabase then picks the file by the
        // flag, and in prod mode it returns the cached prod instance unchanged.
        context.applicationContext.deleteDatabase("vekha-synthetic.db")
    }.let { getDatabase(context) }
}
