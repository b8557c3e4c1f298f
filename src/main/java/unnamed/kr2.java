/*
 * One static constant, read from SharingStarted's companion when the class loads, so every caller
 * shares the same instance.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * How a shared flow starts (kotlinx's SharingStarted) under the name the compiled code reads it
 * by: a starts at once and never stops.
 */
public final class kr2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private kr2() {
    }
}
