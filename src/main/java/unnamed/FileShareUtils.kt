@file:JvmName("FileShareUtils")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException

/**
 * Formats in the device's default time zone, so the same instant gives different names on devices
 * set to different zones.
 */
@JvmField
val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss")

/**
 * For example a local time of 14:05:09 on a given day gives "vekha-YYYY-MM-DD_14-05-09.json"; the
 * name has no characters that are illegal in file names.
 */
fun exportFileName(nowMillis: Long): String {
    return "vekha-${formatTimestamp(nowMillis)}.json"
}

fun formatTimestamp(millis: Long): String {
    val instant = Instant.ofEpochMilli(millis)
    val date = instant.atZone(ZoneId.systemDefault())
    return DATE_TIME_FORMATTER.format(date)
}

fun getSharedUri(intent: Intent): Uri? {
    return when (intent.action) {
        Intent.ACTION_SEND -> {
            // From API 34 the typed overload is used; older releases fall back to the untyped call
            // and a safe cast, so a non-Uri extra yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
            }
        }
        Intent.ACTION_VIEW -> intent.data
        else -> null
    }
}

fun openInputStreamOrNull(context: Context, uri: Uri): InputSource? {
    // Any exception from the resolver (missing file, revoked permission) becomes null, as does a
    // provider that returns no stream.
    return runCatching {
        context.contentResolver.openInputStream(uri)?.let { InputSource(it) }
    }.getOrNull()
}

fun openOutputStreamOrNull(context: Context, uri: Uri): OutputStream? {
    return runCatching { context.contentResolver.openOutputStream(uri) }.getOrNull()
}

/**
 * Wraps [uri] in an [Intent.ACTION_SEND] intent and returns a chooser for it.
 */
fun createShareIntent(uri: Uri?, title: String, mimeType: String?): Intent {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = mimeType
        putExtra(Intent.EXTRA_STREAM, uri)
        // Without the read grant the receiving app could not open the FileProvider Uri.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return Intent.createChooser(shareIntent, title)
}

/**
 * Opens the share sheet for a file of the exchange directory, for example an exported database.
 * From a context that is not an activity the sheet needs a task of its own.
 */
fun shareFile(context: Context, uri: Uri) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "application/octet-stream"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(send, null)
    if (context !is Activity) {
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(chooser)
}

/**
 * Writes data to a file in the app's exchange directory and returns a
 * FileProvider Uri for it, or null if that fails.
 */
suspend fun writeToExchangeFile(
    context: Context,
    fileName: String,
    block: suspend (FileOutputStream) -> Unit,
): Uri? {
    // Cancellation is rethrown so the coroutine still stops; every other failure, including one
    // thrown by block, turns into null.
    return try {
        val exchangeDir = File(context.cacheDir, "exchange")
        exchangeDir.mkdirs()
        // Clear previous exchange files.
        exchangeDir.listFiles()?.forEach { it.delete() }
        val file = File(exchangeDir, fileName)
        FileOutputStream(file).use { block(it) }
        // The authority must match the FileProvider declared as packageName + ".files", or
        // getUriForFile throws and null is returned.
        FileProvider.getUriForFile(context, "${context.packageName}.files", file)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
