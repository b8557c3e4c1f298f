/*
 * Reads and close pass straight through to the wrapped provider stream, as FilterInputStream does
 * by default.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The opened content of a shared or picked file; closing it closes the provider's stream.
 */
public final class InputSource extends FilterInputStream {

    public InputSource(InputStream stream) {
        super(stream);
    }
}
