package unnamed

import android.net.Uri

/** What a shared file turned out to be (UriInspector kind 1), which decides where it is opened. */
sealed class ResolveResult

/** An exchange package of history (routes walked): opened on the history tab. */
data class UriHistoryImport(@JvmField val uri: Uri) : ResolveResult()

/** An exchange package of markers and contours: opened on the map. */
data class UriGeometryImport(@JvmField val uri: Uri) : ResolveResult()

/** A readable file without a package manifest: opened on the map, which reads it as text. */
data class UriReadable(@JvmField val uri: Uri) : ResolveResult()

/** A package whose manifest cannot be taken (newer format, unknown action...). */
data class UriImportError(@JvmField val error: ErrorResult) : ResolveResult()

/** A file that cannot be read at all. */
object UriUnreadable : ResolveResult()

/** The navigation controller as the shared file's router names it. */
typealias SnapshotResetter = Host

/** The texts the shared file's router reports with. */
typealias FrameworkExtensionProcessor = LocalizedStrings2

/** The message for an exchange file that cannot be taken, from what is wrong with it. */
fun errorText(strings: LocalizedStrings2, error: ErrorResult): String = CoroutineUtils.describeReason(strings, error)
