/*
 * Exposes kotlinx's Channel.Factory as the static field b, so callers reach its constants through
 * zl.b.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

/**
 * The channel statics (kotlinx's Channel.Factory) under the name the compiled code reaches them by.
 */
public final class zl {
    public static final Channel.Factory b = Channel.Factory;

    private zl() {
    }
}
