package unnamed;

/**
 * What a session's details (ComposeMapUtilsKt.RouteDetails) are told about its stored track
 * besides the summary: why it could not be read (ArchiveErrorKind is the one kind), or null.
 */
public interface SessionOptions {
}
