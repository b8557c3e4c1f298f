/*
 * Builds coroutine blocks that import from or export to a Uri, doing the file work on
 * Dispatchers.IO. Afterwards, back on the caller's context, a successful import is published into
 * compositeState, and any failure is logged with an error string from appStrings.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun importAction(
    context: Context,
    targetUri: Uri,
    compositeState: MutableValue<ImportResult.Success?>,
): suspend CoroutineScope.() -> Unit = {
    val result: ImportResult? = withContext(Dispatchers.IO) {
        loadImport(context, targetUri)
    }
    val strings = appStrings
    when (result) {
        is ImportResult.Success -> compositeState.value = result
        // A null result gets the generic unknown-error text, while each named failure kind below
        // has its own message.
        null -> Logger.log(strings.common.unknownError, Severity.ERROR)
        ImportResult.InvalidFormat ->
            Logger.log(strings.importErrors.invalidFormat, Severity.ERROR)
        ImportResult.UnsupportedVersion ->
            Logger.log(strings.importErrors.unsupportedVersion, Severity.ERROR)
        ImportResult.Empty ->
            Logger.log(strings.importErrors.empty, Severity.ERROR)
        ImportResult.ReadFailed ->
            Logger.log(strings.importErrors.readFailed, Severity.ERROR)
    }
}

internal fun exportAction(
    context: Context,
    targetUri: Uri,
    compositeState: MutableValue<*>,
): suspend CoroutineScope.() -> Unit = {
    val isSuccess: Boolean = withContext(Dispatchers.IO) {
        exportState(context, targetUri, compositeState)
    }

    if (!isSuccess) {
        // Only a false result is reported; a successful export logs nothing.
        Logger.log(appStrings.common.exportFailed, Severity.ERROR)
    }
}
