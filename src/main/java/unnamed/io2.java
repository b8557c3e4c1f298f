/*
 * Exposes one error kind as a constant, and ordinal gives an error kind's position among the
 * kinds.
 */
package unnamed;

/**
 * The kind of a session's archive error (ArchiveErrorKind) under the name the compiled session
 * list types it by.
 */
public interface io2 {
    ArchiveErrorKind CORRUPT_ARCHIVE = ArchiveErrorKind.CORRUPT_ARCHIVE;

    int ordinal();
}
