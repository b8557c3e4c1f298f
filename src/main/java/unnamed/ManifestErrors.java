/*
 * Parses the manifest's version text up to its first dot and maps that major number either to an
 * error or to null.
 */
package unnamed;

/**
 * The check every exchange file's manifest passes before its action is looked at: the major number
 * of the version says whether this app can read the file at all.
 */
public final class ManifestErrors {
    private ManifestErrors() {
    }

    /** Null for a version this app reads (major 1, as the exporters write "1.0"). */
    public static ErrorResult toErrorResult(ExchangeManifest manifest) {
        String version = manifest.version;
        int dot = version.indexOf('.');
        int major;
        try {
            // Examples: "1.0" and "1" both give 1 and so null. "2.3" gives 2 and NEWER_FORMAT.
            // "0.9", "-1.0" and "x.1" give UNREADABLE_VERSION, the last one through the parse
            // exception.
            major = Integer.parseInt(dot < 0 ? version : version.substring(0, dot));
        } catch (NumberFormatException unreadable) {
            return new ErrorResult(RouteFileError.UNREADABLE_VERSION, null, version);
        }
        if (major < 1) {
            return new ErrorResult(RouteFileError.UNREADABLE_VERSION, null, version);
        }
        if (major > 1) {
            return new ErrorResult(RouteFileError.NEWER_FORMAT, null, version);
        }
        return null;
    }
}
