package unnamed;

/** Where the session map's taps ask for a haptic tick (FeedbackPort, the view's). */
public interface FeedbackSink {
}
