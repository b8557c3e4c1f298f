package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Owns the channel whose next element CoroutineStateMachine kind 7 waits for.
 */
public interface ChannelOwner {
    ReceiveChannel getChannel();
}
