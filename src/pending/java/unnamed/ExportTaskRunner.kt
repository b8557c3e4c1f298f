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
        // A null result means the loader failed without a specific reason, so the generic error is
        // shown.
        null -> Notifier.show(strings.common.unknownError, Severity.ERROR)
        ImportResult.InvalidFormat ->
            Notifier.show(strings.importErrors.invalidFormat, Severity.ERROR)
        ImportResult.UnsupportedVersion ->
            Notifier.show(strings.importErrors.unsupportedVersion, Severity.ERROR)
        ImportResult.Empty ->
            Notifier.show(strings.importErrors.empty, Severity.ERROR)
        ImportResult.ReadFailed ->
            Notifier.show(strings.importErrors.readFailed, Severity.ERROR)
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
        Notifier.show(appStrings.common.exportFailed, Severity.ERROR)
    }
}
