package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NavigationLoader {

    // loadTitle (the import of a shared history file through a lost ImportTask), loadText,
    // loadCounts and observeRegistration, which nothing calls, are kept in
    // src/excluded/java/unnamed/NavigationLoader.kt.

    suspend fun loadNavigation(
        screenLoadingState: MutableState<Any?>,
        resetter: SnapshotResetter,
        processor: FrameworkExtensionProcessor,
        selection: MutableState<Uri?>,
        context: Context,
        savedSelectionState: MutableState<Uri?>,
        loadingState: MutableState<Uri?>,
    ) {
        // With no selection there is nothing to resolve, so the loading state is left as it is.
        val uri = selection.value ?: return
        val mime =
            withContext(Dispatchers.IO, UriInspector(context, uri, null, 1)) as ResolveResult
        // The loading indicator is cleared before branching, so it is reset on success and on
        // failure alike.
        screenLoadingState.value = null

        when (mime) {
            is UriHistoryImport -> {
                // This branch fills the saved selection and opens history, while the other two
                // fill the loading state and open navigation.
                savedSelectionState.value = mime.uri
                Navigator.navigateToRoute(resetter, "history")
            }
            is UriGeometryImport -> {
                loadingState.value = mime.uri
                Navigator.navigateToRoute(resetter, "navigation")
            }
            is UriReadable -> {
                loadingState.value = mime.uri
                Navigator.navigateToRoute(resetter, "navigation")
            }
            is UriImportError -> {
                Messages.show(errorText(processor, mime.error), Severity.ERROR)
            }
            UriUnreadable -> {
                Messages.show(processor.unknownError(), Severity.ERROR)
            }
        }
    }
}
