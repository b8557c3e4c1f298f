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

    suspend fun loadText(
        source: TextSource,
        resolver: FrameworkExtensionProcessor,
        value: MutableState<String>,
        screenLoadingState: MutableState<String>,
    ) {
        // A null read becomes an empty string, so applyText always gets text along with the
        // placeholder.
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
        // The list is built on the default dispatcher, and a null result is stored as well.
        val list = withContext(
            Dispatchers.Default,
            EntryListTask(value, source, items, transform, combine, null, 3)
        ) as List<*>?
        map[value] = list
    }
}
