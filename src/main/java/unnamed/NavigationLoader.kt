/*
 * Each suspend method moves its slow work off the caller's dispatcher with withContext, then turns
 * the result into MutableState writes, a Messages notice or a Navigator route. The class keeps no
 * fields. All shared state comes in as MutableState or MutableMap parameters owned by the caller,
 * so the caller sees each write directly.
 */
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
// loadCounts is the marker list's sort (MultiStepCoroutine2 3) kept per query, under other names.
import unnamed.MapAnchor as EntrySource
import unnamed.MapItemQuery as PluginResolver
import unnamed.MultiStepCoroutine2 as EntryListTask

class NavigationLoader {

    suspend fun loadTitle(
        listener: ImportListener,
        strings: FrameworkExtensionProcessor,
        importStrings: ImportStrings,
        context: Context,
        uri: Uri,
        value: MutableState<FileInfo?>,
        callback: ImportListener,
    ) {
        // The first IO call returns a Long or null. A non-null result replaces only the size of
        // the current FileInfo, and nothing changes when value holds null.
        val result = withContext(Dispatchers.IO, UriInspector(context, uri, null, 0)) as Long?
        if (result != null) {
            value.value = value.value?.copy(size = result)
        }

        // The import runs after the size update. Every ImportResult branch ends in exactly one
        // message, and a null result counts as an unknown error.
        val imported = withContext(
            Dispatchers.IO,
            ImportTask(context, uri, callback, listener, null, 6)
        ) as ImportResult?
        when (imported) {
            null -> Messages.show(strings.unknownError(), Severity.ERROR)
            is ImportFailed -> Messages.show(errorText(strings, imported.error), Severity.ERROR)
            is ImportDone -> {
                val counts = imported.counts
                val builder = StringBuilder()
                // For example, imported 3 and skipped 2 gives importedCount(3) + ". " +
                // skippedCount(2). Imported 0 and skipped 0 gives only nothingImported().
                if (counts.imported == 0) {
                    builder.append(importStrings.nothingImported())
                } else {
                    builder.append(importStrings.importedCount(counts.imported))
                }
                if (counts.skipped > 0) {
                    builder.append(". ")
                    builder.append(importStrings.skippedCount(counts.skipped))
                }
                Messages.show(builder.toString(), Severity.INFO)
            }
            ImportUnsupported -> Messages.show(importStrings.unsupportedFile(), Severity.ERROR)
        }
    }

    suspend fun loadNavigation(
        screenLoadingState: MutableState<Any?>,
        resetter: SnapshotResetter,
        processor: FrameworkExtensionProcessor,
        selection: MutableState<Uri?>,
        context: Context,
        savedSelectionState: MutableState<Uri?>,
        loadingState: MutableState<Uri?>,
    ) {
        // With no selected Uri the method returns before any IO, so screenLoadingState is left
        // untouched.
        val uri = selection.value ?: return
        val mime =
            withContext(Dispatchers.IO, UriInspector(context, uri, null, 1)) as ResolveResult
        // Cleared before the branch, so it is reset on every outcome, errors included.
        screenLoadingState.value = null

        // History imports go to savedSelectionState and the "history" route. Geometry imports and
        // readable Uris both go to loadingState and "navigation". Error cases only show a message
        // and leave navigation as it is.
        when (mime) {
            is UriHistoryImport -> {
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

    suspend fun loadText(
        source: TextSource,
        resolver: FrameworkExtensionProcessor,
        value: MutableState<String>,
        screenLoadingState: MutableState<String>,
    ) {
        // A null read becomes the empty string, so applyText always gets a non-null string
        // together with the placeholder text.
        val mime = readText(source) ?: ""
        applyText(resolver, value, screenLoadingState, mime, resolver.placeholderText())
    }

    suspend fun loadCounts(
        map: MutableMap<PluginResolver, List<*>?>,
        value: PluginResolver,
        existing: List<*>?,
        source: EntrySource,
        items: List<*>,
        transform: (Any?) -> Any?,
        combine: (Any?, Any?) -> Any?,
    ) {
        // Nothing to load when the entry is cached or a list was already supplied.
        if (map[value] != null || existing != null) return
        // Runs on Dispatchers.Default. A null result is stored as well, so map[value] stays null
        // and a later call will load again.
        val list = withContext(
            Dispatchers.Default,
            EntryListTask(value, source, items, transform, combine, null, 3)
        ) as List<*>?
        map[value] = list
    }

    suspend fun observeRegistration(
        collector: FlowCollector<Float>,
        handler: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: Channel<*>,
        context: Context,
    ) {
        // The observer is registered before the loop, and the finally block unregisters it whether
        // the loop ends by the channel closing, by cancellation or by a failing emit.
        handler.registerContentObserver(uri, false, observer)
        try {
            // Every change notification re-reads the current animator duration scale.
            for (change in changes) {
                // The content of each change is ignored. When the setting is absent, 1f is
                // emitted.
                val scale = Settings.Global.getFloat(
                    context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                )
                collector.emit(scale)
            }
        } finally {
            handler.unregisterContentObserver(observer)
        }
    }
}
