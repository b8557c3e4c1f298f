package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's text charsets (Charsets) under the name the compiled code reads them by: a is UTF-8,
 * the charset the shared files are written in.
 */
public final class um {
    public static final Charset a = Charsets.UTF_8;

    private um() {
    }
}
