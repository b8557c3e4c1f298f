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

/**
 * A shared history file waiting to be imported: its name, its size in bytes once known, and the
 * import's progress while one runs (ProgressRunner).
 */
data class FileInfo @JvmOverloads constructor(@JvmField val name: String?, @JvmField val size: Long?, @JvmField val progress: TaskProgress? = null)

/**
 * How the import of a shared exchange file ended. A history file (ImportTask): ImportDone,
 * ImportFailed or ImportUnsupported. A geometry file read for its import card (StreamImporter.read):
 * Success, or why it can't be taken (the nested objects).
 */
abstract class ImportResult {
    /** A geometry file read: its markers and contours, waiting for the import card's choice. */
    data class Success(@JvmField val file: PlanInput) : ImportResult()

    /** Not a geometry exchange file, or one whose JSON doesn't hold together. */
    object InvalidFormat : ImportResult()

    /** A geometry file made by a newer version of the app (a later major version). */
    object UnsupportedVersion : ImportResult()

    /** A geometry file with neither markers nor contours. */
    object Empty : ImportResult()

    /** The file could not be read. */
    object ReadFailed : ImportResult()
}

/** Imported: the routes taken, and those skipped because a session with their uuid is here. */
data class ImportDone(@JvmField val counts: ImportCounts) : ImportResult()

/** The file was read and refused: what is wrong with it and where. */
data class ImportFailed(@JvmField val error: ErrorResult) : ImportResult()

/** The file is not a history file: no exchange package, or a package of another kind. */
object ImportUnsupported : ImportResult()
