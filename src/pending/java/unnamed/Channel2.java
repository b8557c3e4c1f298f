package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Receiving side of a channel, added to the sending operations it inherits.
 */
public interface Channel2 extends SendChannel {
    ChannelBufferConfig Key = ChannelBufferConfig.INSTANCE;

    void cancel(CancellationException cancellationException);

    Object receiveCatching(ResultContinuation continuation);

    ChannelIterator iterator();

    Object receive(ValueHolder2 continuation);

    Object tryReceive();
}
