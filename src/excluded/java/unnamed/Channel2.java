/*
 * Declares a channel that adds receiving to the send side: suspending and result-wrapped receive,
 * a non-suspending tryReceive, iteration and cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface Channel2 extends SendChannel {
    ChannelBufferConfig Key = ChannelBufferConfig.INSTANCE;

    void cancel(CancellationException cancellationException);

    Object receiveCatching(ResultContinuation continuation);

    ChannelIterator iterator();

    Object receive(Continuation continuation);

    Object tryReceive();
}
