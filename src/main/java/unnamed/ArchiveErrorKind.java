/*
 * Two constants, CORRUPT_ARCHIVE and TRANSIENT, that also implement io2 and SessionOptions.
 */
package unnamed;

public enum ArchiveErrorKind implements io2, SessionOptions {
    CORRUPT_ARCHIVE,
    TRANSIENT;

    ArchiveErrorKind() {}
}
