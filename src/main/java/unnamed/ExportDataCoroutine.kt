/*
 * Runs one of two suspending jobs chosen by kind. Kind 0 writes the hide-markers flag for the
 * contour in a Room transaction, then publishes the reloaded list in holder. Any other kind builds
 * a string with callback, then either writes it to a file and starts a share intent, or stores it
 * in liveData and calls exportViewModel.launch. Each branch force-unwraps its own constructor
 * arguments, so leaving one null throws NullPointerException.
 */
package unnamed

import android.content.Context
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import land.vekha.data.VekhaDatabase

// kind 0 runs the database job, any other kind runs the export job.
class ExportDataCoroutine(
    private val kind: Int,
    private val flag: Boolean,
    private val database: VekhaDatabase? = null,
    private val contour: Contour? = null,
    private val repository: ContourStore? = null,
    private val holder: MutableState<Any?>? = null,
    private val exportViewModel: LauncherHolder? = null,
    private val textFormatter: TextFormatter? = null,
    private val context: Context? = null,
    private val callback: (() -> String)? = null,
    private val liveData: MutableState<String?>? = null,
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            val db = database!!
            // The hide-markers flag is written inside a transaction before the reload, so loadAll
            // sees the new value.
            db.withTransaction { db.routeDao().setHideMarkers(contour!!.id, flag) }
            holder!!.value = repository!!.loadAll()
        } else {
            // The callback runs on Dispatchers.Default, so building the export string never blocks
            // the caller's dispatcher.
            val value = withContext(Dispatchers.Default) {
                callback!!()
            }
            val name = exportFileName(System.currentTimeMillis())
            if (flag) {
                // The write runs on Dispatchers.IO. A null uri leads only to an error log, with no
                // share intent.
                val uri = withContext(Dispatchers.IO) {
                    writeToExchangeFile(context!!, name) { it.write(value.toByteArray()) }
                }
                if (uri != null) {
                    context!!.startActivity(createShareIntent(uri, textFormatter!!.shareTitle(), "application/json"))
                } else {
                    Logger.log(textFormatter!!.tag(), Severity.ERROR, 4)
                }
            } else {
                // liveData is set before launch is called, so the text is already in place for
                // whatever the launch starts.
                liveData!!.value = value
                exportViewModel!!.launch(name)
            }
        }
    }
}
