/*
 * Close signal over a rendezvous channel: close() sends NoValue.INSTANCE to whoever is receiving
 * on channel.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelCloser implements Closeable2 {

    public final Scope owner;

    public final Channel channel;

    public ChannelCloser(Scope state) {
        owner = state;
        channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        // With zero capacity, offer succeeds only if a receiver is already waiting; otherwise it
        // returns false and nothing is queued.
        channel.offer(NoValue.INSTANCE);
    }
}
