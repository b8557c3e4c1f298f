/*
 * A single-method interface; setValue takes a plain int and returns nothing, leaving the effect to
 * implementations.
 */
package unnamed;

/**
 * Haptic feedback as the session map's outline long press plays it: setValue plays the given
 * HapticFeedbackConstants value (FeedbackPort, the view's).
 */
public interface Analytics {
    void setValue(int feedbackConstant);
}
