/*
 * Turns an opened stream into an ImportResult in stages: read all bytes, decode them as one JSON
 * value, then check the manifest, the action and the content. Each stage stops at its first
 * failure, so exactly one result comes back, and the stream is left open.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The reader of a geometry exchange file (what the geometry export writes): the whole stream as
 * JSON (PlanInputSerializer, through the project's serialization copy), its manifest checked, for
 * the import card to plan and write.
 */
public final class StreamImporter {
    private StreamImporter() {
    }

    /**
     * Success with the file; InvalidFormat for JSON that isn't a geometry file (not JSON, an unknown
     * or a missing key, a value of the wrong kind, another action, an unreadable version, text after
     * the file); UnsupportedVersion for a later major version; Empty for a file with neither markers
     * nor contours; ReadFailed when the stream can't be read. The caller closes the stream.
     */
    public static ImportResult read(Context context, InputStream stream) {
        String text;
        try {
            // The bytes are decoded as UTF-8, and malformed sequences become replacement
            // characters rather than failing here.
            text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException unreadable) {
            return ImportResult.ReadFailed.INSTANCE;
        }
        PlanInput file;
        try {
            StreamingJsonDecoder decoder = new StreamingJsonDecoder(text);
            file = (PlanInput) PlanInputSerializer.INSTANCE.deserialize(decoder);
            // The end check makes text left after the single value fail the decode, so it is
            // treated like a syntax error.
            decoder.lexer.expectEof();
        } catch (RuntimeException notGeometry) {
            return ImportResult.InvalidFormat.INSTANCE;
        }
        // The manifest is checked before the action, so a file of a later major version is
        // reported as unsupported even when its action is another. The action is read only after
        // the manifest passes.
        ErrorResult manifestError = ManifestErrors.toErrorResult(file.manifest);
        if (manifestError != null) {
            return manifestError.problem == RouteFileError.NEWER_FORMAT ? ImportResult.UnsupportedVersion.INSTANCE : ImportResult.InvalidFormat.INSTANCE;
        }
        if (!PlanInput.ACTION.equals(file.manifest.action)) {
            return ImportResult.InvalidFormat.INSTANCE;
        }
        // The emptiness check comes last, so an empty file with a bad manifest or action reports
        // that problem instead.
        if (file.points.isEmpty() && file.shapes.isEmpty()) {
            return ImportResult.Empty.INSTANCE;
        }
        return new ImportResult.Success(file);
    }
}
