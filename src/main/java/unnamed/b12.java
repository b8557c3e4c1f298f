/*
 * Wraps a MutableStateFlow whose current value is the text; this class itself never writes to it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A text that is kept in a file (WriteFileTask 2 keeps it there with l03): text is what it holds
 * now; each change of it is saved.
 */
public final class b12 {
    public final MutableStateFlow<String> text;

    public b12(MutableStateFlow<String> text) {
        this.text = text;
    }
}
