package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import land.vekha.data.VekhaDatabase

/**
 * Coroutine body for database file operations: exporting the database,
 * exporting the debug log, running the database startup, and running
 * that startup on the IO dispatcher.
 */
class DatabaseSetupJob(
    private val context: Context,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // The file name carries the current time, so repeated exports get distinct names
                // as long as the formatted timestamps differ.
                val name = "vekha-db-${formatTimestamp(System.currentTimeMillis())}.db"
                exportToFile(context, name, ContextLambda(context, 4))
            }
            1 -> {
                // The debug log export also uses a .db suffix.
                val name = "vekha-debug-log-${formatTimestamp(System.currentTimeMillis())}.db"
                exportToFile(context, name, ContextLambda(context, 5))
            }
            2 -> VekhaDatabase.Companion.runStartup(context)
            else -> withContext(Dispatchers.IO) {
                DatabaseSetupJob(context, 2).run()
            }
        }
    }
}
