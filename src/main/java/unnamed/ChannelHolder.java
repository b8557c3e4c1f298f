/*
 * Immutable single-field holder; the constructor accepts only a Sender, though the field is read
 * back as Object.
 */
package unnamed;

/**
 * Holds the channel (a Sender) that a deferred result goes through: DeferredCallback's channel mode
 * posts the request code and its value to it once the main thread runs.
 */
public final class ChannelHolder {
    public final Object channel;

    public ChannelHolder(Sender channel) {
        this.channel = channel;
    }
}
