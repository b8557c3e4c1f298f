/*
 * Holds UTF-8 as the charset for shared texts whose files name none. The class has no instances.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The character set shared texts are read in when a file names none: UTF-8, as Kotlin reads text.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
