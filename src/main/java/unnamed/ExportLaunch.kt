/*
 * Starts one coroutine in scope that runs an export job built from these arguments; the returned
 * Job lets the caller cancel it or wait for it.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The export choice's two ways out (ToggleActionFunction): the text that summary builds is shared
 * (share) or handed to result while the launcher asks for the file to write it into; both are the
 * export job of ExportDataCoroutine (kind 1), run in scope.
 */
object ExportLaunch {
    @JvmStatic
    fun launch(scope: CoroutineScope, launcher: ExportViewModel, strings: LocalizedStrings2, context: Context,
               result: ValueState<*>, share: Boolean, summary: () -> Any?): Job = scope.launch {
        // Strings that are no TextFormatter fall back to the English set; summary must yield a
        // String, or the cast fails when the job calls it.
        @Suppress("UNCHECKED_CAST")
        ExportDataCoroutine(1, share, exportViewModel = launcher as LauncherHolder,
            textFormatter = strings as? TextFormatter ?: EnglishStrings.INSTANCE, context = context,
            callback = { summary() as String }, liveData = result as MutableState<String?>)()
    }
}
