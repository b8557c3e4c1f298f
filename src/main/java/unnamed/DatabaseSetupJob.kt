package unnamed

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File
import java.io.OutputStream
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

/**
 * Writes a file through [write] into the shared cache folder, emptied first as for every shared
 * file, and offers it to share.
 */
private suspend fun exportToFile(context: Context, name: String, write: (OutputStream) -> Any?) {
    val uri = withContext(Dispatchers.IO) {
        val directory = File(context.cacheDir, "exchange")
        directory.mkdirs()
        directory.listFiles()?.forEach { it.delete() }
        val file = File(directory, name)
        file.outputStream().use { write(it) }
        FileProvider.getUriForFile(context, context.packageName + ".files", file)
    }
    shareFile(context, uri)
}
