package unnamed;

/**
 * Kinds of archive error: corrupt archive or transient.
 */
public enum ArchiveErrorKind {
    CORRUPT_ARCHIVE,
    TRANSIENT;

    ArchiveErrorKind() {}
}
