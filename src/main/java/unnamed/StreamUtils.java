/*
 * A stateless static helper for writing text.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** Text into a stream, as the shared-file writer (WriteFileTask 6) puts it there. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Writes text in charset into stream; the caller closes the stream. */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        // The whole text is encoded into one byte array and written at once; the stream is neither
        // flushed nor closed here.
        stream.write(text.getBytes(charset));
    }
}
