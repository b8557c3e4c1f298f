package unnamed

/**
 * The callbacks a history import reports through (NavigationLoader.loadTitle, ImportTask): one
 * hears the points read so far while the file is read, the other the counts once it is done. Each
 * is a suspend callback of one value in the form Java code hands it: invoked with the value and a
 * continuation.
 */
typealias ImportListener = Function2<Any?, Any?, Any?>

/** The interface texts the history import reports its outcome with. */
typealias ImportStrings = ResourceStrings

/** A shared history file waiting to be imported: its name, and its size in bytes once known. */
data class FileInfo(@JvmField val name: String?, @JvmField val size: Long?)

/** How the import of a shared history file ended (ImportTask). */
sealed class ImportResult

/** Imported: the routes taken, and those skipped because a session with their uuid is here. */
data class ImportDone(@JvmField val counts: ImportCounts) : ImportResult()

/** The file was read and refused: what is wrong with it and where. */
data class ImportFailed(@JvmField val error: ErrorResult) : ImportResult()

/** The file is not a history file: no exchange package, or a package of another kind. */
object ImportUnsupported : ImportResult()
