/*
 * Immutable holder of one kotlinx coroutines Channel, shared by reference.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

/**
 * Holds the channel that a coroutine takes its next value from.
 */
public final class ChannelOwner {
    public final Channel channel;

    public ChannelOwner(Channel channel) {
        this.channel = channel;
    }
}
