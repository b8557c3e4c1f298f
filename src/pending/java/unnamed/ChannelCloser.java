package unnamed;

public final class ChannelCloser implements Closeable2 {

    public final Scope owner;

    public final RetryPolicy channel;

    public ChannelCloser(Scope state) {
        owner = state;
        channel = ChannelFactory.createDefault(0, 7, null);
    }

    /**
     * Closing only posts NoValue.INSTANCE to the channel through offer.
     */
    @Override
    public final void close() {
        channel.offer(NoValue.INSTANCE);
    }
}
