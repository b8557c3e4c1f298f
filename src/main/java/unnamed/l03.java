/*
 * Names the one file that mx reads a text from and writes it back to.
 */
package unnamed;

import java.io.File;

/** The file a text (b12) is kept in, written in UTF-8. */
public final class l03 {
    public final File file;

    public l03(File file) {
        this.file = file;
    }
}
