/*
 * Wraps a coroutine channel so that a drawing pass can post signals without suspending, while a
 * consumer loop reads them through the iterator.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * A channel of signals between a drawing pass and a loop that works for it (the heat tiles): send
 * never waits, as a draw cannot, and the loop takes the signals through its iterator.
 */
public final class SignalChannel {
    public final Channel channel;

    public SignalChannel(Channel channel) {
        this.channel = channel;
    }

    /** Hands the signal on without waiting; with a conflated channel a pending one is replaced. */
    public final void send(Object signal) {
        // offer returns false instead of suspending when the channel cannot take the signal; the
        // result is ignored, so a refused signal is dropped.
        this.channel.offer(signal);
    }

    public final ChannelIterator iterator() {
        return this.channel.iterator();
    }
}
