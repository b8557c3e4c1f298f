/*
 * Exposes a default channel buffer size read through CursorUtils.systemProp, with default 64 and
 * bounds 1 to 2147483646.
 */
package unnamed;

public final class ChannelBufferConfig {
    public static final ChannelBufferConfig INSTANCE = new ChannelBufferConfig();
    public static final int defaultBufferSize = (int) CursorUtils.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
